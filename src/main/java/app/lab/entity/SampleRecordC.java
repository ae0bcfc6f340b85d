/*
 * One timestamped sample of three short fields, laid out like SampleRecordA and SampleRecordB.
 * Each field's -1 default stands for unset, so a genuine -1 is indistinguishable from a missing
 * value.
 */
package app.lab.entity;

public class SampleRecordC {


    public long timestamp = -1;
    /**
     * Each short field is limited to -32768 to 32767, while the timestamp uses long.
     */
    public short firstIndex = -1;
    public short secondIndex = -1;
    public short thirdIndex = -1;

    public SampleRecordC() {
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
