package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'NewCalories'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class NewCaloriesDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Date = new Property(1, String.class, "date", false, "DATE");
    public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
    /**
     * BindTime and Cal are primitives, so they read as 0 when never set, while Date and DeviceId
     * may be null.
     */
    public final static Property BindTime = new Property(3, long.class, "bindTime", false, "BIND_TIME");
    public final static Property Cal = new Property(4, int.class, "cal", false, "CAL");
};
