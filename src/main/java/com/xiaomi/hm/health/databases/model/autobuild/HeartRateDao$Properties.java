package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'HeartRate'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class HeartRateDao$Properties {
    /**
     * The key sits at ordinal 3, not 0. Ordinals still follow declaration order.
     */
    public final static Property Type = new Property(0, Integer.class, "type", false, "TYPE");
    public final static Property Device_type = new Property(1, Integer.class, "device_type", false, "DEVICE_TYPE");
    public final static Property Device_source = new Property(2, Integer.class, "device_source", false, "DEVICE_SOURCE");
    /**
     * Time is the primary key, so only one heart-rate row can exist per time value, whatever its
     * type, device or source.
     */
    public final static Property Time = new Property(3, Long.class, "time", true, "TIME");
    public final static Property Hr = new Property(4, Integer.class, "hr", false, "HR");
    public final static Property State = new Property(5, Integer.class, "state", false, "STATE");
    public final static Property Time_zone = new Property(6, Integer.class, "time_zone", false, "TIME_ZONE");
    public final static Property Device_id = new Property(7, String.class, "device_id", false, "DEVICE_ID");
}
