/*
 * Holds one result record as a nullable Long id plus 14 primitive fields, filled either through
 * the full constructor or field by field after the no-argument one. Only id can be changed through
 * a method; the remaining values are read through getters or accessed directly, since every field
 * is public. No value is checked or derived.
 */
package com.xiaomi.hm.health.databases.model;

/**
 * Entity of FbtThaResultDao (table FBT_THA_RESULT): one public field per column, in column order.
 */
public class FbtThaResult {

    /**
     * Boxed so that null means no key has been assigned; all other fields are primitives.
     */
    public Long id;
    public int currentStatus;
    public int vo2maxTrend;
    public int vo2maxTrendType;
    public int trainingLoadTrend;
    public int wtl;
    /**
     * wtlSum and its three companion bounds are independent ints, and nothing here enforces an
     * order between wtlSumOptimalMin and wtlSumOptimalMax.
     */
    public int wtlSum;
    public int wtlSumOptimalMin;
    public int wtlSumOptimalMax;
    public int wtlSumOverreaching;
    public int fitnessClass;
    public int fitnessLevelIncrease;
    /**
     * The only long field; the others are int.
     */
    public long timeStamp;
    public int source;
    public int syncState;

    /**
     * Leaves id null and every number at 0, so an unset field reads the same as a stored 0.
     */
    public FbtThaResult() {
    }

    /**
     * The 15 arguments must follow field order exactly; mixing up ints of the same type, such as
     * wtlSumOptimalMin and wtlSumOptimalMax, compiles but stores them in each other's fields.
     */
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

    /**
     * The only setter, so the key can be assigned or cleared after the object is built.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getVo2maxTrend() {
        return vo2maxTrend;
    }

    public int getVo2maxTrendType() {
        return vo2maxTrendType;
    }

    public int getTrainingLoadTrend() {
        return trainingLoadTrend;
    }

    public int getWtl() {
        return wtl;
    }

    public int getWtlSum() {
        return wtlSum;
    }

    public int getWtlSumOptimalMin() {
        return wtlSumOptimalMin;
    }

    public int getWtlSumOptimalMax() {
        return wtlSumOptimalMax;
    }

    public int getWtlSumOverreaching() {
        return wtlSumOverreaching;
    }

    public int getFitnessClass() {
        return fitnessClass;
    }

    public int getFitnessLevelIncrease() {
        return fitnessLevelIncrease;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getSource() {
        return source;
    }

    public int getSyncState() {
        return syncState;
    }
}
