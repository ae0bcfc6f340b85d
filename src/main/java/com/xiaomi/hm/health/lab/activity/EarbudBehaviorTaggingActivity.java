/*
 * Connects a dual earbud device to the shared behavior-tagging screen. `stopTagging` looks up the
 * bound earbud, applies its device info and, when the device is available, requests accelerometer
 * data with this activity as receiver. It returns true only in that case. `stopDataCollection`
 * stops syncing and clears the started flags. `firstConnect` limits the equipment analytics event
 * to one per activity instance.
 */
package com.xiaomi.hm.health.lab.activity;

import app.analytics.Analytics;
import app.behavior.tagging.BaseBehaviorTaggingActivity;
import app.device.DeviceType;
import app.device.DualEarbudDevice;
import app.device.profile.DeviceInfo;
import app.lab.device.LabHolder;
import app.log2.Log2;
import app.sensor.data.SensorType;

public class EarbudBehaviorTaggingActivity extends BaseBehaviorTaggingActivity {

    /**
     * Set by `stopTagging` and cleared by `disconnectDevice`, so null means no collection is
     * running.
     */
    public DualEarbudDevice device;

    public boolean firstConnect = true;

    @Override
    public void stopDataCollection() {
        disconnectDevice();
    }

    public final void disconnectDevice() {
        // The flags `accStarted` and `gyroStarted` are reset only when a device was held, so
        // calling this twice is harmless.
        if (device != null) {
            device.stopSync();
            device = null;

            accStarted = false;
            gyroStarted = false;
        }
    }

    @Override
    public boolean stopTagging() {
        // Returns false when no earbud is bound, it has no device info, or it is unavailable.
        // Device info is still applied in the unavailable case.
        device = (DualEarbudDevice) LabHolder.getInstance().getDevice(DeviceType.EARBUD);
        if (device != null) {
            Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 获取earbud信息成功");
            DeviceInfo deviceInfo = device.getDeviceInfo();
            if (deviceInfo != null) {
                applyDeviceInfo(deviceInfo);
                if (device.isDeviceAvailable()) {
                    Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 获取earbud信息成功建立连接成功");
                    // Only the G-sensor code is requested, with this activity as the data
                    // receiver.
                    device.sendPacket(SensorType.GSENSOR.getCode(), this);
                    if (firstConnect) {
                        firstConnect = false;
                        Analytics.trackEventWithValue(this, "BehaviorMark_Equipment", "Earbud");
                    }
                    return true;
                }
            }
        } else {
            Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 未绑定获取earbud信息成功设备");
        }
        return false;
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceType.EARBUD;
    }
}
