/*
 * Connects a band to the shared behavior-tagging screen and chooses which sensors to stream. The
 * choice uses the behavior key of `labAction` and the device model. `stopTagging` looks up the
 * band, applies its device info and, when the band is available, starts one sync task. It returns
 * true only then. `stopDataCollection` calls `requestSync` and `requestHeartRate` on the held
 * device, drops it and clears five sensor flags. `firstConnect` limits the equipment analytics
 * event to one per activity instance.
 */
package com.xiaomi.hm.health.lab.activity;

import app.analytics.Analytics;
import app.analytics.builder.CountEventBuilder;
import app.behavior.tagging.BaseBehaviorTaggingActivity;
import app.device.DeviceModel;
import app.device.DeviceType;
import app.device.MiliBleDevice;
import app.device.profile.DeviceInfo;
import app.lab.device.LabHolder;
import app.log2.Log2;
import app.sensor.data.SensorType;

public class MiLiBehaviorTaggingActivity extends BaseBehaviorTaggingActivity {

    public boolean firstConnect = true;

    public MiliBleDevice device;

    public final boolean isSwimMode(DeviceModel deviceModel) {
        // True only for the two DTH models with key `swim`. Key `swim` on any other model falls
        // through to the default branch in `stopTagging`.
        return (deviceModel == DeviceModel.MILI_DTH_W || deviceModel == DeviceModel.MILI_DTH) && "swim"
                .equals(labAction.getBehaviorKey());
    }

    public final boolean isNmeaMode(DeviceModel deviceModel) {
        // The model argument is not used; only the behavior key decides.
        return "nmea".equals(labAction.getBehaviorKey());
    }

    public final boolean isTemperatureMode2() {
        return "temperature".equals(labAction.getBehaviorKey());
    }

    @Override
    public void stopDataCollection() {
        disconnectDevice();
    }

    public final void disconnectDevice() {
        if (device != null) {
            device.requestSync();
            device.requestHeartRate();

            // The device is dropped and the five started flags are reset only when a device was
            // held.
            device = null;
            accStarted = false;
            ppgStarted = false;
            gyroStarted = false;
            magnStarted = false;
            tempStarted = false;
        }
    }

    @Override
    public boolean stopTagging() {
        device = (MiliBleDevice) LabHolder.getInstance().getDevice(getDeviceType());
        if (device != null) {
            Log2.info("MiLiBehaviorTaggingActivity", () -> "labs 获取手环信息成功");
            DeviceInfo deviceInfo = device.getDeviceInfo();
            if (deviceInfo != null) {
                applyDeviceInfo(deviceInfo);
                if (device.isDeviceAvailable()) {
                    Log2.info("MiLiBehaviorTaggingActivity", () -> "labs 手环建立连接成功");
                    DeviceModel deviceModel = deviceInfo.getModel();
                    // Checks run in order swim, NMEA, temperature, then default. For example, key
                    // `temperature` on a DTH model streams only body temperature. Swim adds the
                    // geo sensor to G-sensor and PPG.
                    if (isSwimMode(deviceModel)) {
                        device.startSyncTask(
                                SensorType.GSENSOR.getCode() | SensorType.PPG.getCode() | SensorType.GEO.getCode(),
                                this);
                    } else if (isNmeaMode(deviceModel)) {
                        device.startSyncTask(SensorType.NMEA.getCode(), this);
                    } else if (isTemperatureMode2()) {
                        device.startSyncTask(SensorType.BODY_TEMPERATURE.getCode(), this);
                    } else {
                        // Only this model calls `updateChart` before starting the default G-sensor
                        // and PPG sync.
                        if (deviceModel == DeviceModel.MILI_JIUHUASHAN_NOREX) {
                            updateChart(18, 20);
                        }
                        device.startSyncTask(
                                SensorType.GSENSOR.getCode() | SensorType.PPG.getCode(),
                                this);
                    }
                    if (firstConnect) {
                        firstConnect = false;
                        CountEventBuilder event = new CountEventBuilder("BehaviorMark_Equipment");
                        // The analytics value is the model's numeric code, sent once per activity
                        // instance.
                        event.setValue(String.valueOf(deviceModel.getCode()));
                        Analytics.track(event);
                    }
                    return true;
                }
            }
        } else {
            Log2.info("MiLiBehaviorTaggingActivity", () -> "labs 未绑定手环设备");
        }
        return false;
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceType.MILI;
    }
}
