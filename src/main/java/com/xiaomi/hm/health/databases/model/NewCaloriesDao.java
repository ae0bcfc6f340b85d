/*
 * Maps NewCalories entities to rows of the NEW_CALORIES table through greenDAO's AbstractDao,
 * keyed by a Long that is also the SQLite rowid. createTable lays out the five columns in the same
 * order as the Properties ordinals. bindValues writes an entity into a statement at position
 * ordinal plus one, and readEntity reads a cursor row back at offset plus ordinal, so all three
 * must stay aligned. After an insert, updateKeyAfterInsert copies the new rowid into the entity,
 * and getKey and hasKey then report it.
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
import app.health.dao.NewCalories;

/**
 * DAO for table "NEW_CALORIES".
 */
public class NewCaloriesDao extends AbstractDao<NewCalories, Long> {

    public static final String TABLENAME = "NEW_CALORIES";

    /**
     * Properties of entity NewCalories.
     * Can be used for referencing column names.
     */
    public static class Properties {

    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Date = new Property(1, String.class, "date", false, "DATE");
    public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
    /**
     * BindTime and Cal are primitives, so they read as 0 when never set, while Date and DeviceId
     * may be null.
     */
    public final static Property BindTime = new Property(3, long.class, "bindTime", false, "BIND_TIME");
    public final static Property Cal = new Property(4, int.class, "cal", false, "CAL");
    }

    public NewCaloriesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix ends in a space so it joins cleanly, giving CREATE TABLE IF NOT EXISTS
        // "NEW_CALORIES" (...); without it, SQLite fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_CALORIES\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"DEVICE_ID\" TEXT," + // 2: deviceId
                "\"BIND_TIME\" INTEGER NOT NULL," + // 3: bindTime
                "\"CAL\" INTEGER NOT NULL);"); // 4: cal
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewCalories entity) {
        // Clearing first makes any field skipped below bind as SQL NULL instead of keeping the
        // previous entity's value on a reused statement; a null id then lets SQLite assign a fresh
        // rowid on insert.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.date != null) stmt.bindString(2, entity.date);
        if (entity.deviceId != null) stmt.bindString(3, entity.deviceId);
        // bindTime and cal are bound with no null check because they are primitives, which keeps
        // the NOT NULL constraints on BIND_TIME and CAL satisfied.
        stmt.bindLong(4, entity.bindTime);
        stmt.bindLong(5, entity.cal);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewCalories entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewCalories readEntity(Cursor cursor, int offset) {
        NewCalories entity = new NewCalories();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewCalories entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.date = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.bindTime = cursor.getLong(offset + 3);
        entity.cal = cursor.getInt(offset + 4);
    }

    @Override
    protected final Long updateKeyAfterInsert(NewCalories entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which _id aliases as an INTEGER PRIMARY KEY;
        // an entity inserted with a null id and stored as row 7 leaves with id 7.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(NewCalories entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(NewCalories entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
