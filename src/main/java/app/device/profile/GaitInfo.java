/*
 * Holds pairs of touch and fly times in a SparseArray keyed by an int type, plus a type field that
 * starts at 2. Entries are added through putGait or the two-argument constructor, and a put with
 * an existing key replaces the earlier entry.
 */
package app.device.profile;

import android.util.SparseArray;

public class GaitInfo {
    public SparseArray<GaitEntry> gaits;
    /**
     * Defaults to 2 in both constructors; setType changes only this field, not the keys under
     * which existing entries are stored.
     */
    public int type;

    public GaitInfo() {
        this.gaits = new SparseArray<>();
        this.type = 2;
    }

    public void putGait(int type, int touchTime, int flyTime) {
        this.gaits.put(type, new GaitEntry(touchTime, flyTime));
    }

    @Override
    public String toString() {
        return "GaitInfo{gaits=" + this.gaits + ", type=" + this.type + '}';
    }

    public void setType(int type) {
        this.type = type;
    }

    // Stores a single entry under the default type key.
    public GaitInfo(int touchTime, int flyTime) {
        this.gaits = new SparseArray<>();
        this.type = 2;
        this.gaits.put(this.type, new GaitEntry(touchTime, flyTime));
    }

    /**
     * Inner (non-static) class, so each entry keeps a reference to its enclosing GaitInfo and
     * needs an instance to be created.
     */
    public class GaitEntry {
        public int flyTime;
        public int touchTime;

        public GaitEntry(int touchTime2, int flyTime2) {
            this.touchTime = 0;
            this.flyTime = 0;
            this.touchTime = touchTime2;
            this.flyTime = flyTime2;
        }

        @Override
        public String toString() {
            return "{touchTime=" + this.touchTime + ",flyTime=" + this.flyTime + '}';
        }
    }
}
