/*
 * Streams sensor data through SensorProfile. start() prepares and starts streaming, then reads on
 * a new thread. A handler thread calls enableSensor every 25 s until stop() clears running.
 */
package app.sensor.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.device.data.SensorProfile;
import bluetooth.callback.BleDevice;

import java.util.concurrent.atomic.AtomicBoolean;

public class MiLiSensorDataController {

    /**
     * Message 0 is the only message; pollRunning reschedules it while running.
     */
    public SensorProfile profile = null;
    public Handler handler = null;

    public AtomicBoolean running = new AtomicBoolean(false);

    public MiLiSensorDataController(BleDevice device) {
        profile = new SensorProfile(device);

        HandlerThread handlerThread = new HandlerThread("HMMiLiSensorDataController");
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        pollRunning();
                        break;
                }
            }
        };
    }

    public boolean isRunning() {
        return running.get();
    }

    public void start(SensorListener listener) {
        // onDone is sent before any setup step, so the listener hears it even when start fails.
        listener.onDone();
        boolean started = profile.discoverCharacteristic();

        if (!started) {
            listener.onStarted(false);

            return;
        }

        // Runs only after characteristic discovery succeeds; either failure reports
        // onStarted(false) and leaves running false.
        started = profile.startStreaming();

        if (!started) {
            listener.onStarted(false);

            return;
        }

        running.set(true);

        startProfile(listener);

        // Drops any pending poll so repeated starts keep a single 25 s chain.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 25 * 1000l);

    }

    public final void startProfile(SensorListener listener) {
        new Thread(() -> {
            profile.readSensorData(listener);


            // Sent only after readSensorData returns on this thread.
            listener.onStarted(true);

        }).start();
    }

    public final boolean pollRunning() {
        boolean running = this.running.get();
        boolean result;

        if (running) {
            result = profile.enableSensor();

            // Rescheduled only while running, so after stop() the next poll ends the chain; the
            // handler ignores the result.
            handler.sendEmptyMessageDelayed(0, 25 * 1000l);
        } else {
            result = false;
        }

        return result;
    }

    public void stop() {
        // Cleared first, so a poll already queued does not reschedule.
        running.set(false);

        profile.stopStreaming();
        profile.isSupported();

    }
}
