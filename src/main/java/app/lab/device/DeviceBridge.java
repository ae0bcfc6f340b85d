/*
 * Abstracts the host app's user, device and Bluetooth state for the lab code. LabHolder stores one
 * implementation, and callers reach it through LabHolder.getInstance. Per-device queries take a
 * DeviceType, so one bridge can answer for several device kinds.
 */
package app.lab.device;

import android.content.Context;

import app.device.BaseDevice;
import app.device.DeviceModel;
import app.device.DeviceType;

public interface DeviceBridge {


    String getUserId();

    String getCustomAppId();


    boolean isWatch();

    boolean isInitialized();

    boolean isSupported();

    boolean isChildMode();

    boolean isLinked();

    boolean isRecording();

    boolean isEnabled(DeviceType deviceType);

    boolean isBluetoothEnabled();

    boolean isBound(DeviceType deviceType);

    boolean isExportEnabled();

    void setActive(boolean enabled);


    long getBaseTime();

    long getLastUpdateTime();


    BaseDevice getDevice(DeviceType deviceType);
    DeviceModel getDeviceModel(DeviceType deviceType);

    String getDeviceId(DeviceType deviceType);

    boolean isAvailable(DeviceType deviceType);

    String getDeviceName(DeviceType deviceType);


    /**
     * Turns a start and end time into display text; the Context gives the implementation access to
     * resources.
     */
    String formatTimeRange(Context context, long startTime, long endTime);
}
