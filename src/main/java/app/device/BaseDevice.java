/*
 * Abstract base for one Bluetooth device connection: it tracks whether the adapter is on, holds
 * two executors for device work, keeps an optional payload channel with its module store, and
 * hands encryption and error handling to a pluggable Crypto. Subclasses supply getDeviceInfo and
 * isDeviceAvailable, and may override supportsChannel, getChannelConfig and needsSync to turn on
 * channel setup and sync checks. registerReceiver and release bracket the adapter-state receiver's
 * lifetime under one lock, and results reach callers through MainThreadCallback instances.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.cache.log.Logger;
import app.device.feature.DeviceFeatures;
import app.device.profile.BatteryInfo;
import app.device.profile.DeviceInfo;
import app.io.ThreadPools;
import app.proto.payload.ChannelApi;
import app.proto.payload.ChannelApiImpl;
import app.proto.payload.ChannelCallbackHolder;
import app.proto.payload.ChannelHost;
import bluetooth.callback.ByteUtils;
import bluetooth.scan.DeviceEventListener;
import channel.module.ChannelModule;
import channel.module.ChannelModuleFactory;
import channel.module.ChannelModuleOwner;
import channel.module.ChannelModuleProvider;
import channel.module.ModuleStore;
import device.crypto.Command;
import device.crypto.Crypto;
import device.crypto.ErrorResponse;

import java.util.Calendar;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseDevice implements Crypto, ChannelModuleOwner {
    /**
     * Null after construction; getDeviceConfig returns whatever was last stored here.
     */
    public Command deviceConfig;
    public boolean enabled;
    public ChannelHost channel;
    /**
     * Receiver of battery updates pushed by notifyCallback; while null those updates are dropped.
     */
    public MainThreadCallback<BatteryInfo> callback;

    public Context context;
    public BluetoothDevice device;
    public DeviceEventListener listener;
    /**
     * Target of the encrypt and process delegation below; set by onResult(Crypto) and cleared by
     * release.
     */
    public Crypto dataListener;
    /**
     * Serializes registerReceiver against release so the receiver is not registered and
     * unregistered at the same time.
     */
    public ReentrantLock lock = new ReentrantLock();
    /**
     * Starts true, but the constructor and every registerReceiver overwrite it with
     * ByteUtils.defaultState(); after that only adapter broadcasts change it.
     */
    public AtomicBoolean bluetoothReady = new AtomicBoolean(true);
    /**
     * True means nothing is registered; starting true makes a release before any registerReceiver
     * skip unregistering.
     */
    public AtomicBoolean receiverUnregistered = new AtomicBoolean(true);
    public ExecutorService backgroundThread;
    /**
     * Executor shared by submitTask and runOnDeviceThread; runInBackground uses backgroundThread
     * instead.
     */
    public ExecutorService threadPool;
    public ModuleStore manager;
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.logToFile("HMBaseDevice", "action:" + action);

            // Only adapter state changes matter; any other action delivered to this receiver is
            // logged and ignored.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // When the extra is absent the ERROR default matches no case below, so readiness
                // is left unchanged.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);

                Logger.logToFile("HMBaseDevice", "state:" + handleException(state));

                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        onBluetoothOn();
                        break;

                    // Turning-off counts as off so readiness drops as soon as shutdown starts;
                    // turning-on is ignored, so readiness stays false until STATE_ON arrives.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                    case BluetoothAdapter.STATE_OFF:
                        onBluetoothOff();
                        break;
                }
            }
        }
    };

    public BaseDevice(Context context, BluetoothDevice device) {
        new WeakHashMap<>();
        this.backgroundThread = ThreadPools.newSingleThread("HMBaseDevice");
        this.manager = new ModuleStore();
        this.threadPool = ThreadPools.newPool("HMBaseDevice", 10);
        new HashMap<>();
        this.context = context;
        this.device = device;

        // A new device starts enabled, with no channel, config or battery callback.
        enabled = true;
        channel = null;
        deviceConfig = null;
        callback = null;

        // Replaces the field's initial true with the default readiness before any broadcast
        // arrives.
        bluetoothReady.getAndSet(ByteUtils.defaultState());
    }

    /**
     * Turns an adapter state code into a label for the log; codes not listed keep their number,
     * e.g. 99 gives "STATE Unknown:99".
     */
    public final String handleException(int state) {
        switch (state) {
            case BluetoothAdapter.STATE_ON:
                return "STATE_ON";

            case BluetoothAdapter.STATE_OFF:
                return "STATE_OFF";

            case BluetoothAdapter.STATE_TURNING_OFF:
                return "STATE_TURNING_OFF";

            case BluetoothAdapter.STATE_TURNING_ON:
                return "STATE_TURNING_ON";

            case BluetoothAdapter.ERROR:
                return "STATE_ERROR";
        }
        return "STATE Unknown:" + state;
    }

    /**
     * False when either the device info or its feature set is missing, so callers need no null
     * checks.
     */
    public boolean isFeatureSupported(int feature) {
        DeviceInfo deviceInfo = getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        } else {
            DeviceFeatures deviceFeatures = deviceInfo.getFeatures();
            return deviceFeatures != null && deviceFeatures.isExtraFeatureSupported(feature);
        }
    }

    /**
     * With this default initChannel stops right after clearing the module store; subclasses
     * override it to get a channel.
     */
    public boolean supportsChannel() {
        return false;
    }

    /**
     * Returns true when the request has already been answered: the callback gets onEmpty and then
     * onBoolean(false). Callers must return at once on true, as requestWithTime does.
     */
    public boolean handleUnavailable(final MainThreadCallback resultCallback) {
        final boolean notAvailable = !isDeviceAvailable();

        if (notAvailable) {
            resultCallback.postEmpty();
            resultCallback.postBoolean(false);
            return true;
        }
        return false;
    }

    /**
     * Resets before dropping the reference, so the next initChannel builds a fresh ChannelApiImpl
     * rather than reattaching.
     */
    public void closeChannel() {
        if (channel != null) {
            channel.reset();
            channel = null;
        }
    }

    public abstract DeviceInfo getDeviceInfo();

    /**
     * compareAndSet(false, true) lets only the first release after a registerReceiver unregister,
     * so repeated calls do not unregister twice. The listeners are cleared even when nothing was
     * registered; after that encrypt returns null and process does nothing.
     */
    public void release() {
        lock.lock();
        try {
            if (null != stateReceiver && receiverUnregistered.compareAndSet(false, true)) {
                context.unregisterReceiver(stateReceiver);
                stateReceiver = null;
            }

            dataListener = null;
            listener = null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Availability is checked on the caller's thread; only needsSync runs on backgroundThread.
     * Either way the callback sees an empty message followed by a boolean.
     */
    public void requestWithTime(final Calendar time, final MainThreadCallback resultCallback) {
        if (handleUnavailable(resultCallback)) {
            return;
        }

        runInBackground(() -> {
            resultCallback.postEmpty();
            resultCallback.postBoolean(needsSync(time));
        });
    }

    /**
     * Answer that requestWithTime sends back; the base class always reports false.
     */
    public boolean needsSync(Calendar time) {
        return false;
    }

    public Command getDeviceConfig() {
        return this.deviceConfig;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Falls back to VDEVICE while no device info is available.
     */
    public DeviceModel getDeviceType() {
        DeviceInfo deviceInfo = getDeviceInfo();

        if (deviceInfo == null) {
            return DeviceModel.VDEVICE;
        }

        return deviceInfo.getModel();
    }

    public boolean isReceiverUnregistered() {
        return receiverUnregistered.get();
    }

    /**
     * The module store is cleared first, even when the device has no channel support. An existing
     * channel is kept and given the new config through attach instead of being replaced.
     */
    public void initChannel() {
        manager.clear();

        Logger.logToFile("HMBaseDevice", "Init channel");
        if (!supportsChannel()) {
            Logger.logToFile("HMBaseDevice", "Device not support channel");
            return;
        }

        ChannelApi config = getChannelConfig();
        if (channel == null) {
            ChannelCallbackHolder holder = new ChannelCallbackHolder();
            channel = new ChannelApiImpl(config, holder);
        } else {
            channel.attach(config);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract boolean isDeviceAvailable();

    public boolean isBluetoothReady() {
        return bluetoothReady.get();
    }

    public void onBluetoothOff() {
        bluetoothReady.getAndSet(false);
    }

    public void onBluetoothOn() {
        bluetoothReady.getAndSet(true);
    }

    /**
     * receiverUnregistered goes false before registering so a later release knows to unregister;
     * readiness falls back to the default until the next state broadcast arrives.
     */
    public void registerReceiver(boolean isPair) {
        lock.lock();

        try {
            receiverUnregistered.set(false);
            bluetoothReady.getAndSet(ByteUtils.defaultState());

            IntentFilter stateFilter = new IntentFilter();
            stateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(stateReceiver, stateFilter);

        } finally {
            lock.unlock();
        }
    }

    /**
     * Null by default; initChannel passes it to ChannelApiImpl or attach, which only happens once
     * supportsChannel is overridden.
     */
    public ChannelApi getChannelConfig() {
        return null;
    }

    /**
     * Passes this device as the ChannelModuleOwner whose getFactory and getModuleStore are defined
     * here; a new provider is created on every call.
     */
    public <T extends ChannelModule> T getComponent(Class<T> componentClass) {
        return ChannelModuleProvider.Companion.create(this).getModule(componentClass);
    }

    public <T> T findComponent(Class<T> componentClass) {
        return null;
    }

    /**
     * Like runOnDeviceThread but returns a Future, so the caller can wait on or cancel the task;
     * both log the task's class name first.
     */
    public Future submitTask(Runnable task) {
        Logger.logToFile("HMBaseDevice", "submitOnDeviceOnlyThread:" + task.getClass().getName());
        return threadPool.submit(task);
    }

    /**
     * Null until initChannel has made a channel; after that each call wraps the current channel in
     * a new factory.
     */
    @Override
    public ChannelModuleFactory getFactory() {
        if (channel == null) {
            return null;
        }
        return new ChannelModuleFactory(channel);
    }

    public void notifyCallback(BatteryInfo batteryInfo) {
        if (null != callback) {
            callback.postResult(batteryInfo);
        }
    }

    public void runOnDeviceThread(Runnable task) {
        Logger.logToFile("HMBaseDevice", "runOnDeviceOnlyThread:" + task.getClass().getName());
        threadPool.execute(task);
    }

    @Override
    public ModuleStore getModuleStore() {
        return manager;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCallback(MainThreadCallback<BatteryInfo> callback) {
        this.callback = callback;
    }

    /**
     * No-op while no listener is set, e.g. after release.
     */
    public void notifyListener(BluetoothDevice device, DeviceType type, ConnectionState state) {
        if (null != listener) {
            listener.onResult(device, type, state);
        }
    }

    /**
     * Delegates to the Crypto set by onResult; with none set it returns null rather than the
     * input.
     */
    @Override
    public byte[] encrypt(byte[] data, byte[] key, int channelID) {
        if (dataListener != null) {
            return dataListener.encrypt(data, key, channelID);
        }
        return null;
    }

    @Override
    public void process(ErrorResponse response) {
        if (dataListener != null) {
            dataListener.process(response);
        }
    }

    public void runInBackground(Runnable task) {
        backgroundThread.execute(task);
    }

    public void setDeviceConfig(Command deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    /**
     * Stores the Crypto delegate used by encrypt and process; release clears it again.
     */
    public void onResult(Crypto listener) {
        this.dataListener = listener;
    }

    public void setListener(DeviceEventListener listener) {
        this.listener = listener;
    }

}
