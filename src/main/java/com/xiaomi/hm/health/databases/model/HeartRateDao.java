/*
 * Stores DescriptionMatcher records in HEART_RATE, one row per time value, because the Long time
 * field is the primary key rather than a separate id. The key sits in the middle of the column
 * block at ordinal 3, so readKey, bindValues index 4 and the TIME column all have to stay in step.
 * bindValues and readEntity map all eight nullable fields by ordinal, and updateKeyAfterInsert
 * writes the SQLite row id back into time.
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
import app.health.dao.DescriptionMatcher;

/**
 * DAO for table "HEART_RATE".
 */
public class HeartRateDao extends AbstractDao<DescriptionMatcher, Long> {

    public static final String TABLENAME = "HEART_RATE";

    /**
     * Properties of entity DescriptionMatcher.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * The key sits at ordinal 3, not 0. Ordinals still follow declaration order.
     */
    public final static Property Type = new Property(0, Integer.class, "type", false, "TYPE");
    public final static Property Device_type = new Property(1, Integer.class, "device_type", false, "DEVICE_TYPE");
    public final static Property Device_source = new Property(2, Integer.class, "device_source", false, "DEVICE_SOURCE");
    /**
     * Time is the primary key, so only one heart-rate row can exist per time value, whatever its
     * type, device or source.
     */
    public final static Property Time = new Property(3, Long.class, "time", true, "TIME");
    public final static Property Hr = new Property(4, Integer.class, "hr", false, "HR");
    public final static Property State = new Property(5, Integer.class, "state", false, "STATE");
    public final static Property Time_zone = new Property(6, Integer.class, "time_zone", false, "TIME_ZONE");
    public final static Property Device_id = new Property(7, String.class, "device_id", false, "DEVICE_ID");
    }

    public HeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TIME is INTEGER PRIMARY KEY, so SQLite treats it as the rowid. A plain insert of a time
        // already present fails on the key constraint, and an insert with time NULL makes SQLite
        // pick the value.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE\" (" +
                "\"TYPE\" INTEGER," + // 0: type
                "\"DEVICE_TYPE\" INTEGER," + // 1: device_type
                "\"DEVICE_SOURCE\" INTEGER," + // 2: device_source
                "\"TIME\" INTEGER PRIMARY KEY," + // 3: time
                "\"HR\" INTEGER," + // 4: hr
                "\"STATE\" INTEGER," + // 5: state
                "\"TIME_ZONE\" INTEGER," + // 6: time_zone
                "\"DEVICE_ID\" TEXT);"); // 7: device_id
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DescriptionMatcher entity) {
        stmt.clearBindings();
        if (entity.type != null) stmt.bindLong(1, entity.type);
        if (entity.device_type != null) stmt.bindLong(2, entity.device_type);
        if (entity.device_source != null) stmt.bindLong(3, entity.device_source);
        // time binds at index 4, its ordinal 3 plus one. A null time binds NULL, and SQLite then
        // assigns a time value itself.
        if (entity.time != null) stmt.bindLong(4, entity.time);
        if (entity.hr != null) stmt.bindLong(5, entity.hr);
        if (entity.state != null) stmt.bindLong(6, entity.state);
        if (entity.time_zone != null) stmt.bindLong(7, entity.time_zone);
        if (entity.device_id != null) stmt.bindString(8, entity.device_id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DescriptionMatcher entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from offset plus 3, the TIME column, not from the first column of the
        // block; with offset 0 the key is column 3.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }

    @Override
    public DescriptionMatcher readEntity(Cursor cursor, int offset) {
        DescriptionMatcher entity = new DescriptionMatcher();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DescriptionMatcher entity, int offset) {
        // Columns are read at offset plus ordinal, so with offset 2 time comes from column 5 and
        // device_id from column 9. A NULL cell leaves the field null in every case.
        entity.type = cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
        entity.device_type = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.device_source = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.time = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.hr = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.state = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.time_zone = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.device_id = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(DescriptionMatcher entity, long rowId) {
        // rowId equals the stored TIME because TIME aliases the rowid, so the entity ends up
        // holding what was written. An entity inserted with a null time gets the number SQLite
        // chose as its time.
        entity.time = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DescriptionMatcher entity) {
        // Returns time rather than a separate id, so two entities with equal time resolve to the
        // same row.
        return entity != null ? entity.time : null;
    }

    @Override
    public boolean hasKey(DescriptionMatcher entity) {
        // Needs a non-null entity. The result is true whenever time is set, even before the row is
        // inserted.
        return entity.time != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
