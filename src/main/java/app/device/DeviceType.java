/*
 * Enumerates device categories, each with a fixed integer code that need not follow declaration
 * order; for example, WEIGHT is 1 while SENSORHUB is 2.
 */
package app.device;

import java.io.Serializable;

public enum DeviceType implements Serializable {
    VDevice(-1),
    MILI(0),
    SENSORHUB(2),
    WEIGHT(1),
    SHOES(3),
    WATCH(4),
    OTHER(5),
    TREADMILL(6),
    HEADSET(7),
    EARBUD(9);

    public int code;

    private DeviceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
