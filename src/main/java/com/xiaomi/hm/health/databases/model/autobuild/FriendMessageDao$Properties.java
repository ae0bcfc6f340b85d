package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'FriendMessage'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class FriendMessageDao$Properties {
    /**
     * Ordinals 0 to 7 follow declaration order. Id is the generated key, and all other columns are
     * boxed types or strings that may be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property FromUid = new Property(1, String.class, "fromUid", false, "FROM_UID");
    public final static Property FromUsername = new Property(2, String.class, "fromUsername", false, "FROM_USERNAME");
    public final static Property UpdateTime = new Property(3, Long.class, "updateTime", false, "UPDATE_TIME");
    public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
    public final static Property Count = new Property(5, Integer.class, "count", false, "COUNT");
    public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
    public final static Property Icon = new Property(7, String.class, "icon", false, "ICON");
};
