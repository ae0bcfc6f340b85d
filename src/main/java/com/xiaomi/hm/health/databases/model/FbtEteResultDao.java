package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;

import o.b.a.a;
import o.b.a.f_2;
import o.b.a.g.c_2;

/**
 * DAO for table "FBT_ETE_RESULT".
 */
public class FbtEteResultDao extends a<FbtEteResult, Long> {

    /**
     * Must match the table name written into the CREATE TABLE text, because the two are hard-coded
     * separately.
     */
    public static final String TABLENAME = "FBT_ETE_RESULT";

    /**
     * Properties of entity FbtEteResult.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its cursor offset in a(Cursor,
         * int). The bind index is ordinal + 1, so Id (0) binds at 1 and SyncState (23) binds at
         * 24. Reordering one list without the others shifts every value into the wrong column.
         */
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 TrackId = new f_2(1, long.class, "trackId", false, "TRACK_ID");
        public final static f_2 Source = new f_2(2, int.class, "source", false, "SOURCE");
        public final static f_2 CorrectedHR = new f_2(3, int.class, "correctedHR", false, "CORRECTED_HR");
        public final static f_2 ArtifactPercent = new f_2(4, int.class, "artifactPercent", false, "ARTIFACT_PERCENT");
        public final static f_2 MinimalHR = new f_2(5, int.class, "minimalHR", false, "MINIMAL_HR");
        public final static f_2 MaximalHR = new f_2(6, int.class, "maximalHR", false, "MAXIMAL_HR");
        public final static f_2 TrainingLoadPeak = new f_2(7, int.class, "trainingLoadPeak", false, "TRAINING_LOAD_PEAK");
        public final static f_2 TrainingEffect = new f_2(8, int.class, "trainingEffect", false, "TRAINING_EFFECT");
        public final static f_2 PercentAchieved = new f_2(9, int.class, "percentAchieved", false, "PERCENT_ACHIEVED");
        public final static f_2 PhraseNumber = new f_2(10, int.class, "phraseNumber", false, "PHRASE_NUMBER");
        public final static f_2 PhraseVariableOne = new f_2(11, int.class, "phraseVariableOne", false, "PHRASE_VARIABLE_ONE");
        public final static f_2 PhraseVariableTwo = new f_2(12, int.class, "phraseVariableTwo", false, "PHRASE_VARIABLE_TWO");
        public final static f_2 EnergyExpenditure = new f_2(13, int.class, "energyExpenditure", false, "ENERGY_EXPENDITURE");
        public final static f_2 CumulativeEnergyExpenditure = new f_2(14, int.class, "cumulativeEnergyExpenditure", false, "CUMULATIVE_ENERGY_EXPENDITURE");
        public final static f_2 MaximalMet = new f_2(15, int.class, "maximalMet", false, "MAXIMAL_MET");
        public final static f_2 MaximalMetMinutes = new f_2(16, int.class, "maximalMetMinutes", false, "MAXIMAL_MET_MINUTES");
        public final static f_2 RecoveryTime = new f_2(17, int.class, "recoveryTime", false, "RECOVERY_TIME");
        public final static f_2 DailyPerformance = new f_2(18, int.class, "dailyPerformance", false, "DAILY_PERFORMANCE");
        public final static f_2 AerobicFeedbackNumber = new f_2(19, int.class, "aerobicFeedbackNumber", false, "AEROBIC_FEEDBACK_NUMBER");
        public final static f_2 TimeStamp = new f_2(20, long.class, "timeStamp", false, "TIME_STAMP");
        public final static f_2 EndTime = new f_2(21, long.class, "endTime", false, "END_TIME");
        public final static f_2 ExerciseType = new f_2(22, int.class, "exerciseType", false, "EXERCISE_TYPE");
        public final static f_2 SyncState = new f_2(23, int.class, "syncState", false, "SYNC_STATE");
    }


    public FbtEteResultDao(o.b.a.i.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(o.b.a.g.a db, boolean ifNotExists) {
        // With ifNotExists, SQLite skips creation when the table already exists. Without it,
        // calling this on an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ON CONFLICT REPLACE on (SOURCE, TRACK_ID) keeps at most one row per pair. Inserting a
        // matching pair deletes the stored row first, so the replacement gets a new _id unless the
        // entity carries the old one.
        db.a("CREATE TABLE " + constraint + "\"FBT_ETE_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACK_ID\" INTEGER NOT NULL ," + // 1: trackId
                "\"SOURCE\" INTEGER NOT NULL ," + // 2: source
                "\"CORRECTED_HR\" INTEGER NOT NULL ," + // 3: correctedHR
                "\"ARTIFACT_PERCENT\" INTEGER NOT NULL ," + // 4: artifactPercent
                "\"MINIMAL_HR\" INTEGER NOT NULL ," + // 5: minimalHR
                "\"MAXIMAL_HR\" INTEGER NOT NULL ," + // 6: maximalHR
                "\"TRAINING_LOAD_PEAK\" INTEGER NOT NULL ," + // 7: trainingLoadPeak
                "\"TRAINING_EFFECT\" INTEGER NOT NULL ," + // 8: trainingEffect
                "\"PERCENT_ACHIEVED\" INTEGER NOT NULL ," + // 9: percentAchieved
                "\"PHRASE_NUMBER\" INTEGER NOT NULL ," + // 10: phraseNumber
                "\"PHRASE_VARIABLE_ONE\" INTEGER NOT NULL ," + // 11: phraseVariableOne
                "\"PHRASE_VARIABLE_TWO\" INTEGER NOT NULL ," + // 12: phraseVariableTwo
                "\"ENERGY_EXPENDITURE\" INTEGER NOT NULL ," + // 13: energyExpenditure
                "\"CUMULATIVE_ENERGY_EXPENDITURE\" INTEGER NOT NULL ," + // 14: cumulativeEnergyExpenditure
                "\"MAXIMAL_MET\" INTEGER NOT NULL ," + // 15: maximalMet
                "\"MAXIMAL_MET_MINUTES\" INTEGER NOT NULL ," + // 16: maximalMetMinutes
                "\"RECOVERY_TIME\" INTEGER NOT NULL ," + // 17: recoveryTime
                "\"DAILY_PERFORMANCE\" INTEGER NOT NULL ," + // 18: dailyPerformance
                "\"AEROBIC_FEEDBACK_NUMBER\" INTEGER NOT NULL ," + // 19: aerobicFeedbackNumber
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 20: timeStamp
                "\"END_TIME\" INTEGER NOT NULL ," + // 21: endTime
                "\"EXERCISE_TYPE\" INTEGER NOT NULL ," + // 22: exerciseType
                "\"SYNC_STATE\" INTEGER NOT NULL ," + // 23: syncState
                "UNIQUE (SOURCE,TRACK_ID) ON CONFLICT REPLACE);");
    }

    /** @inheritdoc */
    @Override
    public final void a(c_2 stmt, FbtEteResult entity) {
        // Binds the same index/value pairs as the SQLiteStatement overload below, so the two must
        // change together.
        stmt.a();
 
        Long id = entity.getId();
        // A null id leaves index 1 as NULL, which makes SQLite assign the next AUTOINCREMENT key.
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getTrackId());
        stmt.a(3, entity.getSource());
        stmt.a(4, entity.getCorrectedHR());
        stmt.a(5, entity.getArtifactPercent());
        stmt.a(6, entity.getMinimalHR());
        stmt.a(7, entity.getMaximalHR());
        stmt.a(8, entity.getTrainingLoadPeak());
        stmt.a(9, entity.getTrainingEffect());
        stmt.a(10, entity.getPercentAchieved());
        stmt.a(11, entity.getPhraseNumber());
        stmt.a(12, entity.getPhraseVariableOne());
        stmt.a(13, entity.getPhraseVariableTwo());
        stmt.a(14, entity.getEnergyExpenditure());
        stmt.a(15, entity.getCumulativeEnergyExpenditure());
        stmt.a(16, entity.getMaximalMet());
        stmt.a(17, entity.getMaximalMetMinutes());
        stmt.a(18, entity.getRecoveryTime());
        stmt.a(19, entity.getDailyPerformance());
        stmt.a(20, entity.getAerobicFeedbackNumber());
        stmt.a(21, entity.getTimeStamp());
        stmt.a(22, entity.getEndTime());
        stmt.a(23, entity.getExerciseType());
        stmt.a(24, entity.getSyncState());
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, FbtEteResult entity) {
        // Without this, a reused statement would still hold the previous entity's id at index 1
        // when this entity has none.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int getters widen to long here, and a(Cursor, int) narrows them back with getInt.
        // Only trackId, timeStamp and endTime are read as long.
        stmt.bindLong(2, entity.getTrackId());
        stmt.bindLong(3, entity.getSource());
        stmt.bindLong(4, entity.getCorrectedHR());
        stmt.bindLong(5, entity.getArtifactPercent());
        stmt.bindLong(6, entity.getMinimalHR());
        stmt.bindLong(7, entity.getMaximalHR());
        stmt.bindLong(8, entity.getTrainingLoadPeak());
        stmt.bindLong(9, entity.getTrainingEffect());
        stmt.bindLong(10, entity.getPercentAchieved());
        stmt.bindLong(11, entity.getPhraseNumber());
        stmt.bindLong(12, entity.getPhraseVariableOne());
        stmt.bindLong(13, entity.getPhraseVariableTwo());
        stmt.bindLong(14, entity.getEnergyExpenditure());
        stmt.bindLong(15, entity.getCumulativeEnergyExpenditure());
        stmt.bindLong(16, entity.getMaximalMet());
        stmt.bindLong(17, entity.getMaximalMetMinutes());
        stmt.bindLong(18, entity.getRecoveryTime());
        stmt.bindLong(19, entity.getDailyPerformance());
        stmt.bindLong(20, entity.getAerobicFeedbackNumber());
        stmt.bindLong(21, entity.getTimeStamp());
        stmt.bindLong(22, entity.getEndTime());
        stmt.bindLong(23, entity.getExerciseType());
        stmt.bindLong(24, entity.getSyncState());
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // The isNull check keeps an unset key as null rather than reading it as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FbtEteResult a(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the row, so with offset 5 trackId comes
        // from column 6. This lets these columns follow others in a wider result.
        FbtEteResult entity = new FbtEteResult(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // trackId
            cursor.getInt(offset + 2), // source
            cursor.getInt(offset + 3), // correctedHR
            cursor.getInt(offset + 4), // artifactPercent
            cursor.getInt(offset + 5), // minimalHR
            cursor.getInt(offset + 6), // maximalHR
            cursor.getInt(offset + 7), // trainingLoadPeak
            cursor.getInt(offset + 8), // trainingEffect
            cursor.getInt(offset + 9), // percentAchieved
            cursor.getInt(offset + 10), // phraseNumber
            cursor.getInt(offset + 11), // phraseVariableOne
            cursor.getInt(offset + 12), // phraseVariableTwo
            cursor.getInt(offset + 13), // energyExpenditure
            cursor.getInt(offset + 14), // cumulativeEnergyExpenditure
            cursor.getInt(offset + 15), // maximalMet
            cursor.getInt(offset + 16), // maximalMetMinutes
            cursor.getInt(offset + 17), // recoveryTime
            cursor.getInt(offset + 18), // dailyPerformance
            cursor.getInt(offset + 19), // aerobicFeedbackNumber
            cursor.getLong(offset + 20), // timeStamp
            cursor.getLong(offset + 21), // endTime
            cursor.getInt(offset + 22), // exerciseType
            cursor.getInt(offset + 23) // syncState
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(FbtEteResult entity, long rowId) {
        // Stores rowId as the entity's id and returns it as the key, so the object and its row
        // share one _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long b(FbtEteResult entity) {
        // A null entity and an entity without an id both give a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean f() {
        return true;
    }
    
}
