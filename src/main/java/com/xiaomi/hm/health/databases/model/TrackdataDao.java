/*
 * Maps Trackdata entities, whose only field is the Long id, to the TRACKDATA table through
 * greenDAO's AbstractDao. That id is the _id column, an INTEGER PRIMARY KEY that aliases the
 * SQLite rowid. bindValues writes it at position 1, readKey and readEntity read it at cursor
 * offset plus 0, and updateKeyAfterInsert copies the generated rowid back after an insert.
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

/**
 * DAO for table "TRACKDATA".
 */
public class TrackdataDao extends AbstractDao<Trackdata, Long> {

    public static final String TABLENAME = "TRACKDATA";

    /**
     * Properties of entity Trackdata.
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TrackdataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix carries its own trailing space; without IF NOT EXISTS, SQLite raises an error
        // when the table is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRACKDATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Trackdata entity) {
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Trackdata entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Trackdata readEntity(Cursor cursor, int offset) {
        Trackdata entity = new Trackdata();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Trackdata entity, int offset) {
        // A NULL _id is kept as null rather than read as a number by getLong, so an entity without
        // a key stays distinct from one with id 0.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Trackdata entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Trackdata entity) {
        // Returns null both for a null entity and for an entity whose id is unset.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Trackdata entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
