package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'FbtThaResult'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class FbtThaResultDao$Properties {
    /**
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
    /**
     * WtlSumOptimalMin and WtlSumOptimalMax are separate int columns, so neither bound is ever
     * null. An unset bound reads as 0.
     */
    public final static Property WtlSumOptimalMin = new Property(7, int.class, "wtlSumOptimalMin", false, "WTL_SUM_OPTIMAL_MIN");
    public final static Property WtlSumOptimalMax = new Property(8, int.class, "wtlSumOptimalMax", false, "WTL_SUM_OPTIMAL_MAX");
    public final static Property WtlSumOverreaching = new Property(9, int.class, "wtlSumOverreaching", false, "WTL_SUM_OVERREACHING");
    public final static Property FitnessClass = new Property(10, int.class, "fitnessClass", false, "FITNESS_CLASS");
    public final static Property FitnessLevelIncrease = new Property(11, int.class, "fitnessLevelIncrease", false, "FITNESS_LEVEL_INCREASE");
    public final static Property TimeStamp = new Property(12, long.class, "timeStamp", false, "TIME_STAMP");
    public final static Property Source = new Property(13, int.class, "source", false, "SOURCE");
    public final static Property SyncState = new Property(14, int.class, "syncState", false, "SYNC_STATE");
}
