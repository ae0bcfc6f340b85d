/*
 * Stores one recorded event row, with its timestamp, event type, user and device details, as
 * public fields. It is created empty or through the full constructor and read back through
 * getters; only id has a setter.
 */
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
    /**
     * deviceSource is a primitive int, unlike the boxed fields around it, so it reads 0 rather
     * than null after the no-argument constructor and cannot represent an absent value.
     */
    public int deviceSource;
    public String deviceVersion;

    public AtrialFibrillationDataItem() {
    }

    /**
     * Five String arguments and two Integer ones share types, so passing, say, deviceId and
     * deviceSn in swapped order compiles without complaint.
     */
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

    public String getEventType() {
        return eventType;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getActive() {
        return active;
    }

    public Integer getSync() {
        return sync;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDeviceSource() {
        return deviceSource;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }
}
