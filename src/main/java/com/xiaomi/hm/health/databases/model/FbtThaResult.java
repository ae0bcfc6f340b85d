package com.xiaomi.hm.health.databases.model;

/**
 * Entity of FbtThaResultDao (table FBT_THA_RESULT): one public field per column, in column order.
 */
public class FbtThaResult {

    public Long id;
    public int currentStatus;
    public int vo2maxTrend;
    public int vo2maxTrendType;
    public int trainingLoadTrend;
    public int wtl;
    public int wtlSum;
    public int wtlSumOptimalMin;
    public int wtlSumOptimalMax;
    public int wtlSumOverreaching;
    public int fitnessClass;
    public int fitnessLevelIncrease;
    public long timeStamp;
    public int source;
    public int syncState;

    public FbtThaResult() {
    }

    public FbtThaResult(Long id, int currentStatus, int vo2maxTrend, int vo2maxTrendType, int trainingLoadTrend, int wtl, int wtlSum, int wtlSumOptimalMin, int wtlSumOptimalMax, int wtlSumOverreaching, int fitnessClass, int fitnessLevelIncrease, long timeStamp, int source, int syncState) {
        this.id = id;
        this.currentStatus = currentStatus;
        this.vo2maxTrend = vo2maxTrend;
        this.vo2maxTrendType = vo2maxTrendType;
        this.trainingLoadTrend = trainingLoadTrend;
        this.wtl = wtl;
        this.wtlSum = wtlSum;
        this.wtlSumOptimalMin = wtlSumOptimalMin;
        this.wtlSumOptimalMax = wtlSumOptimalMax;
        this.wtlSumOverreaching = wtlSumOverreaching;
        this.fitnessClass = fitnessClass;
        this.fitnessLevelIncrease = fitnessLevelIncrease;
        this.timeStamp = timeStamp;
        this.source = source;
        this.syncState = syncState;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getVo2maxTrend() {
        return vo2maxTrend;
    }

    public void setVo2maxTrend(int vo2maxTrend) {
        this.vo2maxTrend = vo2maxTrend;
    }

    public int getVo2maxTrendType() {
        return vo2maxTrendType;
    }

    public void setVo2maxTrendType(int vo2maxTrendType) {
        this.vo2maxTrendType = vo2maxTrendType;
    }

    public int getTrainingLoadTrend() {
        return trainingLoadTrend;
    }

    public void setTrainingLoadTrend(int trainingLoadTrend) {
        this.trainingLoadTrend = trainingLoadTrend;
    }

    public int getWtl() {
        return wtl;
    }

    public void setWtl(int wtl) {
        this.wtl = wtl;
    }

    public int getWtlSum() {
        return wtlSum;
    }

    public void setWtlSum(int wtlSum) {
        this.wtlSum = wtlSum;
    }

    public int getWtlSumOptimalMin() {
        return wtlSumOptimalMin;
    }

    public void setWtlSumOptimalMin(int wtlSumOptimalMin) {
        this.wtlSumOptimalMin = wtlSumOptimalMin;
    }

    public int getWtlSumOptimalMax() {
        return wtlSumOptimalMax;
    }

    public void setWtlSumOptimalMax(int wtlSumOptimalMax) {
        this.wtlSumOptimalMax = wtlSumOptimalMax;
    }

    public int getWtlSumOverreaching() {
        return wtlSumOverreaching;
    }

    public void setWtlSumOverreaching(int wtlSumOverreaching) {
        this.wtlSumOverreaching = wtlSumOverreaching;
    }

    public int getFitnessClass() {
        return fitnessClass;
    }

    public void setFitnessClass(int fitnessClass) {
        this.fitnessClass = fitnessClass;
    }

    public int getFitnessLevelIncrease() {
        return fitnessLevelIncrease;
    }

    public void setFitnessLevelIncrease(int fitnessLevelIncrease) {
        this.fitnessLevelIncrease = fitnessLevelIncrease;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }
}
