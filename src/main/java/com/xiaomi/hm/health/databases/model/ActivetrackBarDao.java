/*
 * Maps ActivetrackBar entities, each a float value keyed by track id and time, to the
 * ACTIVETRACK_BAR table for greenDAO's AbstractDao. The table keeps at most one row per (TRACKID,
 * TIME) pair and replaces on conflict, so writing a value again for the same track and time
 * overwrites it rather than adding a duplicate. bindValues and both readEntity overloads share the
 * column order fixed by Properties. updateKeyAfterInsert stores the id SQLite assigns.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.ActivetrackBar;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVETRACK_BAR".
*/
public class ActivetrackBarDao extends AbstractDao<ActivetrackBar, Long> {

    public static final String TABLENAME = "ACTIVETRACK_BAR";
    /**
     * Properties of entity ActivetrackBar.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Trackid = new Property(1, Long.class, "trackid", false, "TRACKID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        /**
         * A Float field held in a REAL column: it is bound as a double and read back with
         * getFloat.
         */
        public final static Property BarometerAltitude = new Property(3, Float.class, "barometerAltitude", false, "BAROMETER_ALTITUDE");
    }


    public ActivetrackBarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ON CONFLICT REPLACE means an insert whose TRACKID and TIME match an existing row deletes
        // that row first, so the new row gets a fresh _id when none was bound. Rows with a NULL
        // TRACKID or TIME never conflict, since SQLite treats NULLs in a UNIQUE index as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVETRACK_BAR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"TIME\" INTEGER," + // 2: time
                "\"BAROMETER_ALTITUDE\" REAL," + // 3: barometerAltitude
                " UNIQUE (TRACKID,TIME) ON CONFLICT REPLACE);");
    }

    @Override
    public Long getKey(ActivetrackBar entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement statement, ActivetrackBar entity) {
        // Clearing first means fields skipped below bind as NULL rather than keeping values from
        // the previous entity.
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
 
        Float barometerAltitude = entity.getBarometerAltitude();
        if (barometerAltitude != null) {
            // The float is widened to double exactly; 0.1f becomes 0.10000000149011612, and
            // getFloat in readEntity narrows it back to 0.1f.
            statement.bindDouble(4, barometerAltitude);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement statement, ActivetrackBar entity) {
        // Same binding order as the DatabaseStatement overload; keep the two identical.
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
 
        Float barometerAltitude = entity.getBarometerAltitude();
        if (barometerAltitude != null) {
            statement.bindDouble(4, barometerAltitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActivetrackBar readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 3 in Properties order; each isNull check keeps a
        // NULL column as a null field.
        ActivetrackBar entity = new ActivetrackBar(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3) // barometerAltitude
        );
        return entity;
    }
     
    @Override
    public final Long updateKeyAfterInsert(ActivetrackBar entity, long rowId) {
        // Stores the row id SQLite assigned; with REPLACE this is the id of the new row, not of
        // any row it displaced.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, ActivetrackBar entity, int offset) {
        // Refreshes an existing entity in place, overwriting all four fields.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trackid = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.time = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.barometerAltitude = cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3);
    }

    @Override
    public boolean hasKey(ActivetrackBar entity) {
        return entity.id != null;
    }
}
