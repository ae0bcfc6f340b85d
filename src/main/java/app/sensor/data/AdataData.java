package app.sensor.data;

/**
 * A sensor sample tagged ADATA: one reassembled frame.
 */
public class AdataData extends SensorData {
    public byte[] bytes;

    public AdataData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public SensorType getType() {
        return SensorType.ADATA;
    }
}
