/*
 * Maps FbtThaResult objects to rows of the FBT_THA_RESULT SQLite table for greenDAO's AbstractDao.
 * bindValues writes the entity's 15 fields into statement parameters for inserts and updates.
 * readEntity rebuilds or refills an entity from a cursor row, and updateKeyAfterInsert stores the
 * new row id in the entity. createTable, the Properties ordinals, the bind indexes and the cursor
 * offsets all share one column order, and the table keeps at most one row per timestamp.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FBT_THA_RESULT".
 */
public class FbtThaResultDao extends AbstractDao<FbtThaResult, Long> {

    /**
     * Matches the quoted name in createTable; the two strings are separate, so a rename must
     * change both.
     */
    public static final String TABLENAME = "FBT_THA_RESULT";

    /**
     * Properties of entity FbtThaResult.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal = column position = cursor offset, and bind index = ordinal + 1, so TimeStamp
         * (12) binds at 13. All three orders must stay aligned.
         *
         * Ordinals 0 to 14 follow declaration order. Id is the only key column and the only nullable
         * one, since all other fields are primitive ints or longs.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CurrentStatus = new Property(1, int.class, "currentStatus", false, "CURRENT_STATUS");
        public final static Property Vo2maxTrend = new Property(2, int.class, "vo2maxTrend", false, "VO2MAX_TREND");
        public final static Property Vo2maxTrendType = new Property(3, int.class, "vo2maxTrendType", false, "VO2MAX_TREND_TYPE");
        public final static Property TrainingLoadTrend = new Property(4, int.class, "trainingLoadTrend", false, "TRAINING_LOAD_TREND");
        public final static Property Wtl = new Property(5, int.class, "wtl", false, "WTL");
        public final static Property WtlSum = new Property(6, int.class, "wtlSum", false, "WTL_SUM");
        public final static Property WtlSumOptimalMin = new Property(7, int.class, "wtlSumOptimalMin", false, "WTL_SUM_OPTIMAL_MIN");
        public final static Property WtlSumOptimalMax = new Property(8, int.class, "wtlSumOptimalMax", false, "WTL_SUM_OPTIMAL_MAX");
        public final static Property WtlSumOverreaching = new Property(9, int.class, "wtlSumOverreaching", false, "WTL_SUM_OVERREACHING");
        public final static Property FitnessClass = new Property(10, int.class, "fitnessClass", false, "FITNESS_CLASS");
        public final static Property FitnessLevelIncrease = new Property(11, int.class, "fitnessLevelIncrease", false, "FITNESS_LEVEL_INCREASE");
        /**
         * TimeStamp is the only long column besides Id and the only column in the UNIQUE
         * constraint, so it decides which rows replace each other.
         */
        public final static Property TimeStamp = new Property(12, long.class, "timeStamp", false, "TIME_STAMP");
        /**
         * Source is stored but is not part of the unique key, so two results with the same
         * timeStamp and different sources cannot both remain.
         */
        public final static Property Source = new Property(13, int.class, "source", false, "SOURCE");
        public final static Property SyncState = new Property(14, int.class, "syncState", false, "SYNC_STATE");
    }


    /**
     * Hands config and session to AbstractDao unchanged; no fields are added here.
     */
    public FbtThaResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call a no-op; without it, creating an existing table raises
        // an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ON CONFLICT REPLACE on TIME_STAMP means an insert with a timestamp already stored
        // deletes the old row. Example: row _id 3 has TIME_STAMP 1000; inserting an entity with a
        // null id and timeStamp 1000 removes row 3 and writes a new row with a fresh AUTOINCREMENT
        // id, such as 4, holding only the new values.
        db.execSQL("CREATE TABLE " + constraint + "\"FBT_THA_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CURRENT_STATUS\" INTEGER NOT NULL ," + // 1: currentStatus
                "\"VO2MAX_TREND\" INTEGER NOT NULL ," + // 2: vo2maxTrend
                "\"VO2MAX_TREND_TYPE\" INTEGER NOT NULL ," + // 3: vo2maxTrendType
                "\"TRAINING_LOAD_TREND\" INTEGER NOT NULL ," + // 4: trainingLoadTrend
                "\"WTL\" INTEGER NOT NULL ," + // 5: wtl
                "\"WTL_SUM\" INTEGER NOT NULL ," + // 6: wtlSum
                "\"WTL_SUM_OPTIMAL_MIN\" INTEGER NOT NULL ," + // 7: wtlSumOptimalMin
                "\"WTL_SUM_OPTIMAL_MAX\" INTEGER NOT NULL ," + // 8: wtlSumOptimalMax
                "\"WTL_SUM_OVERREACHING\" INTEGER NOT NULL ," + // 9: wtlSumOverreaching
                "\"FITNESS_CLASS\" INTEGER NOT NULL ," + // 10: fitnessClass
                "\"FITNESS_LEVEL_INCREASE\" INTEGER NOT NULL ," + // 11: fitnessLevelIncrease
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 12: timeStamp
                "\"SOURCE\" INTEGER NOT NULL ," + // 13: source
                "\"SYNC_STATE\" INTEGER NOT NULL ," + // 14: syncState
                "UNIQUE (TIME_STAMP) ON CONFLICT REPLACE);");
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, FbtThaResult entity) {
        // Clearing first resets every parameter to NULL, so a reused statement never carries the
        // previous entity's id into parameter 1.
        stmt.clearBindings();
 
        // When the id is null, parameter 1 stays NULL and SQLite assigns _id; updateKeyAfterInsert
        // then writes it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCurrentStatus());
        stmt.bindLong(3, entity.getVo2maxTrend());
        stmt.bindLong(4, entity.getVo2maxTrendType());
        stmt.bindLong(5, entity.getTrainingLoadTrend());
        stmt.bindLong(6, entity.getWtl());
        stmt.bindLong(7, entity.getWtlSum());
        stmt.bindLong(8, entity.getWtlSumOptimalMin());
        stmt.bindLong(9, entity.getWtlSumOptimalMax());
        stmt.bindLong(10, entity.getWtlSumOverreaching());
        stmt.bindLong(11, entity.getFitnessClass());
        stmt.bindLong(12, entity.getFitnessLevelIncrease());
        // timeStamp is bound as a long without narrowing, and readEntity reads offset 12 back with
        // getLong.
        stmt.bindLong(13, entity.getTimeStamp());
        stmt.bindLong(14, entity.getSource());
        stmt.bindLong(15, entity.getSyncState());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, FbtThaResult entity) {
        // Binds the same 15 values at the same indexes as the DatabaseStatement overload; the two
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCurrentStatus());
        stmt.bindLong(3, entity.getVo2maxTrend());
        stmt.bindLong(4, entity.getVo2maxTrendType());
        stmt.bindLong(5, entity.getTrainingLoadTrend());
        stmt.bindLong(6, entity.getWtl());
        stmt.bindLong(7, entity.getWtlSum());
        stmt.bindLong(8, entity.getWtlSumOptimalMin());
        stmt.bindLong(9, entity.getWtlSumOptimalMax());
        stmt.bindLong(10, entity.getWtlSumOverreaching());
        stmt.bindLong(11, entity.getFitnessClass());
        stmt.bindLong(12, entity.getFitnessLevelIncrease());
        stmt.bindLong(13, entity.getTimeStamp());
        stmt.bindLong(14, entity.getSource());
        stmt.bindLong(15, entity.getSyncState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain select of
        // this table; a NULL _id is returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FbtThaResult readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order, so their sequence must match both
        // FbtThaResult's constructor parameters and the offsets 0 to 14.
        FbtThaResult entity = new FbtThaResult(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // currentStatus
            cursor.getInt(offset + 2), // vo2maxTrend
            cursor.getInt(offset + 3), // vo2maxTrendType
            cursor.getInt(offset + 4), // trainingLoadTrend
            cursor.getInt(offset + 5), // wtl
            cursor.getInt(offset + 6), // wtlSum
            cursor.getInt(offset + 7), // wtlSumOptimalMin
            cursor.getInt(offset + 8), // wtlSumOptimalMax
            cursor.getInt(offset + 9), // wtlSumOverreaching
            cursor.getInt(offset + 10), // fitnessClass
            cursor.getInt(offset + 11), // fitnessLevelIncrease
            cursor.getLong(offset + 12), // timeStamp
            cursor.getInt(offset + 13), // source
            cursor.getInt(offset + 14) // syncState
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FbtThaResult entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the row id from the insert equals the stored _id; after a
        // REPLACE it is the new row's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FbtThaResult entity) {
        // Returns null for a null entity as well as for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, FbtThaResult entity, int offset) {
        // Overwrites an existing instance field by field with the same offsets as the constructing
        // readEntity; both readers must change together.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.currentStatus = cursor.getInt(offset + 1);
        entity.vo2maxTrend = cursor.getInt(offset + 2);
        entity.vo2maxTrendType = cursor.getInt(offset + 3);
        entity.trainingLoadTrend = cursor.getInt(offset + 4);
        entity.wtl = cursor.getInt(offset + 5);
        entity.wtlSum = cursor.getInt(offset + 6);
        entity.wtlSumOptimalMin = cursor.getInt(offset + 7);
        entity.wtlSumOptimalMax = cursor.getInt(offset + 8);
        entity.wtlSumOverreaching = cursor.getInt(offset + 9);
        entity.fitnessClass = cursor.getInt(offset + 10);
        entity.fitnessLevelIncrease = cursor.getInt(offset + 11);
        entity.timeStamp = cursor.getLong(offset + 12);
        entity.source = cursor.getInt(offset + 13);
        entity.syncState = cursor.getInt(offset + 14);
    }

    @Override
    public boolean hasKey(FbtThaResult entity) {
        // Expects a non-null entity; a null id marks one that has no row yet.
        return entity.id != null;
    }
}
