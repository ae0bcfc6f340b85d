package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'Push'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class PushDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * MessageId is boxed and not a key, so it may be null or repeat across rows.
     */
    public final static Property MessageId = new Property(1, Long.class, "messageId", false, "MESSAGE_ID");
};
