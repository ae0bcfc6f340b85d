/*
 * Maps ManualData objects to the five-column MANUAL_DATA table for greenDAO: a nullable Long _id,
 * three text columns and an Integer SYNCED. bindValues writes the fields to parameters 1 to 5 in
 * column order, and readEntity reads them back from offset to offset + 4. updateKeyAfterInsert
 * stores the generated row id, so a later hasKey is true.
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
import app.health.dao.ManualData;

/**
 * DAO for table "MANUAL_DATA".
 */
public class ManualDataDao extends AbstractDao<ManualData, Long> {

    public static final String TABLENAME = "MANUAL_DATA";

    /**
     * Properties of entity ManualData.
     * Can be used for referencing column names.
     */
    public static class Properties {

    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
    /**
     * Date is stored as a String, so ranges sort and compare as text, not as times.
     */
    public final static Property Date = new Property(2, String.class, "date", false, "DATE");
    public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
    /**
     * Synced is a boxed Integer, so a row may hold NULL as well as any integer. A NULL reads back
     * as null, not 0.
     */
    public final static Property Synced = new Property(4, Integer.class, "synced", false, "SYNCED");
    }

    public ManualDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY, SQLite assigns the id when the bound id is NULL. All
        // other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MANUAL_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"DATE\" TEXT," + // 2: date
                "\"SUMMARY\" TEXT," + // 3: summary
                "\"SYNCED\" INTEGER);"); // 4: synced
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ManualData entity) {
        // Resets every parameter first, so a null field binds as NULL rather than as a value left
        // by the previous entity.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.type != null) stmt.bindString(2, entity.type);
        if (entity.date != null) stmt.bindString(3, entity.date);
        if (entity.summary != null) stmt.bindString(4, entity.summary);
        if (entity.synced != null) stmt.bindLong(5, entity.synced);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ManualData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Gives null when _id is NULL at this offset and the stored id otherwise.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ManualData readEntity(Cursor cursor, int offset) {
        ManualData entity = new ManualData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Reads in the same order bindValues writes. For example, with offset 3, SYNCED comes from
     * cursor index 7.
     */
    @Override
    public void readEntity(Cursor cursor, ManualData entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.type = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.date = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.summary = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.synced = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
    }

    /**
     * Example: inserting with a null id into row 12 sets id to 12 and returns 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(ManualData entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ManualData entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Dereferences entity, so a null argument throws. It is true once id is set.
     */
    @Override
    public boolean hasKey(ManualData entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
