/*
 * A SPO2 sample of red, infrared and background light readings, each -1 until the constructor sets
 * it.
 */
package app.sensor.data;

public class Spo2Data extends SensorData {
    public int redLight = -1;
    public int infraredLight = -1;
    public int bgLight = -1;

    public Spo2Data(int redLight, int infraredLight, int bgLight) {
        this.redLight = redLight;
        this.infraredLight = infraredLight;
        this.bgLight = bgLight;
    }

    @Override
    public SensorType getType() {
        return SensorType.SPO2;
    }

    @Override
    public String toString() {
        return "SPO2Data{" +
                "redLight=" + redLight +
                ", infraredLight=" + infraredLight +
                ", bgLight=" + bgLight +
                '}';
    }

    /**
     * Matches the other samples' setTimestamp(long) but stores nothing, since this class has no
     * timestamp field.
     */
    public void setTimestamp(long ts) {

    }
}
