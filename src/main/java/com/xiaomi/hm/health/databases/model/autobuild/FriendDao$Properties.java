package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'Friend'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class FriendDao$Properties {
    /**
     * The key is the string uid in column UID, not a generated _id, so two friends can never share
     * a uid.
     */
    public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
    public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
    public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
    /**
     * Every non-key field is boxed, so any of them may be null when the value was never filled in.
     * Callers must check before unboxing.
     */
    public final static Property Weight = new Property(3, Integer.class, "weight", false, "WEIGHT");
    public final static Property Step = new Property(4, Integer.class, "step", false, "STEP");
    public final static Property SleepTime = new Property(5, Integer.class, "sleepTime", false, "SLEEP_TIME");
    public final static Property CareCountByHim = new Property(6, Integer.class, "careCountByHim", false, "CARE_COUNT_BY_HIM");
    public final static Property CareCountByMe = new Property(7, Integer.class, "careCountByMe", false, "CARE_COUNT_BY_ME");
    public final static Property LastUpdateTime = new Property(8, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    public final static Property LastDetailUpdateTime = new Property(9, Long.class, "lastDetailUpdateTime", false, "LAST_DETAIL_UPDATE_TIME");
    public final static Property RemarkName = new Property(10, String.class, "remarkName", false, "REMARK_NAME");
    public final static Property CreateTime = new Property(11, Long.class, "createTime", false, "CREATE_TIME");
    public final static Property Tz = new Property(12, Integer.class, "tz", false, "TZ");
    public final static Property Distance = new Property(13, Integer.class, "distance", false, "DISTANCE");
    public final static Property Calorie = new Property(14, Integer.class, "calorie", false, "CALORIE");
    public final static Property BirthDay = new Property(15, String.class, "birthDay", false, "BIRTH_DAY");
}
