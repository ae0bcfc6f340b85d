/*
 * Maps ActiveMiPlusShoes entities to rows of the ACTIVE_MI_PLUS_SHOES SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, loads and refreshes entities. Each
 * Properties ordinal serves three places at once: the column position in createTable, the cursor
 * offset read in readEntity, and, plus one, the parameter index in bindValues. The three must
 * therefore change together. On insert, bindValues fills the statement, SQLite assigns the id when
 * none was bound, and updateKeyAfterInsert stores that id on the entity.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.ActiveMiPlusShoes;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVE_MI_PLUS_SHOES".
*/
public class ActiveMiPlusShoesDao extends AbstractDao<ActiveMiPlusShoes, Long> {

    public static final String TABLENAME = "ACTIVE_MI_PLUS_SHOES";
    /**
     * Properties of entity ActiveMiPlusShoes.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this the primary key, stored in the "_id" column; it is
         * bind parameter 1 and cursor offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Trackid = new Property(1, Long.class, "trackid", false, "TRACKID");
        public final static Property LandingTime = new Property(2, Integer.class, "landingTime", false, "LANDING_TIME");
        public final static Property FlightTime = new Property(3, Integer.class, "flightTime", false, "FLIGHT_TIME");
        public final static Property RealSteps = new Property(4, Integer.class, "realSteps", false, "REAL_STEPS");
        /**
         * As the last ordinal, 5, this bounds the row: readEntity reads offset through offset + 5
         * and bindValues uses parameters 1 to 6.
         */
        public final static Property LeftRight = new Property(5, Integer.class, "leftRight", false, "LEFT_RIGHT");
    }


    public ActiveMiPlusShoesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call leaves an existing table alone; with false,
        // SQLite rejects the statement if the table exists. No UNIQUE rule is declared here, so
        // identical rows can coexist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVE_MI_PLUS_SHOES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"LANDING_TIME\" INTEGER," + // 2: landingTime
                "\"FLIGHT_TIME\" INTEGER," + // 3: flightTime
                "\"REAL_STEPS\" INTEGER," + // 4: realSteps
                "\"LEFT_RIGHT\" INTEGER);"); // 5: leftRight
    }

    @Override
    public Long getKey(ActiveMiPlusShoes entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement statement, ActiveMiPlusShoes entity) {
        // Bindings persist on a statement between executions; clearing them first makes every
        // field skipped below bind as NULL instead of keeping a value from the previous entity.
        statement.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks the next AUTOINCREMENT row id.
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        Long trackid = entity.getTrackid();
        if (trackid != null) {
            statement.bindLong(2, trackid);
        }
 
        Integer landingTime = entity.getLandingTime();
        if (landingTime != null) {
            // The Integer is widened to long; 350 is bound as 350L and stored unchanged in the
            // INTEGER column.
            statement.bindLong(3, landingTime);
        }
 
        Integer flightTime = entity.getFlightTime();
        if (flightTime != null) {
            statement.bindLong(4, flightTime);
        }
 
        Integer realSteps = entity.getRealSteps();
        if (realSteps != null) {
            statement.bindLong(5, realSteps);
        }
 
        Integer leftRight = entity.getLeftRight();
        if (leftRight != null) {
            statement.bindLong(6, leftRight);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement statement, ActiveMiPlusShoes entity) {
        // Mirrors the DatabaseStatement overload for a raw Android statement; both must bind the
        // same indexes so rows read back alike whichever one does the write.
        statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        Long trackid = entity.getTrackid();
        if (trackid != null) {
            statement.bindLong(2, trackid);
        }
 
        Integer landingTime = entity.getLandingTime();
        if (landingTime != null) {
            statement.bindLong(3, landingTime);
        }
 
        Integer flightTime = entity.getFlightTime();
        if (flightTime != null) {
            statement.bindLong(4, flightTime);
        }
 
        Integer realSteps = entity.getRealSteps();
        if (realSteps != null) {
            statement.bindLong(5, realSteps);
        }
 
        Integer leftRight = entity.getLeftRight();
        if (leftRight != null) {
            statement.bindLong(6, leftRight);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when the entity's columns do not start at index 0 of the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActiveMiPlusShoes readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, offset + n for ordinal n; the isNull test
        // turns a NULL column into a null field rather than a number.
        ActiveMiPlusShoes entity = new ActiveMiPlusShoes(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // landingTime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // flightTime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // realSteps
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // leftRight
        );
        return entity;
    }
     
    @Override
    public final Long updateKeyAfterInsert(ActiveMiPlusShoes entity, long rowId) {
        // rowId is the new row's SQLite row id, which equals _id for an INTEGER PRIMARY KEY
        // column; after this, hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, ActiveMiPlusShoes entity, int offset) {
        // Overwrites every field of an existing entity, id included, so a NULL column clears a
        // previously set value.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trackid = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.landingTime = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.flightTime = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.realSteps = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.leftRight = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
    }

    @Override
    public boolean hasKey(ActiveMiPlusShoes entity) {
        return entity.id != null;
    }
}
