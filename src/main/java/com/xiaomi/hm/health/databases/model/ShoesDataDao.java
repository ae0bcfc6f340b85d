/*
 * Persists ShoesData entities in the SHOES_DATA table through greenDAO's AbstractDao, keyed by the
 * DATE text column rather than a generated number. bindValues copies fields into a prepared
 * statement, and readEntity and readKey rebuild entities and keys from a cursor row. getKey,
 * hasKey and updateKeyAfterInsert all report the date as the key. Columns share one position
 * across the Properties ordinals, the CREATE TABLE order, the 1-based bind indexes and the cursor
 * offsets, and the key sits at position 6 rather than first.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.ShoesData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ShoesDataDao extends AbstractDao<ShoesData, String> {

    public static final String TABLENAME = "SHOES_DATA";
    /**
     * Date is the only property flagged as the primary key. Data is the one byte[] property and
     * maps to a BLOB column.
     */
    public static class Properties {
        public static final Property Type = new Property(0, Integer.class, "type", false, "TYPE");
        public static final Property Source = new Property(1, Integer.class, "source", false, "SOURCE");
        public static final Property Mac = new Property(2, String.class, "mac", false, "MAC");
        public static final Property Deviceid = new Property(3, String.class, "deviceid", false, "DEVICEID");
        public static final Property Sn = new Property(4, String.class, "sn", false, "SN");
        public static final Property Shoesid = new Property(5, String.class, "shoesid", false, "SHOESID");
        public static final Property Date = new Property(6, String.class, "date", true, "DATE");
        public static final Property Summary = new Property(7, String.class, "summary", false, "SUMMARY");
        public static final Property Data = new Property(8, byte[].class, "data", false, "DATA");
        public static final Property Synced = new Property(9, Integer.class, "synced", false, "SYNCED");
    }
    public ShoesDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /**
     * DATE is TEXT PRIMARY KEY NOT NULL, so each date holds at most one row and no row can be
     * stored without a date. ifNotExists adds IF NOT EXISTS so an existing table is left as it is.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOES_DATA\" (" +
                "\"TYPE\" INTEGER," + // 0: type
                "\"SOURCE\" INTEGER," + // 1: source
                "\"MAC\" TEXT," + // 2: mac
                "\"DEVICEID\" TEXT," + // 3: deviceid
                "\"SN\" TEXT," + // 4: sn
                "\"SHOESID\" TEXT," + // 5: shoesid
                "\"DATE\" TEXT PRIMARY KEY NOT NULL ," + // 6: date
                "\"SUMMARY\" TEXT," + // 7: summary
                "\"DATA\" BLOB," + // 8: data
                "\"SYNCED\" INTEGER);"); // 9: synced
    }

    /**
     * Fields go to parameter ordinal + 1; for example synced, ordinal 9, goes to parameter 10. A
     * null optional field is left unbound and stored as NULL, since clearBindings first drops
     * values from any earlier use of the statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ShoesData entity) {
        stmt.clearBindings();
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(1, type);
        }
 
        Integer source = entity.getSource();
        if (source != null) {
            stmt.bindLong(2, source);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        String deviceid = entity.getDeviceid();
        if (deviceid != null) {
            stmt.bindString(4, deviceid);
        }
 
        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(5, sn);
        }
 
        String shoesid = entity.getShoesid();
        if (shoesid != null) {
            stmt.bindString(6, shoesid);
        }
 
        // Every other field gets a null check, but the date is bound directly because the key
        // column is NOT NULL, so a date must be set before the entity is written.
        stmt.bindString(7, entity.getDate());
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(8, summary);
        }
 
        byte[] data = entity.getData();
        if (data != null) {
            // The byte array is stored as a BLOB and read back with getBlob at offset + 8.
            stmt.bindBlob(9, data);
        }
 
        Integer synced = entity.getSynced();
        if (synced != null) {
            stmt.bindLong(10, synced);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so any change to bind
     * order or null handling must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ShoesData entity) {
        stmt.clearBindings();
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(1, type);
        }
 
        Integer source = entity.getSource();
        if (source != null) {
            stmt.bindLong(2, source);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        String deviceid = entity.getDeviceid();
        if (deviceid != null) {
            stmt.bindString(4, deviceid);
        }
 
        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(5, sn);
        }
 
        String shoesid = entity.getShoesid();
        if (shoesid != null) {
            stmt.bindString(6, shoesid);
        }
 
        stmt.bindString(7, entity.getDate());
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(8, summary);
        }
 
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(9, data);
        }
 
        Integer synced = entity.getSynced();
        if (synced != null) {
            stmt.bindLong(10, synced);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from offset + 6, where DATE sits, not from the first column. There is no
        // isNull check, so this relies on the NOT NULL constraint.
        return cursor.getString(offset + 6);
    }    

    /**
     * Builds a new entity from columns offset + 0 through offset + 9. As in readKey, the date is
     * read without a NULL check.
     */
    @Override
    public ShoesData readEntity(Cursor cursor, int offset) {
        ShoesData entity = new ShoesData(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // source
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shoesid
            cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // summary
            cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8), // data
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // synced
        );
        return entity;
    }
        
    /**
     * rowId is ignored because a TEXT primary key is not the SQLite row id. The key returned is
     * the date already on the entity, and the entity is left unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(ShoesData entity, long rowId) {
        return entity.getDate();
    }

    /**
     * Returns null for a null entity and otherwise its date.
     */
    @Override
    public String getKey(ShoesData entity) {
        if(entity != null) {
            return entity.getDate();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset. Here the date does get
     * a NULL check and becomes null for a NULL column.
     */
    @Override
    public void readEntity(Cursor cursor, ShoesData entity, int offset) {
        entity.type = cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
        entity.source = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.mac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.deviceid = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.sn = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.shoesid = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.date = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.summary = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.data = cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8);
        entity.synced = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
    }

    /**
     * Reads the date field directly, so the entity must be non-null. An entity with no date has no
     * key.
     */
    @Override
    public boolean hasKey(ShoesData entity) {
        return entity.date != null;
    }
}
