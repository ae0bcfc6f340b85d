package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'Medal'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class MedalDao$Properties {
    /**
     * Unlike most entities here, the key is a primitive long, so it is never null. An unset id
     * reads as 0.
     */
    public final static Property Id = new Property(0, long.class, "id", true, "_id");
    public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    public final static Property SubTitle = new Property(2, String.class, "subTitle", false, "SUB_TITLE");
    public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
    public final static Property TitleImg = new Property(4, String.class, "titleImg", false, "TITLE_IMG");
    public final static Property NotObtainIcon = new Property(5, String.class, "notObtainIcon", false, "NOT_OBTAIN_ICON");
    public final static Property ObtainIcon = new Property(6, String.class, "obtainIcon", false, "OBTAIN_ICON");
    public final static Property NotObtainText = new Property(7, String.class, "notObtainText", false, "NOT_OBTAIN_TEXT");
    public final static Property ObtainText = new Property(8, String.class, "obtainText", false, "OBTAIN_TEXT");
    public final static Property Tags = new Property(9, String.class, "tags", false, "TAGS");
    /**
     * State is the only numeric column. It is boxed and may be null.
     */
    public final static Property State = new Property(10, Integer.class, "state", false, "STATE");
};
