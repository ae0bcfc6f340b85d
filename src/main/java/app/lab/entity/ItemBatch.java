/*
 * Wraps a list of TrainingRecord items with an enabled flag and a count. The count is set on its
 * own and is not derived from items, so the two can disagree.
 */
package app.lab.entity;

import app.health.dao.TrainingRecord;

import java.util.List;

public class ItemBatch {
    public boolean enabled;
    public int count;
    public List<TrainingRecord> items;

    public ItemBatch(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Null until setItems is called.
     */
    public List<TrainingRecord> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setItems(List<TrainingRecord> data) {
        this.items = data;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
