package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'HmProperty'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class HmPropertyDao$Properties {
    /**
     * The string key is the primary key, so each key maps to at most one value row.
     */
    public final static Property Key = new Property(0, String.class, "key", true, "KEY");
    public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
};
