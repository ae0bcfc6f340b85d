/*
 * A three-axis GYRO sample; the axes come from the constructor, and the timestamp stays -1 until
 * set.
 */
package app.sensor.data;

public class GyroData extends SensorData {
    public long timestamp = -1l;
    public int x = -1;
    public int y = -1;
    public int z = -1;

    public GyroData(int x,int y,int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    @Override
    public String toString() {
        // Prints, e.g., GyroData{timestamp=-1, x=1, y=2, z=3} when no timestamp was set.
        return "GyroData{" +
                "timestamp=" + timestamp +
                ", x=" + x +
                ", y=" + y +
                ", z=" + z +
                '}';
    }

    @Override
    public SensorType getType() {
        return SensorType.GYRO;
    }
}
