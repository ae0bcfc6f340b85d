/*
 * Maps Runconfig entities to the RUNCONFIG table through greenDAO's AbstractDao. Its only column
 * is the Long _id, which serves as both primary key and SQLite rowid. Writing goes through
 * bindValues at position 1, and reading through readKey and readEntity at cursor offset plus 0.
 * updateKeyAfterInsert stores the rowid SQLite returns from an insert into the entity.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.health.dao.DaoSession;
import app.health.dao.Runconfig;

/**
 * DAO for table "RUNCONFIG".
 */
public class RunconfigDao extends AbstractDao<Runconfig, Long> {

    public static final String TABLENAME = "RUNCONFIG";

    /**
     * Properties of entity Runconfig.
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public RunconfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column beyond _id is created, so a row carries nothing but its key.
        db.execSQL("CREATE TABLE " + constraint + "\"RUNCONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Runconfig entity) {
        // clearBindings resets the reused statement, so an entity with a null id is inserted with
        // NULL, which SQLite replaces with a new rowid.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Runconfig entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Runconfig readEntity(Cursor cursor, int offset) {
        Runconfig entity = new Runconfig();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Runconfig entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Runconfig entity, long rowId) {
        // Example: a Runconfig inserted with id null and given rowid 3 ends with entity.id 3, and
        // 3 is returned as the key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Runconfig entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Runconfig entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
