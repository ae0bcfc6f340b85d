/*
 * One timestamped sample with three short fields, shaped like SampleRecordA. The -1 defaults serve
 * as unset markers, so a real -1 reading looks the same as no value.
 */
package app.lab.entity;

public class SampleRecordB {


    public long timestamp = -1;
    /**
     * Being short, each value holds -32768 to 32767; the caller must narrow any wider source value
     * before setting it.
     */
    public short firstIndex = -1;
    public short secondIndex = -1;
    public short thirdIndex = -1;

    public SampleRecordB() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public short getFirstIndex() {
        return firstIndex;
    }

    public short getSecondIndex() {
        return secondIndex;
    }

    public short getThirdIndex() {
        return thirdIndex;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSecondIndex(short secondIndex) {
        this.secondIndex = secondIndex;
    }

    public void setThirdIndex(short thirdIndex) {
        this.thirdIndex = thirdIndex;
    }

    public void setFirstIndex(short firstIndex) {
        this.firstIndex = firstIndex;
    }
}
