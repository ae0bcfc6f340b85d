/*
 * A three-axis GSENSOR sample; the timestamp is -1 until setTimestamp is called.
 */
package app.sensor.data;

public class GsensorData extends SensorData {
    public long timestamp = -1l;
    public int x = -1;
    public int y = -1;
    public int z = -1;


    public GsensorData(int x, int y, int z) {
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
        // Compact form "[timestamp:x,y,z]", e.g. "[1000:12,-3,980]".
        return "[" + timestamp + ":" + x + "," + y + "," + z + "]";
    }

    @Override
    public SensorType getType() {
        return SensorType.GSENSOR;
    }

}
