/*
 * Maps FbtEteResult objects to rows of the FBT_ETE_RESULT SQLite table for greenDAO's AbstractDao,
 * which drives every call here. On insert or update, bindValues copies the entity's 24 fields into
 * statement parameters. On load, readEntity pulls the same columns from a cursor row, and
 * updateKeyAfterInsert writes the new row id back into the entity. The column order in
 * createTable, the Properties ordinals, the bind indexes and the cursor offsets form one shared
 * layout. The class holds no state beyond what AbstractDao keeps.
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
 * DAO for table "FBT_ETE_RESULT".
 */
public class FbtEteResultDao extends AbstractDao<FbtEteResult, Long> {

    /**
     * Same string as the quoted table name inside createTable; the two are separate literals, so a
     * rename must touch both.
     */
    public static final String TABLENAME = "FBT_ETE_RESULT";

    /**
     * Properties of entity FbtEteResult.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its cursor offset in readEntity(Cursor,
         * int). The bind index is ordinal + 1, so Id (0) binds at 1 and SyncState (23) binds at
         * 24. Reordering one list without the others shifts every value into the wrong column.
         *
         * Ordinals run from 0 to 23 in declaration order, one per column, and only Id carries the key
         * flag. A boxed Long lets an unsaved entity have a null id. Every other field here is a
         * primitive and can never be null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TrackId and Source together form the UNIQUE key in createTable; TrackId is a long, so it
         * is read back with getLong and keeps values beyond the int range.
         */
        public final static Property TrackId = new Property(1, long.class, "trackId", false, "TRACK_ID");
        public final static Property Source = new Property(2, int.class, "source", false, "SOURCE");
        public final static Property CorrectedHR = new Property(3, int.class, "correctedHR", false, "CORRECTED_HR");
        public final static Property ArtifactPercent = new Property(4, int.class, "artifactPercent", false, "ARTIFACT_PERCENT");
        public final static Property MinimalHR = new Property(5, int.class, "minimalHR", false, "MINIMAL_HR");
        public final static Property MaximalHR = new Property(6, int.class, "maximalHR", false, "MAXIMAL_HR");
        public final static Property TrainingLoadPeak = new Property(7, int.class, "trainingLoadPeak", false, "TRAINING_LOAD_PEAK");
        public final static Property TrainingEffect = new Property(8, int.class, "trainingEffect", false, "TRAINING_EFFECT");
        public final static Property PercentAchieved = new Property(9, int.class, "percentAchieved", false, "PERCENT_ACHIEVED");
        public final static Property PhraseNumber = new Property(10, int.class, "phraseNumber", false, "PHRASE_NUMBER");
        public final static Property PhraseVariableOne = new Property(11, int.class, "phraseVariableOne", false, "PHRASE_VARIABLE_ONE");
        public final static Property PhraseVariableTwo = new Property(12, int.class, "phraseVariableTwo", false, "PHRASE_VARIABLE_TWO");
        public final static Property EnergyExpenditure = new Property(13, int.class, "energyExpenditure", false, "ENERGY_EXPENDITURE");
        public final static Property CumulativeEnergyExpenditure = new Property(14, int.class, "cumulativeEnergyExpenditure", false, "CUMULATIVE_ENERGY_EXPENDITURE");
        public final static Property MaximalMet = new Property(15, int.class, "maximalMet", false, "MAXIMAL_MET");
        public final static Property MaximalMetMinutes = new Property(16, int.class, "maximalMetMinutes", false, "MAXIMAL_MET_MINUTES");
        public final static Property RecoveryTime = new Property(17, int.class, "recoveryTime", false, "RECOVERY_TIME");
        public final static Property DailyPerformance = new Property(18, int.class, "dailyPerformance", false, "DAILY_PERFORMANCE");
        public final static Property AerobicFeedbackNumber = new Property(19, int.class, "aerobicFeedbackNumber", false, "AEROBIC_FEEDBACK_NUMBER");
        /**
         * TimeStamp and EndTime are the only long columns besides Id and TrackId, and readEntity
         * uses getLong for them; making another column a long means changing its cursor getter
         * too.
         */
        public final static Property TimeStamp = new Property(20, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property EndTime = new Property(21, long.class, "endTime", false, "END_TIME");
        public final static Property ExerciseType = new Property(22, int.class, "exerciseType", false, "EXERCISE_TYPE");
        public final static Property SyncState = new Property(23, int.class, "syncState", false, "SYNC_STATE");
    }


