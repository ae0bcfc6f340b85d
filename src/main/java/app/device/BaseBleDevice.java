package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.cache.log.Logger;
import app.device.data.SyncTaskCallback;
import app.device.profile.BaseProfile;
import app.device.profile.DeviceInfo;
import app.device.profile.RealtimeStep;
import app.device.profile.RealtimeStepListener;
import bluetooth.callback.BluetoothCallback;
import device.crypto.Command;
import device.crypto.Crypto;

import java.util.Calendar;
import java.util.concurrent.Future;

/**
 * A device reached over one GATT profile. {@link #registerReceiver} creates the profile
 * ({@link #createProfile}) and connects; once the profile has its services, the device reads its
 * information on the device thread, keeps it, sets up its channel ({@link #initChannel()}, for a
 * device that supports one) and calls {@link #onDeviceConnected()}. Listeners
 * hear each step as a {@link ConnectionState}.
 */
public abstract class BaseBleDevice extends BaseDevice implements BluetoothCallback.DeviceCallback, RealtimeStepListener {

    /**
     * The device to reach and whether it is being paired.
     */
    public static class DeviceConfig {
        public final BluetoothDevice device;
        public final boolean pair;

        public DeviceConfig(BluetoothDevice device, boolean pair) {
            this.device = device;
            this.pair = pair;
        }
    }

    public final DeviceConfig config;
    public BaseProfile profile;
    public DeviceInfo deviceState;
    public RealtimeStep realtimeStep;
    public final Object syncLock = new Object();
    public volatile boolean connected;

    public BaseBleDevice(Context context, DeviceConfig config) {
        super(context, config == null ? null : config.device);
        this.config = config;
    }

    protected abstract BaseProfile createProfile(Context context, BluetoothDevice device);

    /**
     * Listens for the adapter and connects the profile, creating it on the first call.
     */
    @Override
    public void registerReceiver(boolean isPair) {
        super.registerReceiver(isPair);
        if (profile == null) profile = createProfile(context, device);
        notifyListener(device, getWorkMode(), ConnectionState.GATT_CONNECTING);
        profile.connect();
    }

    @Override
    public void release() {
        super.release();
        if (profile != null) profile.gatt.destroyAsync();
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        runInBackground(() -> {
            notifyListener(device, getWorkMode(), ConnectionState.INIT_START);
            DeviceInfo info = profile.getDeviceInfo();
            Logger.logToFile("HMBaseBleDevice", "device info:" + info);
            if (info == null) {
                notifyListener(device, getWorkMode(), ConnectionState.INIT_FAILED);
                profile.disconnect();
                return;
            }
            setDeviceInfo(info);
            connected = true;
            initChannel();
            onDeviceConnected();
            notifyListener(device, getWorkMode(), ConnectionState.INIT_SUCCESS);
        });
    }

    @Override
    public void onConnectedWithStatus(BluetoothDevice device, int status) {
        onConnected(device);
    }

    @Override
    public void onDisconnected(BluetoothDevice device) {
        connected = false;
        onDeviceDisconnected(device);
        notifyListener(device, getWorkMode(), ConnectionState.DISCONNECTED);
    }

    @Override
    public void onDisconnectedWithStatus(BluetoothDevice device, int status) {
        onDisconnected(device);
    }

    @Override
    public void onConnecting(BluetoothDevice device) {
        onDeviceConnecting();
        notifyListener(device, getWorkMode(), ConnectionState.GATT_CONNECTED);
    }

    @Override
    public void onConnectingWithStatus(BluetoothDevice device, int status) {
        onConnecting(device);
    }

    @Override
    public void onBonding(BluetoothDevice device) {
    }

    @Override
    public void onBonded(BluetoothDevice device) {
    }

    @Override
    public void onBondNone(BluetoothDevice device) {
    }

    @Override
    public void onPairing(BluetoothDevice device) {
    }

    public void onDeviceConnecting() {
    }

    public void onDeviceConnected() {
    }

    public void onDeviceDisconnected(BluetoothDevice device) {
    }

    /**
     * Keeps the device's information with its bond state.
     */
    public void setDeviceInfo(DeviceInfo info) {
        if (info != null) {
            info.bondType = device.getBondState();
            info.bound = info.bondType == BluetoothDevice.BOND_BONDED;
        }
        this.deviceState = info;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceState;
    }

    @Override
    public boolean isDeviceAvailable() {
        return connected;
    }

    public DeviceType getWorkMode() {
        return getDeviceType().getType();
    }

    /**
     * 0 when the device accepts the command.
     */
    public int authenticate(Command command, Crypto crypto) {
        return validateCommand(command, crypto);
    }

    public int validateCommand(Command command, Crypto crypto) {
        return 0;
    }

    /**
     * Whether the connection runs at these parameters, after asking the device for them if not.
     */
    public boolean isSupported(int interval, int latency) {
        return false;
    }

    public void requestData(int interval, int latency, MainThreadCallback callback) {
        if (handleUnavailable(callback)) return;
        runInBackground(() -> {
            callback.postEmpty();
            callback.postBoolean(isSupported(interval, latency));
        });
    }

    /**
     * The task that syncs the activity data from the given time, submitted to the device's pool.
     */
    public Future createSyncTask(Calendar from, SyncTaskCallback callback) {
        return null;
    }

    /**
     * Starts the activity sync from the given time; the callback hears its progress and status.
     */
    public void syncData(Calendar from, SyncTaskCallback callback) {
        createSyncTask(from, callback);
    }

    public RealtimeStep getStepData() {
        return profile == null ? null : profile.getRealtimeSteps();
    }

    @Override
    public void onStep(RealtimeStep step) {
        realtimeStep = step;
    }
}
