/*
 * Maps ActivetrackHr entities, two integer values per track id and time, to the ACTIVETRACKHR
 * table for greenDAO's AbstractDao. The column order set by Properties governs createTable, the
 * bind indexes in bindValues (ordinal plus one) and the cursor offsets in readEntity (offset plus
 * ordinal). A UNIQUE (TRACKID, TIME) rule with ON CONFLICT REPLACE keeps one row per track and
 * time. A newer insert for the same pair therefore replaces the older one, synced value included.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.ActivetrackHr;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVETRACKHR".
*/
public class ActivetrackhrDao extends AbstractDao<ActivetrackHr, Long> {

    public static final String TABLENAME = "ACTIVETRACKHR";
    /**
     * Properties of entity ActivetrackHr.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Trackid = new Property(1, Long.class, "trackid", false, "TRACKID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property Hr = new Property(3, Integer.class, "hr", false, "HR");
        /**
         * Synced, ordinal 4, is the last column; it is bind parameter 5 and cursor offset + 4.
         */
        public final static Property Synced = new Property(4, Integer.class, "synced", false, "SYNCED");
    }


    public ActivetrackhrDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // For example, inserting (track 3, time 500, hr 80) and then (track 3, time 500, hr 82)
        // leaves one row with 82 and the second insert's _id.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVETRACKHR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"TIME\" INTEGER," + // 2: time
                "\"HR\" INTEGER," + // 3: hr
                "\"SYNCED\" INTEGER," + // 4: synced
                "UNIQUE (TRACKID,TIME) ON CONFLICT REPLACE);");
    }

    @Override
    public Long getKey(ActivetrackHr entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement statement, ActivetrackHr entity) {
        // Clearing resets all five parameters to NULL, so a null hr or synced is stored as NULL
        // instead of the previous entity's value.
        statement.clearBindings();
 
        Long id = entity.getId();
        // Leaving _id unbound lets SQLite assign the next AUTOINCREMENT value.
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        Long trackid = entity.getTrackid();
        if (trackid != null) {
            statement.bindLong(2, trackid);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            statement.bindLong(3, time);
        }
 
        Integer hr = entity.getHr();
        if (hr != null) {
            statement.bindLong(4, hr);
        }
 
        Integer synced = entity.getSynced();
        if (synced != null) {
            statement.bindLong(5, synced);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement statement, ActivetrackHr entity) {
        // Identical binding for a raw Android statement; keep both overloads in step.
        statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        Long trackid = entity.getTrackid();
        if (trackid != null) {
            statement.bindLong(2, trackid);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            statement.bindLong(3, time);
        }
 
        Integer hr = entity.getHr();
        if (hr != null) {
            statement.bindLong(4, hr);
        }
 
        Integer synced = entity.getSynced();
        if (synced != null) {
            statement.bindLong(5, synced);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActivetrackHr readEntity(Cursor cursor, int offset) {
        // Reads offset + 0 to offset + 4 in constructor order; isNull keeps NULL columns as null
        // fields rather than numbers.
        ActivetrackHr entity = new ActivetrackHr(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // hr
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // synced
        );
        return entity;
    }
     
    @Override
    public final Long updateKeyAfterInsert(ActivetrackHr entity, long rowId) {
        // Copies SQLite's row id into the entity, which makes hasKey true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, ActivetrackHr entity, int offset) {
        // Refreshes an existing entity in place from the same offsets, assigning every field.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trackid = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.time = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.hr = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.synced = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
    }

    @Override
    public boolean hasKey(ActivetrackHr entity) {
        // Reads the field directly; true only once an id has been set.
        return entity.id != null;
    }
}
