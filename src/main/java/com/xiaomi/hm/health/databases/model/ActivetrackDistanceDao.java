package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.ActivetrackDistance;
import app.health.dao.DaoSession;

import o.b.a.a;
import o.b.a.f_2;
import o.b.a.g.c_2;

/**
 * DAO for table "ACTIVETRACK_DISTANCE".
*/
public class ActivetrackDistanceDao extends a<ActivetrackDistance, Long> {

    public static final String TABLENAME = "ACTIVETRACK_DISTANCE";
    /**
     * Properties of entity ActivetrackDistance.
    */
    public static class Properties {
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 Trackid = new f_2(1, Long.class, "trackid", false, "TRACKID");
        public final static f_2 Time = new f_2(2, Long.class, "time", false, "TIME");
        /**
         * Distance uses a REAL column. bindDouble widens the Float and getFloat narrows it back,
         * so a value written from a Float reads back unchanged.
         */
        public final static f_2 Distance = new f_2(3, Float.class, "distance", false, "DISTANCE");
    }


    public ActivetrackDistanceDao(o.b.a.i.a config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(o.b.a.g.a db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Writing the same trackid and time again replaces the earlier row instead of failing, so
        // only the last distance for that instant remains. A NULL in either column never matches.
        db.a("CREATE TABLE " + constraint + "\"ACTIVETRACK_DISTANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"TIME\" INTEGER," + // 2: time
                "\"DISTANCE\" REAL," + // 3: distance
                "UNIQUE (TRACKID,TIME) ON CONFLICT REPLACE);");
    }

    @Override
    public Long b(ActivetrackDistance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Positions 1 to 4 are the Properties ordinals plus one. A null field is left unbound.
     */
    @Override
    public final void a(c_2 statement, ActivetrackDistance entity) {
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
 
        Float distance = entity.getDistance();
        if (distance != null) {
            statement.a(4, distance);
        }
    }

    @Override
    public final void a(SQLiteStatement statement, ActivetrackDistance entity) {
        // Clears every position first, because a null field below is never bound and would
        // otherwise keep an earlier value.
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
 
        Float distance = entity.getDistance();
        if (distance != null) {
            statement.bindDouble(4, distance);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Column offset + n feeds constructor argument n. The order must match createTable and
     * Properties.
     */
    @Override
    public ActivetrackDistance a(Cursor cursor, int offset) {
        ActivetrackDistance entity = new ActivetrackDistance(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3) // distance
        );
        return entity;
    }
     
    /**
     * Writes rowId back as the id and returns it as the key.
     */
    @Override
    public final Long a(ActivetrackDistance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final boolean f() {
        return true;
    }
    
}
