package app.health.dao;

/**
 * Entity of AtrialFibrillationDataItemDao (table ATRIAL_FIBRILLATION_DATA_ITEM): one public field per column, in column order.
 */
public class AtrialFibrillationDataItem {

    public Long id;
    public Long timestamp;
    public String eventType;
    public String userId;
    public Integer active;
    public Integer sync;
    public String deviceId;
    public String deviceSn;
    public int deviceSource;
    public String deviceVersion;

    public AtrialFibrillationDataItem() {
    }

    public AtrialFibrillationDataItem(Long id, Long timestamp, String eventType, String userId, Integer active, Integer sync, String deviceId, String deviceSn, int deviceSource, String deviceVersion) {
        this.id = id;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.userId = userId;
        this.active = active;
        this.sync = sync;
        this.deviceId = deviceId;
        this.deviceSn = deviceSn;
        this.deviceSource = deviceSource;
        this.deviceVersion = deviceVersion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getSync() {
        return sync;
    }

    public void setSync(Integer sync) {
        this.sync = sync;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getDeviceSource() {
        return deviceSource;
    }

    public void setDeviceSource(int deviceSource) {
        this.deviceSource = deviceSource;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
