package app.lab.device;

import android.content.Context;

import app.device.BaseDevice;
import app.device.DeviceModel;
import app.device.DeviceType;

/**
 * Device queries the lab module reaches through LabHolder.getInstance. An implementation must be
 * installed with LabHolder.setInstance before first use.
 */
public interface DeviceBridge {


    String getSdkVersion();

    String getFirmwareVersion();


    boolean isReady();

    boolean isInitialized();

    boolean isBound();

    boolean isCalibrated();

    boolean isLinked();

    boolean isRecording();

    boolean isPaired(DeviceType deviceType);

    boolean isScanning();

    boolean isSupported(DeviceType deviceType);

    boolean isConfigured();

    void setEnabled(boolean enabled);


    long getSyncTime();

    long getLastUpdateTime();


    BaseDevice getDeviceInfo(DeviceType deviceType);
    DeviceModel getDeviceSource(DeviceType deviceType);

    boolean hasDevice(DeviceType deviceType);

    String getDeviceName(DeviceType deviceType);


    String formatDuration(Context context, long startTime, long endTime);
}
