package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.ActivetrackHr;
import app.health.dao.DaoSession;

import o.b.a.a;
import o.b.a.f_2;
import o.b.a.g.c_2;

/**
 * DAO for table "ACTIVETRACKHR".
*/
public class ActivetrackhrDao extends a<ActivetrackHr, Long> {

    public static final String TABLENAME = "ACTIVETRACKHR";
    /**
     * Properties of entity ActivetrackHr.
    */
    public static class Properties {
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 Trackid = new f_2(1, Long.class, "trackid", false, "TRACKID");
        public final static f_2 Time = new f_2(2, Long.class, "time", false, "TIME");
        public final static f_2 Hr = new f_2(3, Integer.class, "hr", false, "HR");
        /**
         * Synced is not part of the unique key. A replacing row therefore carries whatever synced
         * value the new entity holds, even if the old row had another.
         */
        public final static f_2 Synced = new f_2(4, Integer.class, "synced", false, "SYNCED");
    }


    public ActivetrackhrDao(o.b.a.i.a config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(o.b.a.g.a db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique (TRACKID, TIME) pair keeps one heart-rate row per instant. Writing trackid 3
        // and time 500 again deletes the old row and inserts the new one with a fresh _id.
        db.a("CREATE TABLE " + constraint + "\"ACTIVETRACKHR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"TIME\" INTEGER," + // 2: time
                "\"HR\" INTEGER," + // 3: hr
                "\"SYNCED\" INTEGER," + // 4: synced
                "UNIQUE (TRACKID,TIME) ON CONFLICT REPLACE);");
    }

    @Override
    public Long b(ActivetrackHr entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Binds id, trackid, time, hr and synced at positions 1 to 5, skipping nulls.
     */
    @Override
    public final void a(c_2 statement, ActivetrackHr entity) {
        statement.a();
 
        Long id = entity.getId();
        if (id != null) {
            statement.a(1, id);
        }
 
        Long trackid = entity.getTrackid();
        if (trackid != null) {
            statement.a(2, trackid);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            statement.a(3, time);
        }
 
        Integer hr = entity.getHr();
        if (hr != null) {
            statement.a(4, hr);
        }
 
        Integer synced = entity.getSynced();
        if (synced != null) {
            statement.a(5, synced);
        }
    }

    @Override
    public final void a(SQLiteStatement statement, ActivetrackHr entity) {
        // Required because nulls are skipped below. Without it, a stale hr or synced from the
        // previous entity would be written.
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
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Five columns read from offset onward. The argument order must match the ActivetrackHr
     * constructor and createTable.
     */
    @Override
    public ActivetrackHr a(Cursor cursor, int offset) {
        ActivetrackHr entity = new ActivetrackHr(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // hr
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // synced
        );
        return entity;
    }
     
    /**
     * Sets the entity id from rowId and returns the same value as the key.
     */
    @Override
    public final Long a(ActivetrackHr entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final boolean f() {
        return true;
    }
    
}
