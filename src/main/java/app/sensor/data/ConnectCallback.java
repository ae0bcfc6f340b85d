/*
 * Hands the result of starting a heart-rate measurement back to ControlImpl.start, which waits on
 * the shared ConditionVariable. Heart-rate values are ignored.
 */
package app.sensor.data;

import android.os.ConditionVariable;

import app.heartrate.control.HeartRateController;

public class ConnectCallback implements HeartRateController.MeasureListener{
    public final ControlImpl control;
    public final ConditionVariable condition;

    public ConnectCallback(ControlImpl control, ConditionVariable condition) {
        this.control = control;
        this.condition = condition;
    }

    @Override
    public void onResult(boolean result) {
        // Stores the outcome before open(), so start() sees the final started value as soon as
        // block() returns.
        this.control.setStarted(result);
        this.condition.open();

    }

    @Override
    public void onHeartRate(int value) {

    }
}
