package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'MyShoes'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class MyShoesDao$Properties {
    /**
     * Id is the only key, so the same mac, deviceid or shoesid may appear in several rows.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Date = new Property(1, String.class, "date", false, "DATE");
    public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
    public final static Property Deviceid = new Property(3, String.class, "deviceid", false, "DEVICEID");
    public final static Property Sn = new Property(4, String.class, "sn", false, "SN");
    public final static Property Shoesid = new Property(5, String.class, "shoesid", false, "SHOESID");
    public final static Property Brand = new Property(6, String.class, "brand", false, "BRAND");
    public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
    /**
     * Synced, State and Cached are stored as strings, not integers. Flag checks must compare text
     * and allow for null.
     */
    public final static Property Synced = new Property(8, String.class, "synced", false, "SYNCED");
    public final static Property State = new Property(9, String.class, "state", false, "STATE");
    public final static Property Summary = new Property(10, String.class, "summary", false, "SUMMARY");
    public final static Property Cached = new Property(11, String.class, "cached", false, "CACHED");
};
