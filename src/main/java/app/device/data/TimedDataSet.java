/*
 * Groups items under one timestamp, with bookkeeping for a transfer. dataLen is the expected or
 * actual item count, totalLen is set separately and starts at -1, and completed marks a finished
 * set. Items are added one at a time or in bulk and stay in insertion order; nothing checks their
 * count against dataLen.
 */
package app.device.data;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class TimedDataSet<T> {
    public final Calendar timestamp;
    public final List<T> items;
    public boolean completed = false;
    public int dataLen = -1;
    public int totalLen = -1;

    public int getTotalLen() {
        return totalLen;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public String toString() {
        return "[[[ " + TimedDataSet.class.getSimpleName() + " ]]]\n    timestamp: " + DateFormat.getDateTimeInstance().format(timestamp.getTime()) + "\n      dataLen: " + dataLen + "\n     totalLen: " + totalLen;
    }

    public void setTotalLen(int totalLen) {
        this.totalLen = totalLen;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(List<T> list) {
        items.addAll(list);
    }

    /**
     * Pre-sizes the list to dataLen; a negative dataLen makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public TimedDataSet(Calendar timestamp, int dataLen) {
        this.timestamp = timestamp;
        this.dataLen = dataLen;
        items = new ArrayList<>(dataLen);
    }

    /**
     * Leaves dataLen at -1 and starts with an empty list.
     */
    public TimedDataSet(Calendar timestamp, boolean completed) {
        this.timestamp = timestamp;
        this.items = new ArrayList<>();
        this.completed = completed;
    }

    /**
     * Uses the given list itself as items, so later adds go into the caller's list, and dataLen
     * records only the size at construction.
     */
    public TimedDataSet(Calendar timestamp, List<T> list) {
        this.timestamp = timestamp;
        dataLen = list.size();
        items = list;
    }

}
