package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'HaveDoneAction'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class HaveDoneActionDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property TrainingId = new Property(1, Long.class, "trainingId", false, "TRAINING_ID");
    public final static Property TrainingStartTime = new Property(2, Long.class, "trainingStartTime", false, "TRAINING_START_TIME");
    public final static Property ActionAudioId = new Property(3, Long.class, "actionAudioId", false, "ACTION_AUDIO_ID");
    public final static Property Name = new Property(4, String.class, "name", false, "NAME");
    public final static Property Round = new Property(5, Integer.class, "round", false, "ROUND");
    /**
     * GROUP is an SQL keyword, so any raw SQL that names this column must quote it.
     */
    public final static Property Group = new Property(6, Integer.class, "group", false, "GROUP");
    /**
     * Duration is stored as text, unlike the integer NextRestTime, so it cannot be summed or
     * compared numerically without parsing.
     */
    public final static Property Duration = new Property(7, String.class, "duration", false, "DURATION");
    public final static Property NextRestTime = new Property(8, Integer.class, "nextRestTime", false, "NEXT_REST_TIME");
    public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
    public final static Property TrainingPlanId = new Property(10, Long.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
    public final static Property RepeatNumber = new Property(11, Integer.class, "repeatNumber", false, "REPEAT_NUMBER");
};
