package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'LaunchEntity'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class LaunchEntityDao$Properties {
    /**
     * Ordinals 0 to 19 follow declaration order. Id is the only key, and every other column is
     * boxed or a string, so each may be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * StartTime and EndTime are boxed Longs. A null bound must be handled before comparing it with
     * a current time.
     */
    public final static Property StartTime = new Property(1, Long.class, "startTime", false, "START_TIME");
    public final static Property EndTime = new Property(2, Long.class, "endTime", false, "END_TIME");
    public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
    public final static Property Url = new Property(4, String.class, "url", false, "URL");
    public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
    public final static Property Sort = new Property(6, Integer.class, "sort", false, "SORT");
    public final static Property Province = new Property(7, String.class, "province", false, "PROVINCE");
    public final static Property City = new Property(8, String.class, "city", false, "CITY");
    public final static Property Share = new Property(9, Integer.class, "share", false, "SHARE");
    public final static Property ShareTtitle = new Property(10, String.class, "shareTtitle", false, "SHARE_TTITLE");
    public final static Property ShareSubtitle = new Property(11, String.class, "shareSubtitle", false, "SHARE_SUBTITLE");
    public final static Property ShareUrl = new Property(12, String.class, "shareUrl", false, "SHARE_URL");
    public final static Property AppId = new Property(13, String.class, "appId", false, "APP_ID");
    public final static Property Cookie = new Property(14, String.class, "cookie", false, "COOKIE");
    public final static Property AdType = new Property(15, String.class, "adType", false, "AD_TYPE");
    /**
     * IsLoadWithGPRS is an Integer column rather than a Boolean, so it can hold null or values
     * other than 0 and 1.
     */
    public final static Property IsLoadWithGPRS = new Property(16, Integer.class, "isLoadWithGPRS", false, "IS_LOAD_WITH_GPRS");
    public final static Property BgVideoUrl = new Property(17, String.class, "bgVideoUrl", false, "BG_VIDEO_URL");
    public final static Property Extensions = new Property(18, String.class, "extensions", false, "EXTENSIONS");
    public final static Property Mode = new Property(19, Integer.class, "mode", false, "MODE");
}
