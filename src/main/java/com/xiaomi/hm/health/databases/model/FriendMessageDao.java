/*
 * Maps rows of FRIEND_MESSAGE to Spo2Sample objects, keyed by a nullable Long id, with seven
 * nullable data columns. bindValues writes the fields into a prepared statement at index ordinal
 * plus one, and readEntity reads them back from cursor column offset plus ordinal, so both depend
 * on the order in Properties and createTable. After an insert, updateKeyAfterInsert stores the
 * assigned row id in the entity so that later updates and deletes reach the same row.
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
import app.health.dao.Spo2Sample;

/**
 * DAO for table "FRIEND_MESSAGE".
 */
public class FriendMessageDao extends AbstractDao<Spo2Sample, Long> {

    public static final String TABLENAME = "FRIEND_MESSAGE";

    /**
     * Properties of entity Spo2Sample.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * Ordinals 0 to 7 follow declaration order. Id is the generated key, and all other columns are
     * boxed types or strings that may be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property FromUid = new Property(1, String.class, "fromUid", false, "FROM_UID");
    public final static Property FromUsername = new Property(2, String.class, "fromUsername", false, "FROM_USERNAME");
    public final static Property UpdateTime = new Property(3, Long.class, "updateTime", false, "UPDATE_TIME");
    public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
    public final static Property Count = new Property(5, Integer.class, "count", false, "COUNT");
    public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
    public final static Property Icon = new Property(7, String.class, "icon", false, "ICON");
    }

    public FriendMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the rowid itself: an insert with a
        // null id gets a fresh number, and the rowId returned by the insert is that number.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"FROM_UID\" TEXT," + // 1: fromUid
                "\"FROM_USERNAME\" TEXT," + // 2: fromUsername
                "\"UPDATE_TIME\" INTEGER," + // 3: updateTime
                "\"TYPE\" INTEGER," + // 4: type
                "\"COUNT\" INTEGER," + // 5: count
                "\"STATUS\" INTEGER," + // 6: status
                "\"ICON\" TEXT);"); // 7: icon
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Spo2Sample entity) {
        // The statement is reused across entities. Skipping a null field writes NULL only because
        // this clear removed the previous entity's value at that index.
        stmt.clearBindings();
        // Indexes are one-based, ordinal plus one: fromUid at ordinal 1 binds at 2, and icon at
        // ordinal 7 binds at 8.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.fromUid != null) stmt.bindString(2, entity.fromUid);
        if (entity.fromUsername != null) stmt.bindString(3, entity.fromUsername);
        if (entity.updateTime != null) stmt.bindLong(4, entity.updateTime);
        if (entity.type != null) stmt.bindLong(5, entity.type);
        if (entity.count != null) stmt.bindLong(6, entity.count);
        if (entity.status != null) stmt.bindLong(7, entity.status);
        if (entity.icon != null) stmt.bindString(8, entity.icon);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Spo2Sample entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Spo2Sample readEntity(Cursor cursor, int offset) {
        Spo2Sample entity = new Spo2Sample();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Spo2Sample entity, int offset) {
        // Columns are read at offset plus ordinal, so this block can start inside a wider row;
        // with offset 4, fromUid comes from column 5 and icon from column 11. isNull turns SQL
        // NULL into Java null instead of relying on what the typed getter returns for it.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.fromUid = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.fromUsername = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.updateTime = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.type = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.count = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.status = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.icon = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(Spo2Sample entity, long rowId) {
        // Because _id aliases the rowid, rowId is the stored id. Copying it in makes hasKey true
        // and lets later updates and deletes find the row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Spo2Sample entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Spo2Sample entity) {
        // Unlike getKey, this reads entity.id directly, so a null entity is not accepted.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
