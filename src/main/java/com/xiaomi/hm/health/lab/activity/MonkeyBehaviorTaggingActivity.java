/*
 * Connects a Bluetooth device, registered under device type `OTHER`, to the shared
 * behavior-tagging screen. `stopTagging` looks up the device, applies its device info and, when
 * the device is available, starts G-sensor and PPG data with this activity as receiver. It returns
 * true only then. `stopDataCollection` calls `flushQueue` on the device, drops it and clears the
 * accelerometer and gyro flags. `firstConnect` limits the equipment analytics event to one per
 * activity instance.
 */
package com.xiaomi.hm.health.lab.activity;

import app.analytics.Analytics;
import app.behavior.tagging.BaseBehaviorTaggingActivity;
import app.device.BluetoothConnection;
import app.device.DeviceType;
import app.device.profile.DeviceInfo;
import app.lab.device.LabHolder;
import app.log2.Log2;
import app.sensor.data.SensorType;

public class MonkeyBehaviorTaggingActivity extends BaseBehaviorTaggingActivity {

    public BluetoothConnection device;

    public boolean firstConnect = true;

    @Override
    public void stopDataCollection() {
        disconnectDevice();
    }

    public final void disconnectDevice() {
        if (device != null) {
            // Runs only while a device is held, so repeat calls after the reference is cleared do
            // nothing.
            device.flushQueue();

            device = null;
            accStarted = false;
            gyroStarted = false;
        }
    }

    @Override
    public boolean stopTagging() {
        // The object registered for `OTHER` is cast to `BluetoothConnection`. A different type
        // there would throw `ClassCastException`.
        device = (BluetoothConnection) LabHolder.getInstance().getDevice(DeviceType.OTHER);
        if (device != null) {
            Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 获取blue monkey信息成功");
            DeviceInfo deviceInfo = device.getDeviceInfo();
            if (deviceInfo != null) {
                applyDeviceInfo(deviceInfo);
                // Device info is applied before this availability check, so an unavailable device
                // still updates the screen but returns false.
                if (device.isDeviceAvailable()) {
                    Log2.info("ShoesBehaviorTaggingActivity", () -> "labs blue monkey建立连接成功");
                    device.startSensorData(
                            SensorType.GSENSOR.getCode()
                                    | SensorType.PPG.getCode(),
                            this);
                    if (firstConnect) {
                        firstConnect = false;
                        Analytics.trackEventWithValue(this, "BehaviorMark_Equipment",
                                "BlueMonkey");
                    }
                    return true;
                }
            }
        } else {
            Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 未绑定blue monkey设备");
        }
        return false;
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceType.OTHER;
    }
}
