/*
 * Receives the outcome of starting or stopping a sensor stream, along with parsed batches and raw
 * bytes.
 */
package app.sensor.data;

public interface SensorListener {

    void onDone();

    void onStarted(boolean state);

    void onData(SensorBatch result);

    void onRawData(byte[] bytes);

}
