/*
 * Describes one LF notification other than an MTU change or an async piece, tagged with the device
 * type it came from. LFProfile builds it and hands it to the Listener.
 */
package app.lf.event;

import bluetooth.callback.ByteUtils;
import app.device.DeviceType;

public class HMLFEvent {
    public LfEventType mType = LfEventType.UNKNOWN;
    public DeviceType mDeviceType = DeviceType.VDevice;
    /**
     * Holds the bytes that follow the type byte; stays null for one-byte frames.
     */
    public byte[] extra = null;

    public HMLFEvent(DeviceType deviceType, LfEventType type) {
        mDeviceType = deviceType;
        mType = type;
    }

    public LfEventType getType() {
        return mType;
    }


    @Override
    public String toString() {
        return "HMLFEvent{" +
                "mType=" + mType +
                ", mDeviceType=" + mDeviceType +
                ", extra=" + ByteUtils.toHexString(extra) +
                '}';
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }
}
