/*
 * Maps ActivetrackDistance entities, a float value per track id and time, to the
 * ACTIVETRACK_DISTANCE table for greenDAO's AbstractDao. Writes go through bindValues, whose
 * parameter indexes are the Properties ordinals plus one. Reads go through readKey and the
 * readEntity overloads at cursor offsets equal to the ordinals. A UNIQUE (TRACKID, TIME) rule with
 * ON CONFLICT REPLACE keeps one row per pair, and the latest insert wins.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.ActivetrackDistance;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVETRACK_DISTANCE".
*/
public class ActivetrackDistanceDao extends AbstractDao<ActivetrackDistance, Long> {

    public static final String TABLENAME = "ACTIVETRACK_DISTANCE";
    /**
     * Properties of entity ActivetrackDistance.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Trackid = new Property(1, Long.class, "trackid", false, "TRACKID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        /**
         * Ordinal 3 is column 4 of the table, bind parameter 4 and cursor offset + 3.
         */
        public final static Property Distance = new Property(3, Float.class, "distance", false, "DISTANCE");
    }


    public ActivetrackDistanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix makes repeated creation a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A second insert for track 7 at time 1000 removes the first such row and keeps only the
        // new distance, under a new _id if none was bound.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVETRACK_DISTANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"TIME\" INTEGER," + // 2: time
                "\"DISTANCE\" REAL," + // 3: distance
                "UNIQUE (TRACKID,TIME) ON CONFLICT REPLACE);");
    }

    @Override
    public Long getKey(ActivetrackDistance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement statement, ActivetrackDistance entity) {
        // Every parameter is reset to NULL, so an entity with a null distance stores NULL rather
        // than the prior entity's value.
        statement.clearBindings();
 
        Long id = entity.getId();
        // An unbound id leaves _id NULL, letting SQLite assign it.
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

    /**
     * Raw Android statement variant of the method above, with the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement statement, ActivetrackDistance entity) {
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
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActivetrackDistance readEntity(Cursor cursor, int offset) {
        // offset + n matches ordinal n; changing the column order in createTable without changing
        // these reads would shift every field.
        ActivetrackDistance entity = new ActivetrackDistance(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3) // distance
        );
        return entity;
    }
     
    @Override
    public final Long updateKeyAfterInsert(ActivetrackDistance entity, long rowId) {
        // Sets the assigned row id on the entity, which is what makes hasKey true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, ActivetrackDistance entity, int offset) {
        // Overwrites the fields of an existing entity from the same column positions as the
        // constructor path.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trackid = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.time = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.distance = cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3);
    }

    @Override
    public boolean hasKey(ActivetrackDistance entity) {
        return entity.id != null;
    }
}