    /**
     * Passes the config and session to AbstractDao unchanged; this class adds no fields of its
     * own.
     */
    public FbtEteResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which SQLite
        // skips when the table is already there; with false, a second call fails because the table
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing UNIQUE (SOURCE,TRACK_ID) ON CONFLICT REPLACE makes an insert that repeats
        // an existing source and trackId pair delete the old row first. Example: a row with _id 5,
        // SOURCE 1 and TRACK_ID 100 exists; inserting an entity with a null id, source 1 and
        // trackId 100 removes row 5. It then stores a new row whose AUTOINCREMENT id is higher
        // than any used before, such as 6. A different source with the same trackId is kept as a
        // separate row.
        db.execSQL("CREATE TABLE " + constraint + "\"FBT_ETE_RESULT\" (" +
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
    public final void bindValues(DatabaseStatement stmt, FbtEteResult entity) {
        // clearBindings resets every parameter to NULL first, so when a prepared statement is
        // reused, an entity with a null id does not inherit the id bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and SQLite then picks the next _id itself;
        // updateKeyAfterInsert copies that value back into the entity afterwards.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 24 follow the Properties ordinals plus one and match the SQLiteStatement
        // overload one for one; both overloads must change together.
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

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, FbtEteResult entity) {
        // Binds the same 24 values at the same indexes as the DatabaseStatement overload, but on
        // Android's own SQLiteStatement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int getters widen to long here, and readEntity(Cursor, int) narrows them back with getInt.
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
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row: 0 for a plain
        // select of this table, larger when its columns follow other columns in the row. The
        // isNull check keeps a NULL _id as null, which getLong alone would not report.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FbtEteResult readEntity(Cursor cursor, int offset) {
        // Passes the 24 column values straight into FbtEteResult's all-argument constructor, so
        // the argument order here must match that constructor's parameter order as well as the
        // column offsets.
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
    public final Long updateKeyAfterInsert(FbtEteResult entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, the row id SQLite returns from the insert
        // is the _id value itself; storing it lets later updates and deletes of this instance find
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FbtEteResult entity) {
        // Unlike hasKey, this accepts a null entity and returns null for it, the same result as
        // for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Always true; the three-argument readEntity below is the path that overwrites the fields
        // of an existing instance.
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, FbtEteResult entity, int offset) {
        // Refills an existing instance by assigning its fields directly, with the same offsets and
        // getters as the constructing readEntity above; the two readers must stay in step when a
        // column is added.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trackId = cursor.getLong(offset + 1);
        entity.source = cursor.getInt(offset + 2);
        entity.correctedHR = cursor.getInt(offset + 3);
        entity.artifactPercent = cursor.getInt(offset + 4);
        entity.minimalHR = cursor.getInt(offset + 5);
        entity.maximalHR = cursor.getInt(offset + 6);
        entity.trainingLoadPeak = cursor.getInt(offset + 7);
        entity.trainingEffect = cursor.getInt(offset + 8);
        entity.percentAchieved = cursor.getInt(offset + 9);
        entity.phraseNumber = cursor.getInt(offset + 10);
        entity.phraseVariableOne = cursor.getInt(offset + 11);
        entity.phraseVariableTwo = cursor.getInt(offset + 12);
        entity.energyExpenditure = cursor.getInt(offset + 13);
        entity.cumulativeEnergyExpenditure = cursor.getInt(offset + 14);
        entity.maximalMet = cursor.getInt(offset + 15);
        entity.maximalMetMinutes = cursor.getInt(offset + 16);
        entity.recoveryTime = cursor.getInt(offset + 17);
        entity.dailyPerformance = cursor.getInt(offset + 18);
        entity.aerobicFeedbackNumber = cursor.getInt(offset + 19);
        entity.timeStamp = cursor.getLong(offset + 20);
        entity.endTime = cursor.getLong(offset + 21);
        entity.exerciseType = cursor.getInt(offset + 22);
        entity.syncState = cursor.getInt(offset + 23);
    }

    @Override
    public boolean hasKey(FbtEteResult entity) {
        // Reads the id field directly, so it expects a non-null entity; a null id means the entity
        // has not been inserted yet.
        return entity.id != null;
    }
}
