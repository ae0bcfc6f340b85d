/*
 * Starts and stops a real-time heart-rate measurement on the device for ProSensorDataController.
 * The started flag is set by ConnectCallback when the device reports the result.
 */
package app.sensor.data;

import android.os.ConditionVariable;

import app.heartrate.control.HeartRateController;
import bluetooth.callback.BleDevice;

public final class ControlImpl implements ProSensorDataController.Control {

    public final BleDevice device;
    public HeartRateController profile = null;
    public volatile boolean started = false;


    public ControlImpl(BleDevice device) {
        this.device = device;
        this.profile = new HeartRateController(device);
        this.started = false;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    // 启动心率实时测量，用于辅助 PPG 数据
    @Override
    public void start() {
        if (started) return;

        ConditionVariable condition = new ConditionVariable();
        // block() has no timeout, so the caller waits until ConnectCallback opens the condition;
        // after a failed start, started stays false and the next call tries again.
        profile.startRealtimeMeasure(new ConnectCallback(this, condition));
        condition.block();

    }

    // 停止心率实时测量
    @Override
    public void stop() {
        if (!started) return;

        // Cleared before requestStop, so a second stop() returns at once.
        started = false;
        profile.requestStop();

    }


}
