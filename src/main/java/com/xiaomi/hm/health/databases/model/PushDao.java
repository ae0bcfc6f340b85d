/*
 * Maps Push entities to the two-column PUSH table through greenDAO's AbstractDao, keyed by a Long
 * _id that is the SQLite rowid. bindValues writes id and messageId at positions 1 and 2, and
 * readEntity reads them at offset plus 0 and 1. Both treat either value as optional, turning SQL
 * NULL into a null field. An insert with a null id gets a rowid from SQLite, which
 * updateKeyAfterInsert copies back into the entity.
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
import app.health.dao.Push;

/**
 * DAO for table "PUSH".
 */
public class PushDao extends AbstractDao<Push, Long> {

    public static final String TABLENAME = "PUSH";

    /**
     * Properties of entity Push.
     * Can be used for referencing column names.
     */
    public static class Properties {

    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * MessageId is boxed and not a key, so it may be null or repeat across rows.
     */
    public final static Property MessageId = new Property(1, Long.class, "messageId", false, "MESSAGE_ID");
    }

    public PushDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is an alias for the rowid, which is why SQLite fills in a
        // null id on insert rather than storing NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"MESSAGE_ID\" INTEGER);"); // 1: messageId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Push entity) {
        // Clearing bindings first keeps a reused statement from carrying the previous entity's
        // messageId into a row whose messageId is null.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.messageId != null) stmt.bindLong(2, entity.messageId);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Push entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Push readEntity(Cursor cursor, int offset) {
        Push entity = new Push();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Push entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.messageId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    protected final Long updateKeyAfterInsert(Push entity, long rowId) {
        // Example: inserting a Push with id null that SQLite stores as row 12 sets entity.id to 12
        // and returns 12 as the key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Push entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Push entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
