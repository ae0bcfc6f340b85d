package com.xiaomi.hm.health.databases.model;

/**
 * Entity of FbtEteResultDao (table FBT_ETE_RESULT): one public field per column, in column order.
 */
public class FbtEteResult {

    public Long id;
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
    public long timeStamp;
    public long endTime;
    public int exerciseType;
    public int syncState;

    public FbtEteResult() {
    }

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getCorrectedHR() {
        return correctedHR;
    }

    public void setCorrectedHR(int correctedHR) {
        this.correctedHR = correctedHR;
    }

    public int getArtifactPercent() {
        return artifactPercent;
    }

    public void setArtifactPercent(int artifactPercent) {
        this.artifactPercent = artifactPercent;
    }

    public int getMinimalHR() {
        return minimalHR;
    }

    public void setMinimalHR(int minimalHR) {
        this.minimalHR = minimalHR;
    }

    public int getMaximalHR() {
        return maximalHR;
    }

    public void setMaximalHR(int maximalHR) {
        this.maximalHR = maximalHR;
    }

    public int getTrainingLoadPeak() {
        return trainingLoadPeak;
    }

    public void setTrainingLoadPeak(int trainingLoadPeak) {
        this.trainingLoadPeak = trainingLoadPeak;
    }

    public int getTrainingEffect() {
        return trainingEffect;
    }

    public void setTrainingEffect(int trainingEffect) {
        this.trainingEffect = trainingEffect;
    }

    public int getPercentAchieved() {
        return percentAchieved;
    }

    public void setPercentAchieved(int percentAchieved) {
        this.percentAchieved = percentAchieved;
    }

    public int getPhraseNumber() {
        return phraseNumber;
    }

    public void setPhraseNumber(int phraseNumber) {
        this.phraseNumber = phraseNumber;
    }

    public int getPhraseVariableOne() {
        return phraseVariableOne;
    }

    public void setPhraseVariableOne(int phraseVariableOne) {
        this.phraseVariableOne = phraseVariableOne;
    }

    public int getPhraseVariableTwo() {
        return phraseVariableTwo;
    }

    public void setPhraseVariableTwo(int phraseVariableTwo) {
        this.phraseVariableTwo = phraseVariableTwo;
    }

    public int getEnergyExpenditure() {
        return energyExpenditure;
    }

    public void setEnergyExpenditure(int energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
    }

    public int getCumulativeEnergyExpenditure() {
        return cumulativeEnergyExpenditure;
    }

    public void setCumulativeEnergyExpenditure(int cumulativeEnergyExpenditure) {
        this.cumulativeEnergyExpenditure = cumulativeEnergyExpenditure;
    }

    public int getMaximalMet() {
        return maximalMet;
    }

    public void setMaximalMet(int maximalMet) {
        this.maximalMet = maximalMet;
    }

    public int getMaximalMetMinutes() {
        return maximalMetMinutes;
    }

    public void setMaximalMetMinutes(int maximalMetMinutes) {
        this.maximalMetMinutes = maximalMetMinutes;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public int getDailyPerformance() {
        return dailyPerformance;
    }

    public void setDailyPerformance(int dailyPerformance) {
        this.dailyPerformance = dailyPerformance;
    }

    public int getAerobicFeedbackNumber() {
        return aerobicFeedbackNumber;
    }

    public void setAerobicFeedbackNumber(int aerobicFeedbackNumber) {
        this.aerobicFeedbackNumber = aerobicFeedbackNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }
}
