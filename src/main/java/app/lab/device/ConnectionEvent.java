/*
 * Describes one connection change for a device type. isConnected counts only connectionType 1 as
 * connected, so the default 0 and any other value read as disconnected.
 */
package app.lab.device;

import app.device.DeviceType;

public class ConnectionEvent {
    public int connectionType = 0;
    /**
     * Set before the constructor runs, then always overwritten by the mode argument.
     */
    public DeviceType deviceType = DeviceType.MILI;

    public ConnectionEvent(int type, DeviceType mode) {
        this.deviceType = mode;
        this.connectionType = type;
    }

    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public boolean isConnected() {
        return connectionType == 1;
    }

    @Override
    public String toString() {
        return "HMDeviceConnectionEvent{deviceType=" + getDeviceType() + ", mConnectionType=" + connectionType + "}";
    }
}
