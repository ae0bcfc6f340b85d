/*
 * Maps MyShoes objects to the MY_SHOES table for greenDAO. Apart from the nullable Long _id, all
 * eleven columns are TEXT and every field is a String, so bindValues uses bindString for each and
 * readEntity uses getString. Positions 0 to 11 are shared by createTable, Properties, binding and
 * reading. Inserting with a null id lets SQLite choose the row id, which updateKeyAfterInsert
 * writes back into the entity.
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
import app.health.dao.MyShoes;

/**
 * DAO for table "MY_SHOES".
 */
public class MyShoesDao extends AbstractDao<MyShoes, Long> {

    public static final String TABLENAME = "MY_SHOES";

    /**
     * Properties of entity MyShoes.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * Id is the only key, so the same mac, deviceid or shoesid may appear in several rows.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Date is kept as text, so ordering by this column compares strings, not times.
     */
    public final static Property Date = new Property(1, String.class, "date", false, "DATE");
    /**
     * Mac, Deviceid, Sn and Shoesid are plain nullable text with no uniqueness, so lookups by any
     * of them can return several rows.
     */
    public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
    public final static Property Deviceid = new Property(3, String.class, "deviceid", false, "DEVICEID");
    public final static Property Sn = new Property(4, String.class, "sn", false, "SN");
    public final static Property Shoesid = new Property(5, String.class, "shoesid", false, "SHOESID");
    public final static Property Brand = new Property(6, String.class, "brand", false, "BRAND");
    public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
    /**
     * Synced, State and Cached are stored as strings, not integers. Flag checks must compare text
     * and allow for null.
     */
    public final static Property Synced = new Property(8, String.class, "synced", false, "SYNCED");
    public final static Property State = new Property(9, String.class, "state", false, "STATE");
    public final static Property Summary = new Property(10, String.class, "summary", false, "SUMMARY");
    public final static Property Cached = new Property(11, String.class, "cached", false, "CACHED");
    }

    /**
     * Both arguments go straight to the base class, which keeps them for statement reuse and
     * session access.
     */
    public MyShoesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id aliases SQLite's rowid, and no column has UNIQUE or NOT NULL. Duplicate records and
        // records whose every other column is NULL are both accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_SHOES\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"MAC\" TEXT," + // 2: mac
                "\"DEVICEID\" TEXT," + // 3: deviceid
                "\"SN\" TEXT," + // 4: sn
                "\"SHOESID\" TEXT," + // 5: shoesid
                "\"BRAND\" TEXT," + // 6: brand
                "\"TYPE\" TEXT," + // 7: type
                "\"SYNCED\" TEXT," + // 8: synced
                "\"STATE\" TEXT," + // 9: state
                "\"SUMMARY\" TEXT," + // 10: summary
                "\"CACHED\" TEXT);"); // 11: cached
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyShoes entity) {
        // Clears parameters left from the previous entity on a reused statement, so skipped null
        // fields bind as NULL.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, so SQLite generates the key on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.date != null) stmt.bindString(2, entity.date);
        if (entity.mac != null) stmt.bindString(3, entity.mac);
        if (entity.deviceid != null) stmt.bindString(4, entity.deviceid);
        if (entity.sn != null) stmt.bindString(5, entity.sn);
        if (entity.shoesid != null) stmt.bindString(6, entity.shoesid);
        if (entity.brand != null) stmt.bindString(7, entity.brand);
        if (entity.type != null) stmt.bindString(8, entity.type);
        // Synced, state and cached are bound with bindString like every other column here, so
        // whatever text the entity holds is stored unchanged.
        if (entity.synced != null) stmt.bindString(9, entity.synced);
        if (entity.state != null) stmt.bindString(10, entity.state);
        if (entity.summary != null) stmt.bindString(11, entity.summary);
        if (entity.cached != null) stmt.bindString(12, entity.cached);
    }

    /**
     * Wraps a raw Android SQLiteStatement so it uses the same binding code.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyShoes entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Gives null for a NULL _id at this offset and the stored id otherwise.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds an empty MyShoes and fills it through the in-place reader below.
     */
    @Override
    public MyShoes readEntity(Cursor cursor, int offset) {
        MyShoes entity = new MyShoes();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Reads twelve columns from offset onward; for example, with offset 0, cached comes from index
     * 11. A NULL column yields a null String, never an empty one.
     */
    @Override
    public void readEntity(Cursor cursor, MyShoes entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.date = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.mac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.deviceid = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.sn = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.shoesid = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.brand = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.type = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.synced = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.state = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.summary = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.cached = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
    }

    /**
     * Writes the generated row id back. For example, row 9 sets id to 9, after which hasKey is
     * true and updates target row 9.
     */
    @Override
    protected final Long updateKeyAfterInsert(MyShoes entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * Null for a null entity or an unsaved one.
     */
    @Override
    public Long getKey(MyShoes entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Throws for a null entity. It is true once id has been set by the caller or by insert.
     */
    @Override
    public boolean hasKey(MyShoes entity) {
        return entity.id != null;
    }

    /**
     * Allows the base class to refill an existing MyShoes in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
