/*
 * Codes for the first byte of a sport frame. fromCode scans the constants and returns null for a
 * code with no match, such as 0x09.
 */
package app.lf.sport;

public enum SportState {
    CONFIG((byte) 0x01),
    START((byte) 0x02),
    PAUSE((byte) 0x03),
    RESUME((byte) 0x04),
    STOP((byte) 0x05),
    SHOW((byte) 0x06),
    NOTIFY((byte) 0x07),
    HEART((byte) 0x08),
    ;

    public byte code = 0x01;

    SportState(byte code) {
        this.code = code;
    }

    public static SportState fromCode(byte code) {
        for (SportState state : SportState.values()) {
            if (state.getCode() == code) {
                return state;
            }
        }

        return null;
    }

    public byte getCode() {
        return code;
    }
}
