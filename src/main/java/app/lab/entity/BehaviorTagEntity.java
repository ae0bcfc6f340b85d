/*
 * Serializable record of one behaviour-tagging session: what was tagged, on which device, by which
 * user and over which click times. It also collects the SensorRecord entries captured for that
 * session. The constructor fills only the behaviour's display data and flags, so setters supply
 * the device, user and timing fields later. The sensor list is created lazily on the first add and
 * can be searched by sensor type plus tagging start time.
 */
package app.lab.entity;

import app.device.DeviceModel;
import app.device.DeviceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BehaviorTagEntity implements Serializable {

    public long labActionId;
    public int behaviorNameStrId;
    public DeviceType deviceType;
    public DeviceModel hmDeviceSource;
    public String deviceId;
    public long startClickTime;
    public long endClickTime;
    public long timeCount;
    public int behaviorImgResId;
    public int behaviorBigImgResId;
    public String customizeBehaviorName;
    public boolean supportShoes;
    public boolean useDominantHand;
    public int tagFlag;
    public int tagMode;
    /**
     * Stays null until addSensorRecord is first called, so readers of this field or
     * getSensorRecords must allow for null.
     */
    public List<SensorRecord> sensorRecords;
    /**
     * Raw form of the device id, kept beside the deviceId string. toString prints it with
     * Arrays.toString, which shows "null" while unset.
     */
    public byte[] bytesOfDeviceId = null;
    public String behaviorKey;
    public String userId;
    public int versionCode;
    public int tagCount;
    public int timeZone;
    public int firmwareVersion;
    public String serialNumber;
    public int hardwareVersion;
    public long startElapsedTime;

    /**
     * The device, user, timing and sensor fields keep their Java defaults (0, false, null) until
     * their setters run.
     */
    public BehaviorTagEntity(int behaviorNameStrId, int behaviorImgResId, int behaviorBigImgResId, String behaviorKey, boolean isSupportShoes, boolean isUseDominantHand) {
        this.behaviorNameStrId = behaviorNameStrId;
        this.behaviorImgResId = behaviorImgResId;
        this.behaviorBigImgResId = behaviorBigImgResId;
        this.behaviorKey = behaviorKey;
        this.supportShoes = isSupportShoes;
        this.useDominantHand = isUseDominantHand;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setStartClickTime(long startClickTime) {
        this.startClickTime = startClickTime;
    }

    public int getBehaviorImgResId() {
        return this.behaviorImgResId;
    }

    public String getBehaviorKey() {
        return this.behaviorKey;
    }

    public int getBehaviorNameStrId() {
        return this.behaviorNameStrId;
    }

    public String getCustomizeBehaviorName() {
        return this.customizeBehaviorName;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public long getEndClickTime() {
        return this.endClickTime;
    }

    public DeviceModel getHmDeviceSource() {
        return this.hmDeviceSource;
    }

    public long getLabActionId() {
        return this.labActionId;
    }

    public int getTagFlag() {
        return this.tagFlag;
    }

    public int getTagMode() {
        return this.tagMode;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect this entity;
     * null before the first addSensorRecord.
     */
    public List<SensorRecord> getSensorRecords() {
        return this.sensorRecords;
    }

    public long getStartClickTime() {
        return this.startClickTime;
    }

    public int getTagCount() {
        return this.tagCount;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isSupportShoes() {
        return this.supportShoes;
    }

    public boolean isUseDominantHand() {
        return this.useDominantHand;
    }

    @Override
    public String toString() {
        // Leaves out tagFlag, tagMode, tagCount, timeZone, firmwareVersion, serialNumber,
        // hardwareVersion and startElapsedTime, so they never show in logs built from this string.
        return "BehaviorTagEnity{labActionId=" + this.labActionId + ", behaviorKey='" + this.behaviorKey + '\'' + ", userId=" + this.userId + ", behaviorNameStrId=" + this.behaviorNameStrId + ", deviceType=" + this.deviceType + ", hmDeviceSource=" + this.hmDeviceSource + ", deviceId='" + this.deviceId + '\'' + ", bytesOfDeviceID=" + Arrays.toString(this.bytesOfDeviceId) + ", startClickTime=" + this.startClickTime + ", endClickTime=" + this.endClickTime + ", timeCount=" + this.timeCount + ", behaviorImgResId=" + this.behaviorImgResId + ", behaviorBigImgResId=" + this.behaviorBigImgResId + ", customizeBehaviorName='" + this.customizeBehaviorName + '\'' + ", isSupportShoes=" + this.supportShoes + ", isUseDominantHand=" + this.useDominantHand + ", versionCode=" + this.versionCode + ", sensorRecordsEnityList=" + this.sensorRecords + '}';
    }

    public void setHmDeviceSource(DeviceModel deviceSource) {
        this.hmDeviceSource = deviceSource;
    }

    public int getBehaviorBigImgResId() {
        return this.behaviorBigImgResId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setLabActionId(long actionId) {
        this.labActionId = actionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public void setCustomizeBehaviorName(String customizeBehaviorName) {
        this.customizeBehaviorName = customizeBehaviorName;
    }

    public void setTagMode(int tagMode) {
        this.tagMode = tagMode;
    }

    public void setBytesOfDeviceId(byte[] bytesOfDeviceId) {
        this.bytesOfDeviceId = bytesOfDeviceId;
    }

    public void setTagFlag(int tagFlag) {
        this.tagFlag = tagFlag;
    }

    /**
     * Creates the list on first use. Duplicates are kept, so adding the same record twice stores
     * it twice.
     */
    public void addSensorRecord(SensorRecord sensorRecord) {
        if (this.sensorRecords == null) {
            this.sensorRecords = new ArrayList<>();
        }
        this.sensorRecords.add(sensorRecord);
    }

    /**
     * Empties the list but keeps the list object, so a cleared entity returns an empty list rather
     * than null.
     */
    public void clearSensorRecords() {
        List<SensorRecord> list = this.sensorRecords;
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Returns the first record whose type and start time both match, or null when the list is
     * null, empty or has no match. For example, with records (ACC, 1000) and (ACC, 999),
     * findSensorRecord("ACC", 1000) returns the first and findSensorRecord("ACC", 500) returns
     * null.
     */
    public SensorRecord findSensorRecord(String dataType, long startTaggingTime) {
        if (this.sensorRecords != null && this.sensorRecords.size() > 0) {
            for (SensorRecord sensorRecord : this.sensorRecords) {
                // Calls equals on each stored record's type, so every record searched must have a
                // non-null sensorType. A null dataType simply never matches.
                if (sensorRecord.getSensorType().equals(dataType) && startTaggingTime == sensorRecord.getStartTaggingTime()) {
                    return sensorRecord;
                }
            }
        }
        return null;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setHardwareVersion(int hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setStartElapsedTime(long startElapsedTime) {
        this.startElapsedTime = startElapsedTime;
    }
}
