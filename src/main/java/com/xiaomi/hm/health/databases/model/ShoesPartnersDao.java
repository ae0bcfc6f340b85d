/*
 * Persists ShoesPartners entities in the SHOES_PARTNERS table through greenDAO's AbstractDao; each
 * has a generated Long id and six text fields. createTable defines the schema, bindValues writes
 * fields into a prepared statement, and readEntity and readKey rebuild data from a cursor.
 * updateKeyAfterInsert copies the generated id into a newly inserted entity. Each column keeps one
 * position across the Properties ordinals, the CREATE TABLE order, the 1-based bind indexes and
 * the cursor offsets.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.ShoesPartners;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ShoesPartnersDao extends AbstractDao<ShoesPartners, Long> {

    public static final String TABLENAME = "SHOES_PARTNERS";
    /**
     * Id, ordinal 0 and mapped to _id, is the only primary-key property, and every other property
     * is a String.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Brand = new Property(1, String.class, "brand", false, "BRAND");
        public static final Property Type = new Property(2, String.class, "type", false, "TYPE");
        public static final Property Synctime = new Property(3, String.class, "synctime", false, "SYNCTIME");
        public static final Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public static final Property Biguri = new Property(5, String.class, "biguri", false, "BIGURI");
        public static final Property Uri = new Property(6, String.class, "uri", false, "URI");
    }
    public ShoesPartnersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /**
     * Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert without an id gets a new one
     * from SQLite that is never reused after a deletion. IF NOT EXISTS is added only when
     * ifNotExists is true.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOES_PARTNERS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BRAND\" TEXT," + // 1: brand
                "\"TYPE\" TEXT," + // 2: type
                "\"SYNCTIME\" TEXT," + // 3: synctime
                "\"SUMMARY\" TEXT," + // 4: summary
                "\"BIGURI\" TEXT," + // 5: biguri
                "\"URI\" TEXT);"); // 6: uri
    }

    /**
     * Each field goes to parameter ordinal + 1, so uri, ordinal 6, lands at 7. Null fields are
     * skipped and stored as NULL because clearBindings first drops values from any earlier use of
     * the statement. A null id leaves the key for SQLite to choose.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ShoesPartners entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(2, brand);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String synctime = entity.getSynctime();
        if (synctime != null) {
            stmt.bindString(4, synctime);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        String biguri = entity.getBiguri();
        if (biguri != null) {
            stmt.bindString(6, biguri);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(7, uri);
        }
    }

    /**
     * Uses the same bindings for Android's SQLiteStatement, so both overloads must be kept
     * identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ShoesPartners entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(2, brand);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String synctime = entity.getSynctime();
        if (synctime != null) {
            stmt.bindString(4, synctime);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        String biguri = entity.getBiguri();
        if (biguri != null) {
            stmt.bindString(6, biguri);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(7, uri);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Columns are read at offset + ordinal, for example biguri at offset + 5, and each NULL
     * becomes a null field.
     */
    @Override
    public ShoesPartners readEntity(Cursor cursor, int offset) {
        ShoesPartners entity = new ShoesPartners(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brand
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // synctime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // summary
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // biguri
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // uri
        );
        return entity;
    }
        
    /**
     * Because _id is an INTEGER PRIMARY KEY, the rowId of the insert equals the new _id. An insert
     * that reports row 12 sets the entity id to 12 and returns 12.
     */
    @Override
    public final Long updateKeyAfterInsert(ShoesPartners entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key.
     */
    @Override
    public Long getKey(ShoesPartners entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Refreshes an existing entity in place from the row at offset, using the same offsets and
     * null handling as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ShoesPartners entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.brand = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.type = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.synctime = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.summary = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.biguri = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.uri = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }

    /**
     * Reads entity.id directly, so the entity must be non-null. A false result means the id is
     * still unset.
     */
    @Override
    public boolean hasKey(ShoesPartners entity) {
        return entity.id != null;
    }
}
