/*
 * Models one earbud as a BLE device and gives it its own handler thread, named after its side, so
 * work for each earbud runs in order on that thread. createProfile builds the EarbudProfile and
 * stores it in connection, and hangs a wear-position profile, an alert controller and the sensor
 * data controller on it. Settings writes, status reads and sensor streaming all go through that
 * profile, and each first checks isDeviceAvailable. runOnHandler turns a Callable into a deferred
 * task whose callback fires on the handler thread. LF events started on connection come back
 * through process to the registered DeviceEventListener, and release stops the handler thread.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.cache.log.Logger;
import device.crypto.Command;
import device.crypto.Crypto;
import device.crypto.ErrorResponse;
import app.device.data.ProSyncDataTask;
import app.device.data.SyncTaskCallback;
import app.device.musicstate.EarbudMusicState;
import app.device.profile.BaseProfile;
import app.device.profile.DeviceInfo;
import app.device.profile2.EarbudProfile;
import app.dfu.AlertType;
import app.lf.event.HMLFEvent;
import app.lf.event.LFProfile;
import app.lf.event.Listener;
import app.notify.alert.AlertController;
import app.sensor.data.ProSensorDataController;
import app.sensor.data.SensorListener;
import profile.user.WearPositionProfile;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class BaseEarbudDevice extends BaseBleDevice implements Listener {

    /**
     * Assigned in createProfile; isConnected, isLeftReady, the command methods and queryState all
     * dereference it.
     */
    public EarbudProfile connection;
    public DeviceEventListener deviceEventListener;
    /**
     * Bound to this earbud's HandlerThread looper; runOnHandler posts work here, so tasks for one
     * earbud never run concurrently with each other.
     */
    public Handler handler;

    public ProSyncDataTask syncTask;
    public ProSensorDataController pendingTask = null;


    public BaseEarbudDevice(Context context, BluetoothDevice device) {
        this(context, new DeviceConfig(device, false));
    }

    public BaseEarbudDevice(Context context, DeviceConfig params) {
        super(context, params);
        // The name comes from the device address read through getDevice, so the superclass
        // constructor must already have set the device. For example, an address ending in "01"
        // gives "leftHandlerThread" and any other ending gives "rightHandlerThread".
        HandlerThread handlerThread = new HandlerThread((isLeftEarbud() ? "left" : "right") + "HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

    }

    @Override
    public void release() {
        super.release();
        // quitSafely lets messages already due finish before the looper stops; work posted later
        // through runOnHandler is not run, so its callback never fires.
        handler.getLooper().quitSafely();
    }

    public boolean isConnected() {
        return isDeviceAvailable() &&
                connection.isEarbudReady();
    }

    // the left earbud's id ends in "01"
    public boolean isLeftEarbud() {
        // This instance's own address: the secondary of a pair is built at the held id with "02".
        String deviceId = getDevice().getAddress();
        // Only the exact ending "01" counts as left; every other address, including a malformed
        // one, is treated as right.
        return deviceId.endsWith("01");
    }

    public boolean isLeftReady() {
        // Short-circuits, so for a right earbud switchEarbudChannels is never called.
        return isDeviceAvailable() &&
                isLeftEarbud() && connection.switchEarbudChannels();
    }

    public void stopSync() {
        if (pendingTask != null) {
            // Only asks the controller to stop; it does not wait for it or clear pendingTask.
            pendingTask.requestStop();
        }
    }

    @Override
    protected BaseProfile createProfile(Context context, BluetoothDevice bluetoothDevice) {
        this.connection = new EarbudProfile(context, bluetoothDevice, this);
        // The wear-position profile and the alert controller are built around connection but are
        // not kept in fields. Only the sensor controller is held, as pendingTask.
        new WearPositionProfile(connection);
        new AlertController(connection);
        this.pendingTask = new ProSensorDataController(connection);
        return connection;
    }

    @Override
    public int authenticate(Command command, Crypto session) {
        // Completes authentication at once by handing the session a zero-code ErrorResponse, with
        // no exchange with the earbud, and always reports 0.
        session.process(new ErrorResponse(0));
        return 0;
    }

    public void sendPacket(int i, SensorListener sensorListener) {
        if (isDeviceAvailable() && pendingTask != null) {
            pendingTask.start(i, sensorListener);
        } else {
            // When the device is unavailable or there is no controller, the listener gets onDone
            // and then onStarted(false), in that order and on the caller's thread.
            sensorListener.onDone();
            sensorListener.onStarted(false);
        }
    }

    public boolean sendCommand(AlertType alertType, int i) {
        return sendCommandWithFlag(alertType, i, true);
    }

    public boolean sendCommandWithFlag(AlertType alertType, int i, boolean flag) {
        // sendCommand passes true for the flag; DualEarbudDevice calls this directly with false to
        // address only the main earbud.
        return isDeviceAvailable() && connection.writeDeviceSettings(alertType, i, flag);
    }

    public EarbudMusicState queryState(AlertType alertType) {
        if (isDeviceAvailable()) {
            return connection.readStatusReport(alertType);
        }
        // Callers must handle null, which means the device was unavailable rather than that the
        // status read failed.
        return null;
    }

    // runs the callable on this earbud's handler thread and hands its result to the callback
    public <T> ResultTask<T> runOnHandler(Callable<T> callable) {
        // Nothing runs until execute is called. Each execute posts one run, so calling it twice
        // runs the callable twice.
        return callback -> handler.post(() -> {
            Logger.logToFile("HmBaseEarbudDevice", (isLeftEarbud() ? "left" : "right") + " device start execute");
            // If the callable throws, the trace is printed and the callback receives null. The
            // callback is always called once, on handler's thread.
            T t = null;
            try {
                t = callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.logToFile("HmBaseEarbudDevice", (!isLeftEarbud() ? "right" : "left") + " device execute result:" + t);
            callback.onResult(t);
        });
    }

    @Override
    public void onDeviceConnected() {
        // The LF profile is started only when device info exists and the profile supports it. This
        // device becomes its listener, so its events arrive in process; it is started before the
        // superclass connection handling runs.
        if (getDeviceInfo() != null && LFProfile.isSupported(connection)) {
            LFProfile lfProfile = new LFProfile(connection, getWorkMode());
            lfProfile.setListener(this);
            lfProfile.start();
        }
        super.onDeviceConnected();
    }

    @Override
    public Future createSyncTask(Calendar calendar, SyncTaskCallback syncTaskCallback) {
        // Holding syncLock keeps two callers from interleaving while syncTask is replaced. The
        // method returns null when device info is missing, and otherwise the Future from
        // submitTask.
        synchronized (this.syncLock) {
            DeviceInfo deviceInfo = getDeviceInfo();
            if (deviceInfo == null) {
                return null;
            }
            this.syncTask = new ProSyncDataTask(this.connection, deviceInfo, calendar, syncTaskCallback);
            return submitTask(syncTask);
        }
    }

    @Override
    public DeviceType getWorkMode() {
        return DeviceType.EARBUD;
    }

    public interface DeviceEventListener {
        void onEvent(HMLFEvent hmlfEvent);
    }

    public interface ResultCallback<T> {
        void onResult(T t);
    }

    /**
     * A deferred action: execute starts it and later passes the result to the given callback.
     */
    public interface ResultTask<T> {
        void execute(ResultCallback<T> callback);
    }

    @Override
    public void process(HMLFEvent hmlfEvent) {
        // Events are dropped when no listener is set.
        if (deviceEventListener != null) {
            deviceEventListener.onEvent(hmlfEvent);
        }
    }

    public void setEventListener(DeviceEventListener eventListener) {
        deviceEventListener = eventListener;
    }
}
