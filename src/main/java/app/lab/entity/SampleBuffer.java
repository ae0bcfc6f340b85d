/*
 * Pairs a start time with a list of numeric values. startTime -1 marks it as unset, and values
 * stays null until setValues is called.
 */
package app.lab.entity;

import java.util.List;

public class SampleBuffer {

    public long startTime = -1;
    public List<Number> values;

    public SampleBuffer() {
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setValues(List<Number> values) {
        this.values = values;
    }

    public List<Number> getValues() {
        return this.values;
    }
}
