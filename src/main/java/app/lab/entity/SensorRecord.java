/*
 * Serializable description of one sensor's captured data within a lab action: its type, sampling
 * rate, file name, tagging window and upload details. With no explicit constructor, every field
 * starts at Java's default (0 or null) until set. BehaviorTagEntity.findSensorRecord looks records
 * up by sensorType together with startTaggingTime, so that pair should be unique within one
 * entity.
 */
package app.lab.entity;

import java.io.Serializable;

public class SensorRecord implements Serializable {
    public long labActionId;
    public String sensorType;
    /**
     * No setter exists for uploadStatus, dataCount or timeCount, so they change only through
     * direct field access.
     */
    public int uploadStatus;
    public int dataCount;
    public short samplingRate;
    public String fileName;
    public long startTaggingTime;
    public long endTaggingTime;
    public long timeCount;
    public String uploadUrl;

    public void setSamplingRate(short samplingRate) {
        this.samplingRate = samplingRate;
    }

    public void setLabActionId(long labActionId) {
        this.labActionId = labActionId;
    }

    public void setSensorType(String type) {
        this.sensorType = type;
    }

    public String getUploadUrl() {
        return this.uploadUrl;
    }

    public short getSamplingRate() {
        return this.samplingRate;
    }

    public String getSensorType() {
        return this.sensorType;
    }

    /**
     * Maps the sensorType name to a numeric code. For example, "GYRO" gives 2 and "TEMPERATURE"
     * gives 7. Matching is exact and case-sensitive, so "acc" or any unlisted name gives 0. Java's
     * switch on a String throws NullPointerException when sensorType is null, so the type must be
     * set before this is called.
     */
    public int getSensorTypeCode() {
        switch (this.sensorType) {
            case "ACC":
                return 1;
            case "BAR":
                return 8;
            case "ECG":
                return 5;
            case "GPS":
                return 6;
            case "GYRO":
                return 2;
            case "MAGN":
                return 3;
            case "PPG":
                return 4;
            case "TEMPERATURE":
                return 7;
            default:
                return 0;
        }
    }

    public long getStartTaggingTime() {
        return this.startTaggingTime;
    }

    @Override
    public String toString() {
        // uploadUrl is left out, so this string never shows the upload address.
        return "SensorRecordsEnity{labActionId=" + this.labActionId + ", sensorType='" + this.sensorType + '\'' + ", uploadStatus=" + this.uploadStatus + ", dataCount=" + this.dataCount + ", samplingRate=" + this.samplingRate + ", fileName='" + this.fileName + '\'' + ", startTaggingTime=" + this.startTaggingTime + ", endTaggingTime=" + this.endTaggingTime + ", timeCount=" + this.timeCount + '}';
    }

    public void setFileName(String name) {
        this.fileName = name;
    }

    public String getFileName() {
        return this.fileName;
    }

    public long getLabActionId() {
        return this.labActionId;
    }

    public long getEndTaggingTime() {
        return this.endTaggingTime;
    }

    public void setUploadUrl(String string) {
        this.uploadUrl = string;
    }

    public void setStartTaggingTime(long startTaggingTime) {
        this.startTaggingTime = startTaggingTime;
    }

    public void setEndTaggingTime(long endTaggingTime) {
        this.endTaggingTime = endTaggingTime;
    }
}
