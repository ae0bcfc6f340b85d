/*
 * Maps NormandyData entities to the NORMANDY_DATA table through greenDAO's AbstractDao, keyed by
 * the date string rather than a numeric id. createTable, bindValues and readEntity share one
 * column order with date third: it binds at position 3 and is read at offset plus 2, which is also
 * where readKey looks. Every field is a boxed or reference type, so each bind is guarded, each
 * read checks for NULL, and a missing value round-trips as null. Because the entity supplies its
 * own key, no generated key is written back after an insert.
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
import app.health.dao.NormandyData;

/**
 * DAO for table "NORMANDY_DATA".
 */
public class NormandyDataDao extends AbstractDao<NormandyData, String> {

    public static final String TABLENAME = "NORMANDY_DATA";

    /**
     * Properties of entity NormandyData.
     * Can be used for referencing column names.
     */
    public static class Properties {

    public final static Property Type = new Property(0, Integer.class, "type", false, "TYPE");
    public final static Property Source = new Property(1, Integer.class, "source", false, "SOURCE");
    /**
     * Date is the primary key, so only one row exists per date string, whatever the type, source
     * or device.
     */
    public final static Property Date = new Property(2, String.class, "date", true, "DATE");
    public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
    /**
     * Data is a byte array column and may be null.
     */
    public final static Property Data = new Property(4, byte[].class, "data", false, "DATA");
    public final static Property Sync = new Property(5, Integer.class, "sync", false, "SYNC");
    public final static Property Time_zone = new Property(6, Integer.class, "time_zone", false, "TIME_ZONE");
    public final static Property Device_id = new Property(7, String.class, "device_id", false, "DEVICE_ID");
    }

    public NormandyDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DATE is declared TEXT PRIMARY KEY NOT NULL, so SQLite rejects an insert whose date is
        // null. The table still keeps its own hidden rowid, separate from this key.
        db.execSQL("CREATE TABLE " + constraint + "\"NORMANDY_DATA\" (" +
                "\"TYPE\" INTEGER," + // 0: type
                "\"SOURCE\" INTEGER," + // 1: source
                "\"DATE\" TEXT PRIMARY KEY NOT NULL," + // 2: date
                "\"SUMMARY\" TEXT," + // 3: summary
                "\"DATA\" BLOB," + // 4: data
                "\"SYNC\" INTEGER," + // 5: sync
                "\"TIME_ZONE\" INTEGER," + // 6: time_zone
                "\"DEVICE_ID\" TEXT);"); // 7: device_id
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NormandyData entity) {
        // Clearing bindings makes each null field below bind as SQL NULL instead of a value left
        // over from an earlier entity on the same statement.
        stmt.clearBindings();
        if (entity.type != null) stmt.bindLong(1, entity.type);
        if (entity.source != null) stmt.bindLong(2, entity.source);
        if (entity.date != null) stmt.bindString(3, entity.date);
        if (entity.summary != null) stmt.bindString(4, entity.summary);
        // data goes in as a BLOB and comes back from getBlob as a byte array; a null array leaves
        // the column NULL.
        if (entity.data != null) stmt.bindBlob(5, entity.data);
        if (entity.sync != null) stmt.bindLong(6, entity.sync);
        if (entity.time_zone != null) stmt.bindLong(7, entity.time_zone);
        if (entity.device_id != null) stmt.bindString(8, entity.device_id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NormandyData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the third column, so it is read at offset plus 2, the same index
        // readEntity uses for date.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    public NormandyData readEntity(Cursor cursor, int offset) {
        NormandyData entity = new NormandyData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NormandyData entity, int offset) {
        entity.type = cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
        entity.source = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.date = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.summary = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.data = cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4);
        entity.sync = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.time_zone = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.device_id = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final String updateKeyAfterInsert(NormandyData entity, long rowId) {
        // rowId here is SQLite's hidden rowid, not the key, so it is ignored and the entity's own
        // date is returned.
        return entity.date;
    }

    @Override
    public String getKey(NormandyData entity) {
        return entity != null ? entity.date : null;
    }

    @Override
    public boolean hasKey(NormandyData entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null entity; a
        // null date reports no key.
        return entity.date != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
