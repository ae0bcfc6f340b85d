/*
 * Keeps SensorDataEvent records in HM_PROPERTY as key/value rows, one per distinct text key, each
 * with an optional integer status. bindValues and readEntity map the three columns by ordinal.
 * Because the key is TEXT rather than an integer rowid alias, updateKeyAfterInsert returns the
 * entity's own key instead of the SQLite row id.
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
import app.health.dao.SensorDataEvent;

/**
 * DAO for table "HM_PROPERTY".
 */
public class HmPropertyDao extends AbstractDao<SensorDataEvent, String> {

    public static final String TABLENAME = "HM_PROPERTY";

    /**
     * Properties of entity SensorDataEvent.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * The string key is the primary key, so each key maps to at most one value row.
     */
    public final static Property Key = new Property(0, String.class, "key", true, "KEY");
    public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
    }

    public HmPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY is both PRIMARY KEY and NOT NULL, so an entity whose key is null is rejected on
        // insert, since bindValues leaves that parameter NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HM_PROPERTY\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL," + // 0: key
                "\"VALUE\" TEXT," + // 1: value
                "\"STATUS\" INTEGER);"); // 2: status
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SensorDataEvent entity) {
        stmt.clearBindings();
        if (entity.key != null) stmt.bindString(1, entity.key);
        if (entity.value != null) stmt.bindString(2, entity.value);
        if (entity.status != null) stmt.bindLong(3, entity.status);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SensorDataEvent entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key comes back as a string. A NULL cell would give null, though the NOT NULL
        // constraint keeps stored rows from holding one.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SensorDataEvent readEntity(Cursor cursor, int offset) {
        SensorDataEvent entity = new SensorDataEvent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SensorDataEvent entity, int offset) {
        entity.key = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.value = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.status = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
    }

    @Override
    protected final String updateKeyAfterInsert(SensorDataEvent entity, long rowId) {
        // The row id is ignored: with a TEXT primary key, SQLite keeps a separate rowid, which
        // does not identify the entity the way key does. The entity is left unchanged.
        return entity.key;
    }

    @Override
    public String getKey(SensorDataEvent entity) {
        return entity != null ? entity.key : null;
    }

    @Override
    public boolean hasKey(SensorDataEvent entity) {
        // Requires a non-null entity. The result is true as soon as key is set, since the caller
        // supplies the key rather than SQLite.
        return entity.key != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
