/*
 * Runs a configurable sensor stream through SensorDataProfile on one handler thread. Messages 0 to
 * 4 are the watchdog, a data batch, a start request, a stop request and raw data. start() and
 * requestStop() only post messages, so startInternal, stop and every listener callback run in
 * order on that thread. The profile reports data through onEvent and onRawData, which post
 * messages 1 and 4. An optional Control starts heart-rate measurement when PPG is requested. While
 * running, a watchdog pings the profile every 50 s.
 */
package app.sensor.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.cache.log.Logger;
import bluetooth.callback.BleDevice;

public class ProSensorDataController implements SensorDataProfile.DataListener {

    public Control control = null;
    public SensorDataProfile profile = null;

    public Handler handler = null;
    /**
     * Set by startInternal; messages 1 and 4 forward to whichever listener the last start
     * installed.
     */
    public SensorListener listener = null;

    public ProSensorDataController(BleDevice device) {
        // By default the Control is a ControlImpl for the same device.
        this(createControl(device), device);
    }

    public ProSensorDataController(Control control, BleDevice device) {
        this(control, new SensorDataProfile(device));
    }

    public static Control createControl(BleDevice device) {
        return new ControlImpl(device);
    }


    public synchronized void start(final int items, SensorListener listener) {
        // Clears every pending message, including the watchdog and undelivered batches, before
        // posting the start request.
        handler.removeCallbacksAndMessages(null);

        Message msg = new Message();
        msg.what = 2;
        // The sample rate is always 25 from this entry point.
        msg.obj = new StartRequest(listener, items, 25);
        handler.sendMessage(msg);
    }
    /**
     * Carries a start() call's listener, channel mask and sample rate to the handler thread as
     * message 2.
     */
    public static class StartRequest{
        public SensorListener listener;
        public int channels;
        public int sampleRate;

        public StartRequest(SensorListener listener, int channels, int sampleRate) {
            this.listener = listener;
            this.channels = channels;
            this.sampleRate = sampleRate;
        }
    }

    public final void startInternal(final int items, final int sampleRate, SensorListener listener) {
        this.listener = listener;
        // onDone comes first, then onStarted(false) if readiness, configuration or start fails; a
        // successful start sends no onStarted here.
        listener.onDone();
        Logger.logToFile("HMProSensorDataController", "in start...");

        if (!profile.isReady()) {
            Logger.logToFile("HMProSensorDataController", "init profile failed!!!");
            this.listener.onStarted(false);

            return;
        }

        // The rate is cast to byte, so values above 127 turn negative; 25 passes unchanged.
        if (!profile.configure(items, (byte) sampleRate)) {
            Logger.logToFile("HMProSensorDataController", "config profile failed!!!");
            this.listener.onStarted(false);
            return;
        }

        // items is a SensorType bit mask; e.g. GSENSOR|PPG = 1|2 = 3 has the PPG bit, so the
        // heart-rate control starts first. With ControlImpl this blocks the handler thread until
        // the device answers.
        if ((items & SensorType.PPG.getCode()) != 0) {
            control.start();
        }

        // Registers this controller as the DataListener, so data arrives through onEvent and
        // onRawData.
        if (!profile.start(this)) {
            Logger.logToFile("HMProSensorDataController", "start profile failed!!!");
            this.listener.onStarted(false);
            return;
        }

        handler.removeMessages(0);
        // Starts the watchdog chain; watchdog() reposts itself every 50 s.
        handler.sendEmptyMessageDelayed(0, 50 * 1000l);

        Logger.logToFile("HMProSensorDataController", "out start...");
    }

    public synchronized void requestStop() {
        // Pending batches and the watchdog are dropped, so nothing queued runs after the stop.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(3);
    }

    public final boolean stop() {
        Logger.logToFile("HMProSensorDataController", "in stop...");

        // The control stops before the profile; ControlImpl returns at once when it was never
        // started.
        control.stop();
        profile.stop();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        Logger.logToFile("HMProSensorDataController", "out stop...");

        return true;
    }

    public final void watchdog() {
        Logger.logInfo("HMProSensorDataController", "watchDog");

        // The chain continues whether or not the ping succeeds; only a message purge from start,
        // requestStop or stop ends it.
        boolean refreshed = profile.ping();

        if (!refreshed) {
            Logger.logToFile("HMProSensorDataController", "watchDog failed!!!");
        }

        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, 50 * 1000l);
        }
    }

    public ProSensorDataController(Control control, SensorDataProfile profile) {
        this.control = control;
        this.profile = profile;

        // Each controller owns its own handler thread, started before the Handler is built on its
        // looper.
        HandlerThread handlerThread = new HandlerThread("HMProSensorDataController");
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        Logger.logInfo("HMProSensorDataController", "MSG_WATCHDOG");
                        watchdog();

                        break;

                    case 1:
                        listener.onData((SensorBatch) msg.obj);
                        break;

                    case 2:
                        StartRequest request = (StartRequest) msg.obj;
                        startInternal(request.channels, request.sampleRate, request.listener);
                        break;
                    case 3:
                        // stop() always returns true, so the listener gets onStarted(true) after
                        // stopping.
                        boolean stopFlag = stop();

                        if(listener != null)
                            listener.onStarted(stopFlag);
                        break;

                    case 4:
                        listener.onRawData((byte[]) msg.obj);
                        break;

                    default:
                        break;
                }
            }
        };
    }

    /**
     * Posts the batch to the handler so the listener gets it on the handler thread, in arrival
     * order.
     */
    @Override
    public void onEvent(SensorBatch batch) {
        if (handler != null) {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = batch;
            handler.sendMessage(msg);
        } else {
            Logger.logToFile("HMProSensorDataController", "onECGSensorData handler is null...");
        }
    }

    @Override
    public void onRawData(byte[] data) {
        if (handler != null) {
            Message msg = new Message();
            msg.what = 4;
            msg.obj = data;
            handler.sendMessage(msg);
        } else {
            Logger.logToFile("HMProSensorDataController", "onOriginData handler is null...");
        }
    }


    /**
     * Extra device measurement tied to the stream; start runs before the profile starts when PPG
     * is requested, and stop runs on every stop.
     */
    public interface Control {

        void start();

        void stop();

    }

}
