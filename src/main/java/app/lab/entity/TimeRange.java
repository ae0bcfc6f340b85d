package app.lab.entity;

/**
 * Both ends start at -1 for unset. The setters do not check that start precedes end.
 */
public class TimeRange {

    public long rangeStart = -1;
    public long rangeEnd = -1;

    public TimeRange() {
    }

    public long getRangeEnd() {
        return rangeEnd;
    }

    public long getRangeStart() {
        return rangeStart;
    }

    public void setRangeEnd(long rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public void setRangeStart(long rangeStart) {
        this.rangeStart = rangeStart;
    }
}
