/*
 * An ADATA sample whose constructor keeps nothing from the bytes it is given.
 */
package app.sensor.data;

public class AdataData extends SensorData {
    public AdataData(byte[] bytes) {

    }

    @Override
    public SensorType getType() {
        return SensorType.ADATA;
    }
}
