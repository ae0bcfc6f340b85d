/*
 * Groups samples of one sensor type for delivery to a SensorListener.
 */
package app.sensor.data;

import java.util.ArrayList;

public class SensorBatch<T extends SensorData> {
    public SensorType type = SensorType.GSENSOR;
    public ArrayList<T> list = new ArrayList<>();

    public SensorBatch(T data) {
        // The batch type comes from its first sample; the list constructor needs at least one
        // element, because get(0) on an empty list throws.
        this.type = data.getType();
        this.list.add(data);
    }

    public SensorBatch(ArrayList<T> data) {
        this.type = data.get(0).getType();
        // Keeps the caller's list itself, so later changes to it show in the batch.
        this.list = data;
    }

    public void setIndex(int i) {
    }

    public ArrayList<T> getList() {
        return this.list;
    }

    public SensorType getType() {
        return this.type;
    }
}
