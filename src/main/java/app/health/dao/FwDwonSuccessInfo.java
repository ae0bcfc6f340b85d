/*
 * Holds package metadata as public fields: version strings and version codes for fw and fw hr, an
 * MD5 content string, a path, name, dependency version and type, then name, path and version-code
 * groups for resource, gps, font, base resource and external resource files, plus a force-upgrade
 * flag, change log and build time. There are no accessors; code fills the fields after the
 * no-argument constructor or passes all thirty-six values to the full constructor.
 */
package app.health.dao;

/**
 * Entity of FwDwonSuccessInfoDao (table FW_DWON_SUCCESS_INFO): one public field per column, in column order.
 */
public class FwDwonSuccessInfo {
    public Long id;
    /**
     * source, serverAppVersion, localFwVersionCode and localFwHrVersionCode are primitive ints, so
     * they read 0 after the no-argument constructor and cannot be null, unlike the Integer version
     * codes further down.
     */
    public int source;
    public int serverAppVersion;
    public String localFwVersion;
    public int localFwVersionCode;
    public String localFwHrVersion;
    public int localFwHrVersionCode;
    public String localMd5Content;
    public String fwPath;
    public String fwName;
    public String fwRelyVersion;
    public String fwType;
    public Integer productVersion;
    public String resource;
    public Integer resourceVersionCode;
    public String resourcePath;
    public String resourceName;
    public String gps;
    /**
     * gpsVersionCode is a String while the other resource version codes are Integer, so comparing
     * it numerically requires parsing it first.
     */
    public String gpsVersionCode;
    public String gpsPath;
    public String gpsName;
    public String font;
    public Integer fontVersionCode;
    public String fontPath;
    public String fontName;
    /**
     * forceUpgrade is a boxed Boolean and may be null, so unboxing it in a condition needs a null
     * check first.
     */
    public Boolean forceUpgrade;
    public String changeLog;
    public String baseResource;
    public Integer baseResourceVersionCode;
    public String baseResourcePath;
    public String baseResourceName;
    public Integer buildTime;
    public String externalResource;
    public Integer externalResourceVersionCode;
    public String externalResourcePath;
    public String externalResourceName;

    public FwDwonSuccessInfo() {
    }

    /**
     * All thirty-six values are taken positionally in field order; long runs of String arguments,
     * such as each path and name pair, mean a swapped pair compiles and lands in the wrong field.
     */
    public FwDwonSuccessInfo(Long id, int source, int serverAppVersion, String localFwVersion, int localFwVersionCode, String localFwHrVersion, int localFwHrVersionCode, String localMd5Content, String fwPath, String fwName, String fwRelyVersion, String fwType, Integer productVersion, String resource, Integer resourceVersionCode, String resourcePath, String resourceName, String gps, String gpsVersionCode, String gpsPath, String gpsName, String font, Integer fontVersionCode, String fontPath, String fontName, Boolean forceUpgrade, String changeLog, String baseResource, Integer baseResourceVersionCode, String baseResourcePath, String baseResourceName, Integer buildTime, String externalResource, Integer externalResourceVersionCode, String externalResourcePath, String externalResourceName) {
        this.id = id;
        this.source = source;
        this.serverAppVersion = serverAppVersion;
        this.localFwVersion = localFwVersion;
        this.localFwVersionCode = localFwVersionCode;
        this.localFwHrVersion = localFwHrVersion;
        this.localFwHrVersionCode = localFwHrVersionCode;
        this.localMd5Content = localMd5Content;
        this.fwPath = fwPath;
        this.fwName = fwName;
        this.fwRelyVersion = fwRelyVersion;
        this.fwType = fwType;
        this.productVersion = productVersion;
        this.resource = resource;
        this.resourceVersionCode = resourceVersionCode;
        this.resourcePath = resourcePath;
        this.resourceName = resourceName;
        this.gps = gps;
        this.gpsVersionCode = gpsVersionCode;
        this.gpsPath = gpsPath;
        this.gpsName = gpsName;
        this.font = font;
        this.fontVersionCode = fontVersionCode;
        this.fontPath = fontPath;
        this.fontName = fontName;
        this.forceUpgrade = forceUpgrade;
        this.changeLog = changeLog;
        this.baseResource = baseResource;
        this.baseResourceVersionCode = baseResourceVersionCode;
        this.baseResourcePath = baseResourcePath;
        this.baseResourceName = baseResourceName;
        this.buildTime = buildTime;
        this.externalResource = externalResource;
        this.externalResourceVersionCode = externalResourceVersionCode;
        this.externalResourcePath = externalResourcePath;
        this.externalResourceName = externalResourceName;
    }
}
