/*
 * Maps Trackhr entities to the TRACKHR table through greenDAO's AbstractDao, using one Long
 * column, _id, that is both the key and the SQLite rowid. The write path is bindValues at position
 * 1, and the read path is readKey and readEntity at cursor offset plus 0. After an insert,
 * updateKeyAfterInsert stores the rowid SQLite assigned into entity.id.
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
import app.health.dao.Trackhr;

/**
 * DAO for table "TRACKHR".
 */
public class TrackhrDao extends AbstractDao<Trackhr, Long> {

    public static final String TABLENAME = "TRACKHR";

    /**
     * Properties of entity Trackhr.
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TrackhrDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRACKHR\" (" +
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Trackhr entity) {
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Trackhr entity) {
        // Wraps the raw Android statement in greenDAO's DatabaseStatement adapter and delegates,
        // so both statement kinds share one set of binding rules.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, 0 for a plain query of
        // this table, so the key is read at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Trackhr readEntity(Cursor cursor, int offset) {
        Trackhr entity = new Trackhr();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Trackhr entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Trackhr entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Trackhr entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Trackhr entity) {
        // Needs a non-null entity; it reports false only while id is null.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
