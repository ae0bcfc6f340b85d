/*
 * Holds one sensor recording row as public fields, linking a lab action id to a file name,
 * sampling rate, sensor type, resolution, and start and end tag times. Each of the eight fields
 * has a getter and a setter that read and write it directly.
 */
package app.health.dao;

/**
 * Entity of SensorDataDao (table SENSOR_DATA): one public field per column, in column order.
 */
public class SensorData {

    public Long id;
    public Long labActionId;
    public Integer samplingRate;
    /**
     * startTagTime and endTagTime are set independently; no method here checks that the end is not
     * earlier than the start.
     */
    public Long startTagTime;
    public Long endTagTime;
    public String fileName;
    public Integer sensorType;
    public String resolution;

    public SensorData() {
    }

    /**
     * labActionId, startTagTime and endTagTime are all Long, so passing them in another order
     * compiles and stores a time where the id belongs.
     */
    public SensorData(Long id, Long labActionId, Integer samplingRate, Long startTagTime, Long endTagTime, String fileName, Integer sensorType, String resolution) {
        this.id = id;
        this.labActionId = labActionId;
        this.samplingRate = samplingRate;
        this.startTagTime = startTagTime;
        this.endTagTime = endTagTime;
        this.fileName = fileName;
        this.sensorType = sensorType;
        this.resolution = resolution;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLabActionId() {
        return labActionId;
    }

    public void setLabActionId(Long labActionId) {
        this.labActionId = labActionId;
    }

    public Integer getSamplingRate() {
        return samplingRate;
    }

    /**
     * The parameter is a primitive int that autoboxes into the Integer field, so this setter
     * cannot reset the rate to null; only assigning samplingRate directly can, after which
     * getSamplingRate returns null.
     */
    public void setSamplingRate(int samplingRate) {
        this.samplingRate = samplingRate;
    }

    public Long getStartTagTime() {
        return startTagTime;
    }

    public void setStartTagTime(Long startTagTime) {
        this.startTagTime = startTagTime;
    }

    public Long getEndTagTime() {
        return endTagTime;
    }

    public void setEndTagTime(Long endTagTime) {
        this.endTagTime = endTagTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getSensorType() {
        return sensorType;
    }

    public void setSensorType(Integer sensorType) {
        this.sensorType = sensorType;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
