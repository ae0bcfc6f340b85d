package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.Property;

/**
 * Properties of entity 'FwDwonSuccessInfo'.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class FwDwonSuccessInfoDao$Properties {
    /**
     * Ordinals 0 to 35 follow declaration order, and Id is the only key. Source, ServerAppVersion,
     * LocalFwVersionCode and LocalFwHrVersionCode are primitive ints and read as 0 when unset. The
     * other numeric columns are boxed and may be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Source = new Property(1, int.class, "source", false, "SOURCE");
    public final static Property ServerAppVersion = new Property(2, int.class, "serverAppVersion", false, "SERVER_APP_VERSION");
    public final static Property LocalFwVersion = new Property(3, String.class, "localFwVersion", false, "LOCAL_FW_VERSION");
    public final static Property LocalFwVersionCode = new Property(4, int.class, "localFwVersionCode", false, "LOCAL_FW_VERSION_CODE");
    public final static Property LocalFwHrVersion = new Property(5, String.class, "localFwHrVersion", false, "LOCAL_FW_HR_VERSION");
    public final static Property LocalFwHrVersionCode = new Property(6, int.class, "localFwHrVersionCode", false, "LOCAL_FW_HR_VERSION_CODE");
    public final static Property LocalMd5Content = new Property(7, String.class, "localMd5Content", false, "LOCAL_MD5_CONTENT");
    public final static Property FwPath = new Property(8, String.class, "fwPath", false, "FW_PATH");
    public final static Property FwName = new Property(9, String.class, "fwName", false, "FW_NAME");
    public final static Property FwRelyVersion = new Property(10, String.class, "fwRelyVersion", false, "FW_RELY_VERSION");
    public final static Property FwType = new Property(11, String.class, "fwType", false, "FW_TYPE");
    public final static Property ProductVersion = new Property(12, Integer.class, "productVersion", false, "PRODUCT_VERSION");
    public final static Property Resource = new Property(13, String.class, "resource", false, "RESOURCE");
    public final static Property ResourceVersionCode = new Property(14, Integer.class, "resourceVersionCode", false, "RESOURCE_VERSION_CODE");
    /**
     * Each group (local firmware, resource, gps, font, base resource and external resource) keeps
     * its own name, version code and path columns. Updating one group leaves the others as they
     * were.
     */
    public final static Property ResourcePath = new Property(15, String.class, "resourcePath", false, "RESOURCE_PATH");
    public final static Property ResourceName = new Property(16, String.class, "resourceName", false, "RESOURCE_NAME");
    public final static Property Gps = new Property(17, String.class, "gps", false, "GPS");
    /**
     * GpsVersionCode is a String while the other version codes are numbers, so comparing it as
     * text orders "10" before "9". Parse it before any numeric comparison.
     */
    public final static Property GpsVersionCode = new Property(18, String.class, "gpsVersionCode", false, "GPS_VERSION_CODE");
    public final static Property GpsPath = new Property(19, String.class, "gpsPath", false, "GPS_PATH");
    public final static Property GpsName = new Property(20, String.class, "gpsName", false, "GPS_NAME");
    public final static Property Font = new Property(21, String.class, "font", false, "FONT");
    public final static Property FontVersionCode = new Property(22, Integer.class, "fontVersionCode", false, "FONT_VERSION_CODE");
    public final static Property FontPath = new Property(23, String.class, "fontPath", false, "FONT_PATH");
    public final static Property FontName = new Property(24, String.class, "fontName", false, "FONT_NAME");
    /**
     * ForceUpgrade is a boxed Boolean, so it has three states: true, false and null. Unboxing a
     * null value throws.
     */
    public final static Property ForceUpgrade = new Property(25, Boolean.class, "forceUpgrade", false, "FORCE_UPGRADE");
    public final static Property ChangeLog = new Property(26, String.class, "changeLog", false, "CHANGE_LOG");
    public final static Property BaseResource = new Property(27, String.class, "baseResource", false, "BASE_RESOURCE");
    public final static Property BaseResourceVersionCode = new Property(28, Integer.class, "baseResourceVersionCode", false, "BASE_RESOURCE_VERSION_CODE");
    public final static Property BaseResourcePath = new Property(29, String.class, "baseResourcePath", false, "BASE_RESOURCE_PATH");
    public final static Property BaseResourceName = new Property(30, String.class, "baseResourceName", false, "BASE_RESOURCE_NAME");
    public final static Property BuildTime = new Property(31, Integer.class, "buildTime", false, "BUILD_TIME");
    public final static Property ExternalResource = new Property(32, String.class, "externalResource", false, "EXTERNAL_RESOURCE");
    public final static Property ExternalResourceVersionCode = new Property(33, Integer.class, "externalResourceVersionCode", false, "EXTERNAL_RESOURCE_VERSION_CODE");
    public final static Property ExternalResourcePath = new Property(34, String.class, "externalResourcePath", false, "EXTERNAL_RESOURCE_PATH");
    public final static Property ExternalResourceName = new Property(35, String.class, "externalResourceName", false, "EXTERNAL_RESOURCE_NAME");
}
