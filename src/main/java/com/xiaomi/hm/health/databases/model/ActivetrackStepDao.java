/*
 * Maps ActivetrackStep entities, an integer and two float values per track id and time, to the
 * ACTIVETRACK_STEP table for greenDAO's AbstractDao. Properties fixes the order of six columns
 * that createTable, both bindValues overloads and both readEntity overloads must follow: ordinal n
 * is cursor offset + n and bind parameter n + 1. The UNIQUE (TRACKID, TIME) rule with ON CONFLICT
 * REPLACE keeps one row per pair. Inserted rows get their id from SQLite, and updateKeyAfterInsert
 * copies it to the entity.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.ActivetrackStep;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVETRACK_STEP".
*/
public class ActivetrackStepDao extends AbstractDao<ActivetrackStep, Long> {

    public static final String TABLENAME = "ACTIVETRACK_STEP";
    /**
     * Properties of entity ActivetrackStep.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Trackid = new Property(1, Long.class, "trackid", false, "TRACKID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        /**
         * Steps is an Integer, bound with bindLong and read with getInt; the two fields after it
         * are Floats stored as REAL.
         */
        public final static Property Steps = new Property(3, Integer.class, "steps", false, "STEPS");
        public final static Property Stepl = new Property(4, Float.class, "stepl", false, "STEPL");
        public final static Property StepFreq = new Property(5, Float.class, "stepFreq", false, "STEP_FREQ");
    }


    public ActivetrackStepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix when ifNotExists is false makes the statement fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Inserting a row whose TRACKID and TIME match an existing row replaces that row. Rows
        // with a NULL in either column never collide, as SQLite treats NULLs as distinct in a
        // UNIQUE index.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVETRACK_STEP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"TIME\" INTEGER," + // 2: time
                "\"STEPS\" INTEGER," + // 3: steps
                "\"STEPL\" REAL," + // 4: stepl
                "\"STEP_FREQ\" REAL," + // 5: stepFreq
                "UNIQUE (TRACKID,TIME) ON CONFLICT REPLACE);");
    }

    @Override
    public Long getKey(ActivetrackStep entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement statement, ActivetrackStep entity) {
        // Parameters keep their last value across executions; clearing makes each null field below
        // bind as NULL.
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
 
        Integer steps = entity.getSteps();
        if (steps != null) {
            // The Integer is widened to long; 120 steps binds as 120L.
            statement.bindLong(4, steps);
        }
 
        Float stepl = entity.getStepl();
        if (stepl != null) {
            // The Float is widened to double; 0.75f binds exactly as 0.75 and reads back as 0.75f
            // through getFloat.
            statement.bindDouble(5, stepl);
        }
 
        Float stepFreq = entity.getStepFreq();
        if (stepFreq != null) {
            statement.bindDouble(6, stepFreq);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement statement, ActivetrackStep entity) {
        // Same six parameters in the same order as the DatabaseStatement overload.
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
 
        Integer steps = entity.getSteps();
        if (steps != null) {
            statement.bindLong(4, steps);
        }
 
        Float stepl = entity.getStepl();
        if (stepl != null) {
            statement.bindDouble(5, stepl);
        }
 
        Float stepFreq = entity.getStepFreq();
        if (stepFreq != null) {
            statement.bindDouble(6, stepFreq);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, matching Id's ordinal.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActivetrackStep readEntity(Cursor cursor, int offset) {
        // Six reads in constructor order, offset + 0 to offset + 5; each isNull check preserves a
        // NULL column as a null field.
        ActivetrackStep entity = new ActivetrackStep(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // steps
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // stepl
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5) // stepFreq
        );
        return entity;
    }
     
    @Override
    public final Long updateKeyAfterInsert(ActivetrackStep entity, long rowId) {
        // rowId from SQLite equals the _id of the inserted row because _id is an INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        // Reports that entity fields may be written in place, as the readEntity overload below
        // does.
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, ActivetrackStep entity, int offset) {
        // Fills an existing entity from the cursor; every field is assigned, so values from an
        // earlier load never remain.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trackid = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.time = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.steps = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.stepl = cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4);
        entity.stepFreq = cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5);
    }

    @Override
    public boolean hasKey(ActivetrackStep entity) {
        // False until an id is set, for example by updateKeyAfterInsert after an insert.
        return entity.id != null;
    }
}
