package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'ManualData'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ManualDataDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
    /**
     * Date is stored as a String, so ranges sort and compare as text, not as times.
     */
    public final static Property Date = new Property(2, String.class, "date", false, "DATE");
    public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
    public final static Property Synced = new Property(4, Integer.class, "synced", false, "SYNCED");
};
