/*
 * Builds a heart-rate sample from a raw array laid out as category, intensity, steps, heart rate,
 * and keeps the array; fewer than four bytes throw ArrayIndexOutOfBoundsException.
 */
package app.device.data;

public class RawRecord extends DetailedSampleRecord {
    public byte[] rawBytes;

    public RawRecord(byte[] data) {
        super(data[1], data[2], data[0], data[3]);
        rawBytes = data;
        parseExtraFields();
    }

    public final void parseExtraFields() {
        byte[] data = rawBytes;
        if (data.length < 8) {
            return;
        }
        byte b4 = data[4];
        byte b5 = data[5];
        byte b6 = data[6];
        byte b7 = data[7];
    }
}
