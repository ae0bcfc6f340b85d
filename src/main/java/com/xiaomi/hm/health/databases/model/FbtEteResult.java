/*
 * Holds one result record as a nullable Long id followed by 23 primitive fields, written either
 * through the full constructor or directly through the public fields. id is the only field with a
 * setter; every other field has only a getter, so it can be changed only through direct field
 * access. The class does no validation and computes nothing: each getter returns its field
 * unchanged.
 */
package com.xiaomi.hm.health.databases.model;

/**
 * Entity of FbtEteResultDao (table FBT_ETE_RESULT): one public field per column, in column order.
 */
public class FbtEteResult {

    /**
     * Boxed so that null can mean no key assigned yet; every other field is primitive and cannot
     * be null.
     */
    public Long id;
    /**
     * Primitive fields default to 0 when the no-argument constructor is used, so a stored 0 cannot
     * be told apart from a value that was never set.
     */
    public long trackId;
    public int source;
    public int correctedHR;
    public int artifactPercent;
    public int minimalHR;
    public int maximalHR;
    public int trainingLoadPeak;
    public int trainingEffect;
    public int percentAchieved;
    public int phraseNumber;
    public int phraseVariableOne;
    public int phraseVariableTwo;
    public int energyExpenditure;
    public int cumulativeEnergyExpenditure;
    public int maximalMet;
    public int maximalMetMinutes;
    public int recoveryTime;
    public int dailyPerformance;
    public int aerobicFeedbackNumber;
    /**
     * timeStamp, endTime and trackId are the long fields; the rest are int and overflow above
     * 2147483647.
     */
    public long timeStamp;
    public long endTime;
    public int exerciseType;
    public int syncState;

    /**
     * Leaves id null and all numbers 0, for code that assigns the fields one at a time after
     * construction.
     */
    public FbtEteResult() {
    }

    /**
     * The 24 parameters follow field declaration order, and most are int. Swapping two neighbours
     * at a call site, such as minimalHR and maximalHR, compiles cleanly but stores each value in
     * the other's field.
     */
    public FbtEteResult(Long id, long trackId, int source, int correctedHR, int artifactPercent, int minimalHR, int maximalHR, int trainingLoadPeak, int trainingEffect, int percentAchieved, int phraseNumber, int phraseVariableOne, int phraseVariableTwo, int energyExpenditure, int cumulativeEnergyExpenditure, int maximalMet, int maximalMetMinutes, int recoveryTime, int dailyPerformance, int aerobicFeedbackNumber, long timeStamp, long endTime, int exerciseType, int syncState) {
        this.id = id;
        this.trackId = trackId;
        this.source = source;
        this.correctedHR = correctedHR;
        this.artifactPercent = artifactPercent;
        this.minimalHR = minimalHR;
        this.maximalHR = maximalHR;
        this.trainingLoadPeak = trainingLoadPeak;
        this.trainingEffect = trainingEffect;
        this.percentAchieved = percentAchieved;
        this.phraseNumber = phraseNumber;
        this.phraseVariableOne = phraseVariableOne;
        this.phraseVariableTwo = phraseVariableTwo;
        this.energyExpenditure = energyExpenditure;
        this.cumulativeEnergyExpenditure = cumulativeEnergyExpenditure;
        this.maximalMet = maximalMet;
        this.maximalMetMinutes = maximalMetMinutes;
        this.recoveryTime = recoveryTime;
        this.dailyPerformance = dailyPerformance;
        this.aerobicFeedbackNumber = aerobicFeedbackNumber;
        this.timeStamp = timeStamp;
        this.endTime = endTime;
        this.exerciseType = exerciseType;
        this.syncState = syncState;
    }

    /**
     * Returns null until a key has been assigned, either by setId or by the constructor.
     */
    public Long getId() {
        return id;
    }

    /**
     * The only mutator method, used to assign or clear the key after construction.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getters below return the primitive fields as stored, with no conversion or range checks.
     */
    public long getTrackId() {
        return trackId;
    }

    public int getSource() {
        return source;
    }

    public int getCorrectedHR() {
        return correctedHR;
    }

    public int getArtifactPercent() {
        return artifactPercent;
    }

    public int getMinimalHR() {
        return minimalHR;
    }

    public int getMaximalHR() {
        return maximalHR;
    }

    public int getTrainingLoadPeak() {
        return trainingLoadPeak;
    }

    public int getTrainingEffect() {
        return trainingEffect;
    }

    public int getPercentAchieved() {
        return percentAchieved;
    }

    public int getPhraseNumber() {
        return phraseNumber;
    }

    public int getPhraseVariableOne() {
        return phraseVariableOne;
    }

    public int getPhraseVariableTwo() {
        return phraseVariableTwo;
    }

    public int getEnergyExpenditure() {
        return energyExpenditure;
    }

    public int getCumulativeEnergyExpenditure() {
        return cumulativeEnergyExpenditure;
    }

    public int getMaximalMet() {
        return maximalMet;
    }

    public int getMaximalMetMinutes() {
        return maximalMetMinutes;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public int getDailyPerformance() {
        return dailyPerformance;
    }

    public int getAerobicFeedbackNumber() {
        return aerobicFeedbackNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public int getSyncState() {
        return syncState;
    }
}
