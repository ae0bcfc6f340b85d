/*
 * Base of all samples; getType tags each one so SensorBatch can label a batch.
 */
package app.sensor.data;

public abstract class SensorData {
    public abstract SensorType getType();
}
