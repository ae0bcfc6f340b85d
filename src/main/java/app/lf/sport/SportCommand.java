/*
 * Supplies the four-byte payload that follows the state code in sport frames; emptyPayload returns
 * a new zeroed array on each call.
 */
package app.lf.sport;

public class SportCommand {
    public static byte[] emptyPayload() {
        return new byte[]{0x00, 0x00, 0x00, 0x00};
    }

    public byte[] getPayload() {
        throw null;
    }
}
