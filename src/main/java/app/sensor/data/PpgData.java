/*
 * A PPG reading; the timestamp stays -1 until setTimestamp is called.
 */
package app.sensor.data;

public class PpgData extends SensorData {
    public long timestamp = -1l;
    public long value = -1;

    public PpgData(long value) {
        this.value = value;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Formats as "[timestamp:value]", e.g. "[-1:4096]" before a timestamp is set.
        return "[" + timestamp + ":" + value + "]";
    }

    @Override
    public SensorType getType() {
        return SensorType.PPG;
    }
}
