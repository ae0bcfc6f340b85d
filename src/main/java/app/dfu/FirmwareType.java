/*
 * Lists upgrade targets, each with the one-byte code sent to the device. startUpgrade appends the
 * code for every type except FIRMWARE, and queryStatus sends FIRMWARE_QUERY's code.
 */
package app.dfu;

public enum FirmwareType {
    FIRMWARE((byte) 0),
    FONT((byte) 1),
    RESOURCE((byte) 2),

    RESOURCE_COMPRESS((byte) 0x82),
    RESOURCE_BASE((byte) 0x83),

    FIRMWARE_GPS((byte) 3),
    FIRMWARE_GPS_CEP((byte) 4),
    FIRMWARE_GPS_ALM((byte) 5),
    FIRMWARE_GPS_NMEA((byte) 6),
    FIRMWARE_GNS_ALM((byte) 0x0f),
    FIRMWARE_CHANGE_LOG((byte) 0x10),
    RESOURCE_EXTERNAL((byte) 0x12),
    FIRMWARE_GPS_SONY_LLE_BEIDOU((byte) 0x86),
    FIRMWARE_GPS_SONY_LLE_GPS((byte) 0x87),
    FIRMWARE_GPS_SONY_LLE_GLONASS((byte) 0x88),
    FIRMWARE_GPS_SONY_LLE_GALILEO((byte) 0x89),
    FIRMWARE_GPS_SONY_LLE_QZSS((byte) 0x8A),

    FIRMWARE_AS7000((byte) 0x07),
    FIRMWARE_DIAL((byte) 0x08),
    FIRMWARE_MSG((byte) 0x09),
    FIRMWARE_EMOJI((byte) 0x0A),
    FONT_LATIN((byte) 0x0B),
    FIRMWARE_NB((byte) 0x0C),

    FIRMWARE_AGPS_BATCH((byte) 0xFC),
    FIRMWARE_VOICE((byte)0x84),
    FIRMWARE_BATCH((byte) 0xFD),
    FIRMWARE_BOOTLOADER((byte) 0xFE),
    FIRMWARE_GPS_GLN_EPO((byte) 0x8C),
    FIRMWARE_QUERY((byte) 0xFF);

    public byte code = 0;

    FirmwareType(byte v) {
        code = v;
    }

    public static FirmwareType fromCode(int code) {
        for (FirmwareType v : FirmwareType.values()) {
            // Compares the code as unsigned, so 0x82 matches 130 rather than -126; a code with no
            // match yields FIRMWARE.
            if (code == (v.getCode() & 0xFF)) {
                return v;
            }
        }
        return FIRMWARE;
    }

    public byte getCode() {
        return code;
    }
}
