/*
 * Coordinates a pair of earbuds, with this instance as the main earbud and secondaryDevice as the
 * other one. registerReceiver installs the main listener, registers, and then calls initSecondary.
 * initSecondary creates the secondary from the held device id with its last two characters
 * replaced by "02", and copies this device's crypto, config, callbacks and listeners to it. The
 * secondary counts as ready only after activateSecondary, and settings, sync, enabling and release
 * are forwarded to it only while secondaryReady is true. Commands run on each earbud's own handler
 * thread, and awaitAll gathers the results with a 10-second limit.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import device.crypto.Command;
import device.crypto.Crypto;
import app.device.data.SyncTaskCallback;
import app.device.musicstate.EarbudMusicState;
import app.device.profile.BatteryInfo;
import app.dfu.AlertType;
import app.dfu.EarbudDfuTask;
import app.lf.event.HMLFEvent;
import bluetooth.callback.ByteUtils;
import config.maps.ProxyHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import app.cache.log.Logger;

public class DualEarbudDevice extends BaseEarbudDevice {

    /**
     * When true, initSecondary activates the secondary straight away instead of waiting for the
     * first main-earbud event.
     */
    public AtomicBoolean pendingSync = new AtomicBoolean();
    /**
     * Holds the flag last passed to registerReceiver, which activateSecondary passes on to the
     * secondary's own registration.
     */
    public AtomicBoolean mainOnly = new AtomicBoolean();
    /**
     * Gates every forward to secondaryDevice; it is set only by activateSecondary, after the
     * secondary has registered.
     */
    public AtomicBoolean secondaryReady = new AtomicBoolean();
    /**
     * Result of the last updateMusicState check. Together with commandMainOnly, it decides whether
     * commands go to the main earbud alone.
     */
    public AtomicBoolean leftConnected = new AtomicBoolean();
    public AtomicBoolean commandMainOnly = new AtomicBoolean();
    public BaseEarbudDevice secondaryDevice;
    public StateChangeListener stateListener;
    /**
     * connectConfig, statusListener, musicEventListener and outerEventListener are kept so that
     * initSecondary can give the same values to a secondary created later.
     */
    public Crypto connectConfig;
    public MainThreadCallback<BatteryInfo> statusListener;
    public bluetooth.scan.DeviceEventListener musicEventListener;
    public DeviceEventListener outerEventListener;

    /**
     * DFU tasks that disconnectAll cancels and clears, for example before each syncData.
     */
    public static Set<EarbudDfuTask> activeDevices;

    static {
        new HashMap<String, DeviceModel>() {{
            putAll(ProxyHolder.getProxy().getDeviceMap());
        }};
        activeDevices = Collections.synchronizedSet(new HashSet<>());
    }

    public void disconnectAll() {
        // Each task is cancelled first, and then the whole set is emptied.
        for (EarbudDfuTask dfuTask : activeDevices) {
            dfuTask.cancel();
        }
        activeDevices.clear();
    }

    public interface StateChangeListener {
        void onStateChanged(boolean b);
    }

    public final void updateMusicState() {
        // The check runs through runInBackground, off the caller's thread. When the main profile
        // is ready it marks leftConnected and reports true. Otherwise it first tries to resync the
        // music state, then clears the flag and reports false.
        runInBackground(() -> {
            if (isConnected()) {
                leftConnected.set(true);
                if (stateListener != null) {
                    stateListener.onStateChanged(true);
                }
            } else {
                syncMusicState();
                leftConnected.set(false);
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
            }
        });
    }

    public final void syncMusicState() {
        Logger.logToFile("HmEarbudDevice", "device is not connect left and right, check music state");
        EarbudMusicState earbudMusicState = queryState(AlertType.NOISE);
        Logger.logToFile("HmEarbudDevice", "get music state, result:" + earbudMusicState);
        if (earbudMusicState != null && earbudMusicState.isPlaying()) {
            // Because sendCommand is overridden below, this resend goes to both earbuds through
            // awaitAll. It returns false unless both are connected, and it can block for up to 10
            // seconds.
            boolean result = sendCommand(AlertType.NOISE, earbudMusicState.getMusicId());
            Logger.logToFile("HmEarbudDevice", "sync music state, result:" + result);
        }
        isLeftReady();
    }

    public final void activateSecondary() {
        // The secondary registers before the ready flag is set, so nothing is forwarded to it
        // until it is registered.
        secondaryDevice.registerReceiver(mainOnly.get());
        secondaryReady.set(true);
    }

    public final void initSecondary() {
        if (secondaryDevice == null) {
            // the secondary earbud's id ends in "02" instead of "01"
            String deviceId = DeviceIdProvider.getDeviceId();
            // For example, an id ending in "…:01" becomes "…:02". The id must have at least two
            // characters, or substring throws.
            String newDeviceId = deviceId.substring(0, deviceId.length() - 2).concat("02");
            secondaryDevice = new BaseEarbudDevice(context, ByteUtils.getBluetoothDevice(newDeviceId));
        }
        // These copies run on every call, not only when the secondary is first created, so a
        // reused secondary picks up the main device's current state.
        this.secondaryDevice.setEnabled(isEnabled());
        this.secondaryDevice.onResult(connectConfig);
        this.secondaryDevice.setDeviceConfig(getDeviceConfig());
        this.secondaryDevice.setCallback(this.statusListener);
        this.secondaryDevice.setEventListener(outerEventListener);
        // Any secondary event refreshes the music state when both earbuds are connected, then goes
        // to the outer listener.
        this.secondaryDevice.setListener((device, message, obj) -> {
            if (isBothConnected()) {
                updateMusicState();
            }
            if (musicEventListener != null) {
                musicEventListener.onResult(device, message, obj);
            }
        });
        if (pendingSync.get()) {
            activateSecondary();
        }
    }

    public boolean isBothConnected() {
        // Short-circuits, so the secondary is not asked about availability until it has been
        // activated.
        return isDeviceAvailable() && secondaryReady.get() && secondaryDevice.isDeviceAvailable();
    }

    public final void logConnectStatus() {
        Logger.logToFile("HmEarbudDevice", "earbud left right connect status:" + leftConnected.get() + " send command only main device:" + commandMainOnly.get());
    }

    @Override
    public void syncData(Calendar calendar, SyncTaskCallback taskCallback) {
        // DFU tasks are cancelled first. If the main earbud is unavailable but the secondary is
        // active, the secondary syncs. In every other case, including when neither is ready, the
        // main device runs the sync.
        disconnectAll();
        if (!this.isDeviceAvailable() && this.secondaryReady.get()) {
            this.secondaryDevice.syncData(calendar, taskCallback);
        } else {
            super.syncData(calendar, taskCallback);
        }
    }

    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        if (this.secondaryReady.get()) {
            this.secondaryDevice.setEnabled(b);
        }
    }

    @Override
    public void release() {
        if (this.secondaryReady.get()) {
            this.secondaryDevice.release();
        }
        super.release();
    }

    @Override
    public boolean needsSync(Calendar calendar) {
        // A sync is needed only when both earbuds are connected and each of them reports that it
        // needs one.
        if (!isBothConnected()) {
            return false;
        }
        return super.needsSync(calendar) && this.secondaryReady.get() && this.secondaryDevice.needsSync(calendar);
    }

    @Override
    public void setListener(bluetooth.scan.DeviceEventListener deviceEventListener) {
        // The superclass is not called; the listeners installed in registerReceiver and
        // initSecondary read this field, so setting it after registration still takes effect.
        this.musicEventListener = deviceEventListener;
    }

    @Override
    public void onResult(Crypto crypto) {
        // Stored before it is forwarded, so that a later initSecondary gives the secondary the
        // same crypto.
        this.connectConfig = crypto;
        super.onResult(crypto);
        if (this.secondaryReady.get()) {
            this.secondaryDevice.onResult(crypto);
        }
    }

    @Override
    public void setCallback(MainThreadCallback<BatteryInfo> mainThreadCallback) {
        this.statusListener = mainThreadCallback;
        super.setCallback(mainThreadCallback);
        if (this.secondaryReady.get()) {
            this.secondaryDevice.setCallback(mainThreadCallback);
        }
    }

    @Override
    public void setDeviceConfig(Command command) {
        super.setDeviceConfig(command);
        if (secondaryReady.get()) {
            this.secondaryDevice.setDeviceConfig(command);
        }
    }

    @Override
    public void registerReceiver(boolean only) {
        this.mainOnly.set(only);
        // The first main-earbud event after the device becomes available activates an existing
        // secondary that is not yet ready. The event then refreshes the music state and is passed
        // on to the outer listener.
        super.setListener((device, message, obj) -> {
            if (isDeviceAvailable() && !secondaryReady.get() && secondaryDevice != null) {
                activateSecondary();
            }
            if (isBothConnected()) {
                updateMusicState();
            }
            if (musicEventListener != null) {
                musicEventListener.onResult(device, message, obj);
            }
        });
        super.registerReceiver(only);
        // Runs after registration so the secondary exists before main-earbud events can try to
        // activate it.
        initSecondary();
    }

    @Override
    public boolean handleUnavailable(MainThreadCallback callback) {
        // Reports true when the main earbud reports true or the secondary is not active. The
        // secondary is asked only when neither of those holds.
        return super.handleUnavailable(callback) || !secondaryReady.get() || secondaryDevice.handleUnavailable(callback);
    }

    @Override
    public boolean sendCommand(AlertType alertType, int i) {
        if (!isBothConnected()) {
            return false;
        }
        logConnectStatus();
        List<ResultTask<Boolean>> consumerList = new ArrayList<>();
        // When commandMainOnly and leftConnected are both true there is one task: the main earbud
        // with flag false. Otherwise there are two tasks, one per earbud, each on its own handler
        // thread, so the two writes run in parallel. The secondary's call is the base sendCommand
        // with flag true.
        if (commandMainOnly.get() && leftConnected.get()) {
            // super here binds to BaseEarbudDevice's methods, so the task does not recurse into
            // this override.
            consumerList.add(runOnHandler(() -> super.sendCommandWithFlag(alertType, i, false)));
        } else {
            consumerList.add(runOnHandler(() -> super.sendCommand(alertType, i)));
            consumerList.add(secondaryDevice.runOnHandler(() -> secondaryDevice.sendCommand(alertType, i)));
        }
        return awaitAll(consumerList);
    }

    // waits up to 10 seconds for all tasks; true only if every reported result is true
    public final boolean awaitAll(List<ResultTask<Boolean>> consumerList) {
        if (consumerList.isEmpty()) {
            return true;
        }
        AtomicBoolean success = new AtomicBoolean(true);
        // The latch counts one per task, and each callback counts it down once.
        CountDownLatch countDownLatch = new CountDownLatch(consumerList.size());
        try {
            for (ResultTask<Boolean> booleanResultTask : consumerList) {
                booleanResultTask.execute(b -> {
                    // Once any result is false or null (the task threw), success stays false.
                    success.compareAndSet(true, Boolean.TRUE.equals(b));
                    countDownLatch.countDown();
                });
            }
            // After the timeout the method returns whatever success holds at that point. For
            // example, with two tasks where the first reports true and the second has not finished
            // within 10 seconds, it returns true.
            countDownLatch.await(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success.get();
    }

    @Override
    public void setEventListener(DeviceEventListener eventListener) {
        super.setEventListener(eventListener);
        // Kept so initSecondary can pass it to the secondary and process can forward to it.
        outerEventListener = eventListener;
    }

    @Override
    public void process(HMLFEvent lfEvent) {
        // Unlike the base class there is no null check, so setEventListener must have been called
        // before any LF event arrives.
        this.outerEventListener.onEvent(lfEvent);
    }

    protected DualEarbudDevice() {
        super((Context) null, (DeviceConfig) null);
    }

    public DualEarbudDevice(Context context, BluetoothDevice device) {
        super(context, device);
    }
}
