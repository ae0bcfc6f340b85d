/*
 * Drives a Bluetooth LE band through one GattPeripheral connection, which createProfile builds and
 * shares with the sensor-data and alert controllers and, lazily, with the heart-rate controller.
 * Until createProfile runs, the connection and those controllers are null, so methods that use
 * them rely on it having run first. Most public requests check device availability first, then
 * either answer their listener at once or hand the work to runInBackground. Each new connection
 * drops the cached heart-rate controller, so the next getter call rebuilds it on the current link.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.cache.log.Logger;
import app.device.data.ActivitySyncTask;
import app.device.data.RawSyncTask;
import app.device.data.SyncTaskCallback;
import app.device.feature.DeviceFeatures;
import app.device.profile.BaseProfile;
import app.device.profile.ConnectionParams;
import app.device.profile.DeviceInfo;
import app.device.profile.RealtimeStep;
import device.crypto.Command;
import device.crypto.Crypto;
import app.heart.HealthModule;
import app.heart.HeartHealth;
import app.heart.impl.HeartHealthImpl;
import app.heartrate.control.HeartRateController;
import app.heartrate.uuid.GattPeripheral;
import app.notify.alert.AlertController;
import app.scale.measure.MotorType;
import app.sensor.data.MiLiSensorDataController;
import app.sensor.data.SensorListener;
import config.maps.ProxyHolder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Future;

public class MiliBleDevice extends BaseBleDevice implements GattPeripheral.Listener {
    /**
     * Set by createProfile, and each controller below is built on this same instance.
     */
    public GattPeripheral connection = null;
    public HeartRateController heartRateController = null;
    public MiLiSensorDataController syncController = null;
    public AlertController activityController = null;

    /**
     * Receives each motor value from onVibrate; while it is null, vibrations are only logged.
     */
    public MainThreadCallback<MotorType> vibrateCallback = null;

    static {
        // The filled map is not kept; only the registry lookup runs.
        new HashMap<String, DeviceModel>() {
            {
                putAll(ProxyHolder.getProxy().getBandMap());
            }
        };
    }

    public MiliBleDevice(Context context, BluetoothDevice device) {
        super(context, new BaseBleDevice.DeviceConfig(device, false));
    }

    public HeartHealth getHealthService() {
        return this.findComponent(HealthModule.class).getHeartHealth();
    }

    /**
     * Synchronized so that concurrent first calls create a single controller; later calls return
     * the cached one until onDeviceConnected clears it.
     */
    public synchronized HeartRateController getHeartRateController() {
        if (heartRateController == null) {
            Logger.logInfo("HMBaseBleDevice", "Create HeartRateController!");
            this.heartRateController = this.createHeartRateController();
        }
        return this.heartRateController;
    }

    public synchronized HeartRateController createHeartRateController() {
        return new HeartRateController(this.connection);
    }

    /**
     * Does nothing when the device is unavailable; otherwise it asks the heart-rate controller,
     * creating it if needed, to stop.
     */
    public void requestHeartRate() {
        if (!this.isDeviceAvailable())
            return;
        getHeartRateController().requestStop();
    }

    /**
     * Skips the work when the device is unavailable; otherwise it stops the sync controller off
     * the calling thread.
     */
    public void requestSync() {
        if (!this.isDeviceAvailable())
            return;
        this.runInBackground(() -> this.syncController.stop());
    }

    @Override
    public BaseProfile createProfile(Context context, BluetoothDevice device) {
        this.connection = new GattPeripheral(context, device, this);
        this.connection.setListener(this);

        this.syncController = new MiLiSensorDataController(this.connection);
        this.activityController = new AlertController(this.connection);
        Logger.logInfo("HMBaseBleDevice", "createProfile:" + this.connection);
        return this.connection;
    }

    @Override
    public Future createSyncTask(Calendar lastSyncTimestamp, SyncTaskCallback callback) {
        DeviceInfo deviceInfo = this.getDeviceInfo();
        // Without device info no model is known, so no task is submitted and the caller gets null.
        if (deviceInfo == null) {
            Logger.logToFile("HMBaseBleDevice", "getDeviceInfo return null!!!");
            return null;
        }
        DeviceModel model = deviceInfo.getModel();
        // Flags strictly above the threshold select ActivitySyncTask, and equal or lower values
        // select RawSyncTask; both get the same connection, model and timestamp.
        boolean isActivity = deviceInfo.getFlags() > 33555968;
        return submitTask(isActivity ?
                new ActivitySyncTask(this.connection, model, lastSyncTimestamp, callback) :
                new RawSyncTask(this.connection, model, lastSyncTimestamp, callback));
    }

    @Override
    public DeviceType getWorkMode() {
        return DeviceType.MILI;
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        // Stops all work on the controller bound to the previous link and discards it, so the
        // getter creates a fresh one on demand.
        if (this.heartRateController != null) {
            this.heartRateController.stopAll();
            this.heartRateController = null;
        }
        RealtimeStep step = this.getStepData();
        Logger.logToFile("HMBaseBleDevice", "connected step:" + step);
        if (step != null)
            this.onStep(step);
        this.requestData(39, 49, new MainThreadCallback());
    }

    @Override
    public int validateCommand(Command command, Crypto crypto) {
        // Returns 0 both for an invalid command and for a successful write, and 7 when the write
        // reports failure.
        if (!command.isValid())
            return 0;
        return this.connection.write(command.getPayload(), crypto) ? 0 : 7;
    }

    @Override
    public void onVibrate(MotorType motor) {
        Logger.logInfo("HMBaseBleDevice", "onVibrate:" + motor);
        if (this.vibrateCallback != null)
            this.vibrateCallback.postResult(motor);
    }

    @Deprecated
    public void queryHealthData(boolean isLog, int log_type, MainThreadCallback callback) {
        // handleUnavailable answers the callback itself when it returns true. In the background,
        // an empty result is posted before the boolean from startMonitoring.
        if (handleUnavailable(callback))
            return;
        this.runInBackground(() -> {
            callback.postEmpty();
            callback.postBoolean(getHealthService().startMonitoring(isLog, log_type));
        });
    }

    public void onSpeechEvent(HeartRateController.MeasureListener listener) {
        // Reports false synchronously, instead of starting a measurement, when the device is
        // unavailable.
        if (!this.isDeviceAvailable()) {
            listener.onResult(false);
            return;
        }
        this.getHeartRateController().startRealtimeMeasure(listener);
    }

    public void startSyncTask(int type, SensorListener listener) {
        // A missing controller, or one already running, is treated like an unavailable device:
        // onDone and then onStarted(false) are called, both on the calling thread.
        if (!this.isDeviceAvailable() || this.syncController == null || this.syncController.isRunning()) {
            listener.onDone();
            listener.onStarted(false);
        } else {
            this.runInBackground(() -> this.syncController.start(listener));
        }
    }

    @Override
    public boolean isSupported(int advInt, int connInt) {
        ConnectionParams current = this.connection.getConnectionParams();
        // Skips the write when the link already fits the requested mode, e.g. advInt 39 with a
        // current connInt of 48, or advInt 460 with 500; the connInt argument is not compared
        // here.
        if (current != null && ((advInt == 39 && current.getConnInt() <= 60) || (advInt == 460 && current.getConnInt() >= 460))) {
            Logger.logToFile("HMBaseBleDevice", "same latency,return now!!!");
            return true;
        }
        Logger.logToFile("HMBaseBleDevice", "set latency:" + advInt + "," + connInt + "\ncurrent latency:\n" + current);
        Logger.logToFile("HMBaseBleDevice", "======================do set latency  in======================");
        // Any other request writes advInt and connInt with fixed values 0, 500 and 0 for the
        // remaining parameters and returns the write result.
        boolean result = this.connection.setConnectionParams(advInt, connInt, 0, 500, 0);
        Logger.logToFile("HMBaseBleDevice", "======================do set latency out======================" + result);
        return result;
    }

    /**
     * 查找MiliBleDevice中包含的模块
     *
     * @param componentClass type of the component to look up
     * @param <T>            component type
     * @return the component instance, or the base class's result for other types
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T findComponent(Class<T> componentClass) {
        // Builds a new HealthModule on each call, wrapping the shared heart-rate controller;
        // without device info, a default-constructed DeviceFeatures is used.
        if (componentClass == HealthModule.class) {
            DeviceInfo deviceInfo = this.getDeviceInfo();
            DeviceFeatures mFeatures = deviceInfo != null ? deviceInfo.getFeatures() : new DeviceFeatures();
            return (T) new HealthModule(new HeartHealthImpl(null, this.getHeartRateController(), mFeatures));
        }
        return super.findComponent(componentClass);
    }
}
