/*
 * A PRESSURE sample holding one pressure value and an optional timestamp.
 */
package app.sensor.data;

public class PressureData extends SensorData {
    public long timestamp = -1l;  //  时间戳
    public int pressure;  // 气压值

    public PressureData(int pressure) {
        this.pressure = pressure;
    }


    @Override
    public SensorType getType() {
        return SensorType.PRESSURE;
    }

    @Override
    public String toString() {
        // Prints, e.g., PressureData{timestamp=-1, pressure=1013} when no timestamp was set.
        return "PressureData{" +
                "timestamp=" + timestamp +
                ", pressure=" + pressure +
                '}';
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
