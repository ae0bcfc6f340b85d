/*
 * Sensor kinds with one-bit codes that can be OR-ed into the channel mask passed to
 * ProSensorDataController.start.
 */
package app.sensor.data;

public enum SensorType {
    UNKNOWN(0x00000000),
    GSENSOR(1 << 0x0000),
    PPG(1 << 0x0001),
    ECG(1 << 0x0002),
    NMEA(1 << 0x0003),
    GYRO(1 << 0x0004),
    ADATA(1 << 0x0005),
    GEO(1 << 0x0006),
    TIME(1 << 0x0007),
    SPO2(1 << 0x0008),
    HR(1 << 0x0009),
    PRESSURE(1 << 0x000A),
    PP(1 << 0x000E),
    BAROMETER(1 << 0x000F),
    BODY_TEMPERATURE(1 << 0x0010),
    /**
     * TOUCH_DATA shares bit 7 with TIME, so fromCode(128) and fromBitShift(7) return TIME, the
     * earlier constant in values().
     */
    TOUCH_DATA(1 << 0x0007);

    public int code = -1;

    SensorType(int code) {
        this.code = code;
    }

    /**
     * Needs an exact match; a mask with two bits, such as 3, gives UNKNOWN.
     */
    public static SensorType fromCode(int code) {
        for (SensorType item : SensorType.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }

        return SensorType.UNKNOWN;
    }

    public static SensorType fromBitShift(int code) {
        for (SensorType item : SensorType.values()) {
            // Matches the type whose code shifted right by the bit position is 1; fromBitShift(2)
            // gives ECG, since 4 >> 2 == 1. Unused positions such as 11 give UNKNOWN.
            if (item.getCode() >> code == 1)
                return item;
        }

        return SensorType.UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
