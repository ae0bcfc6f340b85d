package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'FbtEteResult'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class FbtEteResultDao$Properties {
    /**
     * Ordinals run from 0 to 23 in declaration order, one per column, and only Id carries the key
     * flag. A boxed Long lets an unsaved entity have a null id. Every other field here is a
     * primitive and can never be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * TrackId is a primitive long, so a result with no track still stores a number, 0 by default,
     * rather than null.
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
     * TimeStamp and EndTime are primitive longs. With ExerciseType and SyncState they close the
     * ordinal sequence at 23.
     */
    public final static Property TimeStamp = new Property(20, long.class, "timeStamp", false, "TIME_STAMP");
    public final static Property EndTime = new Property(21, long.class, "endTime", false, "END_TIME");
    public final static Property ExerciseType = new Property(22, int.class, "exerciseType", false, "EXERCISE_TYPE");
    public final static Property SyncState = new Property(23, int.class, "syncState", false, "SYNC_STATE");
}
