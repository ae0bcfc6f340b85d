package app.heartrate.uuid.progress;

/** How far a transfer (sync, log pull, firmware upgrade) has gone: current of total. */
public class ProgressInfo {
    public int total;
    public int current;

    public ProgressInfo() {
    }

    public ProgressInfo(int total, int current) {
        this.total = total;
        this.current = current;
    }

    /** Percent done, 0 while the total is unknown. */
    public int getProgress() {
        return total <= 0 ? 0 : (int) (current * 100L / total);
    }

    public void reset() {
        total = 0;
        current = 0;
    }

    @Override
    public String toString() {
        return "ProgressInfo{current=" + current + ", total=" + total + '}';
    }
}
