/*
 * Holds one ECG voltage reading and its separately set timestamp.
 */
package app.sensor.data;

/**
 * An ECG sample: the voltage and the timestamp.
 */
public class EcgData extends SensorData {
  /**
   * Stays -1 until setTimestamp is called, so toString prints, e.g., "[-1:512]".
   */
  public long timestamp = -1l;
  public long voltage;


    public EcgData(long voltage) {
        this.voltage = voltage;

    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "[" + timestamp + ":" + voltage + "]";
    }

    @Override
    public SensorType getType() {
        return SensorType.ECG;
    }
}
