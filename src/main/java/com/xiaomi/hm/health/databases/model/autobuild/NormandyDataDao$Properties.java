package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'NormandyData'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class NormandyDataDao$Properties {
    public final static Property Type = new Property(0, Integer.class, "type", false, "TYPE");
    public final static Property Source = new Property(1, Integer.class, "source", false, "SOURCE");
    /**
     * Date is the primary key, so only one row exists per date string, whatever the type, source
     * or device.
     */
    public final static Property Date = new Property(2, String.class, "date", true, "DATE");
    public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
    /**
     * Data is a byte array column and may be null.
     */
    public final static Property Data = new Property(4, byte[].class, "data", false, "DATA");
    public final static Property Sync = new Property(5, Integer.class, "sync", false, "SYNC");
    public final static Property Time_zone = new Property(6, Integer.class, "time_zone", false, "TIME_ZONE");
    public final static Property Device_id = new Property(7, String.class, "device_id", false, "DEVICE_ID");
}
