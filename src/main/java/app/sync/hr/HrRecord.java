/*
 * Pairs a heart-rate value with its Calendar time; the constructor replaces both field defaults.
 */
package app.sync.hr;

import java.util.Calendar;

public class HrRecord {
    public Calendar time = Calendar.getInstance();
    public int value = -1;

    public HrRecord(Calendar time, int value) {
        this.time = time;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public Calendar getTime() {
        return time;
    }
}
