package app.sensor.data;

/**
 * An ECG sample. toString prints only the timestamp field.
 */
public class EcgData extends SensorData {
  public long timestamp = -1l;


    public EcgData(long voltage) {
        this.timestamp = voltage;

    }

    public void setTimestamp(long timestamp) {
    }

    @Override
    public String toString() {
        return "[" + timestamp + "]";
    }

    @Override
    public SensorType getType() {
        return SensorType.ECG;
    }
}
