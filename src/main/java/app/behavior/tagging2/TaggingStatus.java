/*
 * Static shortcuts asking the LabHolder singleton whether the MILI device type is enabled or
 * available, and whether the lab device is supported.
 */
package app.behavior.tagging2;

import app.device.DeviceType;
import app.lab.device.LabHolder;

/**
 * Queries the lab device state used by tagging.
 */
public class TaggingStatus {
    public static boolean isMiliEnabled() {
        return LabHolder.getInstance().isEnabled(DeviceType.MILI);
    }

    public static boolean isMiliAvailable() {
        return LabHolder.getInstance().isAvailable(DeviceType.MILI);
    }

    public static boolean isDeviceSupported() {
        return LabHolder.getInstance().isSupported();
    }
}
