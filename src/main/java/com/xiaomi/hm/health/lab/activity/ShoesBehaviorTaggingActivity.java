/*
 * Connects a smart shoe to the shared behavior-tagging screen. The shoe may be a `ShoesBleDevice`
 * or a `ShoesLepDevice`, and each type gets its own start and stop calls. `stopTagging` looks up
 * the shoe, applies its device info and, when the shoe is available, starts sensors through
 * `connectSensors`. It returns true then. `stopDataCollection` runs the type-specific stop call,
 * drops the device and clears the accelerometer and gyro flags. `firstConnect` limits the
 * equipment analytics event to one per activity instance.
 */
package com.xiaomi.hm.health.lab.activity;

import app.analytics.Analytics;
import app.behavior.tagging.BaseBehaviorTaggingActivity;
import app.device.BaseDevice;
import app.device.DeviceType;
import app.device.ShoesBleDevice;
import app.device.ShoesLepDevice;
import app.device.profile.DeviceInfo;
import app.lab.device.LabHolder;
import app.log2.Log2;
import app.sensor.data.SensorType;

public class ShoesBehaviorTaggingActivity extends BaseBehaviorTaggingActivity {
    /**
     * Typed as `BaseDevice` because either shoe variant can be registered; the concrete class is
     * tested with `instanceof` wherever it matters.
     */
    public BaseDevice device;

    public boolean firstConnect = true;

    @Override
    public void stopDataCollection() {
        disconnectDevice();
    }

    public final void disconnectDevice() {
        if (device != null) {
            // A BLE shoe gets `cancelRunningJobs` and a LEP shoe gets `startMeasurement`. Any
            // other type is just dropped.
            if (device instanceof ShoesBleDevice) {
                ((ShoesBleDevice) device).cancelRunningJobs();
            } else if (device instanceof ShoesLepDevice) {
                ((ShoesLepDevice) device).startMeasurement();
            }

            device = null;
            accStarted = false;
            gyroStarted = false;
        }
    }

    @Override
    public boolean stopTagging() {
        device = LabHolder.getInstance().getDevice(DeviceType.SHOES);
        if (device != null) {
            Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 获取跑鞋信息成功");
            DeviceInfo deviceInfo = device.getDeviceInfo();
            if (deviceInfo != null) {
                applyDeviceInfo(deviceInfo);
                if (device.isDeviceAvailable()) {
                    Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 跑鞋建立连接成功");
                    // `stopTagging` returns true after this call even if the device matched
                    // neither shoe class and no sensor was started.
                    connectSensors();
                    if (firstConnect) {
                        firstConnect = false;
                        Analytics.trackEventWithValue(this, "BehaviorMark_Equipment", "RunShoe");
                    }
                    return true;
                }
            }
        } else {
            Log2.info("ShoesBehaviorTaggingActivity", () -> "labs 未绑定智能跑鞋设备");
        }
        return false;
    }

    public final void connectSensors() {
        // A BLE shoe streams accelerometer and gyro together, while a LEP shoe streams the
        // accelerometer alone.
        if (device instanceof ShoesBleDevice) {
            ((ShoesBleDevice) device)
                    .startSyncTask(SensorType.GSENSOR.getCode() | SensorType.GYRO.getCode(), this);
        } else if (device instanceof ShoesLepDevice) {
            ((ShoesLepDevice) device).startSyncTask(SensorType.GSENSOR.getCode(), this);
        }
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceType.SHOES;
    }
}
