/*
 * One timestamped sample with three short fields. Every field starts at -1 as its unset marker, so
 * a real reading of -1 cannot be told apart from a missing one.
 */
package app.lab.entity;

public class SampleRecordA {

    public long timestamp = -1;
    /**
     * short limits each value to the range -32768 to 32767; wider readings must be narrowed by the
     * caller before setFirstIndex and the other setters.
     */
    public short firstIndex = -1;
    public short secondIndex = -1;
    public short thirdIndex = -1;

    public SampleRecordA() {
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public short getSecondIndex() {
        return secondIndex;
    }

    public short getThirdIndex() {
        return thirdIndex;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public short getFirstIndex() {
        return firstIndex;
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
