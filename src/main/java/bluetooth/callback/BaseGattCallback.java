/*
 * Wraps the Android GATT client callback so callers can drive a Bluetooth LE device with blocking
 * calls. connect, disconnect and destroyAsync hand work to an executor. Each synchronized read or
 * write posts the platform call to a private handler thread, then waits on a lock and condition
 * until the matching platform callback stores the status and signals. Incoming notifications are
 * routed from the callback thread to a DataCallback kept per characteristic, and connection and
 * discovery events reach the abstract subclass hooks through the executor. Timeout tasks on the
 * handler report codes to BluetoothSwitcher.handleException when no connection or discovery
 * callback arrives in time.
 */
package bluetooth.callback;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import app.cache.log.Logger;
import app.io.ThreadPools;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Silences lint's API-level warnings for the whole class; the Build.VERSION check in
 * connectInternal is the only runtime guard shown.
 */
@SuppressLint("NewApi")
public abstract class BaseGattCallback extends BluetoothGattCallback implements BluetoothCallback {

    public static final String TAG = BaseGattCallback.class.getSimpleName();

    public static final String THREAD_NAME = TAG + "*";
    public static final String EXECUTOR_NAME = TAG;

    /**
     * Reads a flag kept in the "hm_bluetooth" preferences; it is false when the context is null or
     * the key was never written. reset reads it and clears it after one refresh, so each stored
     * true causes at most one refresh.
     */
    public final boolean isRefreshGattEnabled() {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("hm_bluetooth", Context.MODE_PRIVATE);
            return sp.getBoolean("refresh_gatt", false);
        }
        return false;
    }

    /**
     * commit writes synchronously, so the next isRefreshGattEnabled call sees the new value; the
     * boolean result of commit is ignored.
     */
    public void setRefreshGattEnabled(boolean enabled) {
        if (context == null) {
            Logger.logToFile("AbsGattCallback", "enableRefreshGatt failed as context is null!!!");
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("hm_bluetooth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("refresh_gatt", enabled);
        editor.commit();
    }

    /**
     * Handoff between a caller blocked in a synchronized* method and the thread that delivers the
     * platform callback. Both m_GattOperationStatus and m_bGattOperationPending are read and
     * written only while holding this lock.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition operationComplete = lock.newCondition();

    /**
     * Monitor guarding m_RSSI; onReadRemoteRssi wakes one waiter and release wakes all of them.
     */
    public final Object rssiLock = new Object();

    /**
     * Posted for 45 s by connectInternal and cancelled by onConnectionStateChange or by a null
     * connectGatt result. If it fires, it only marks the state DISCONNECTED and reports code 1;
     * m_Gatt is left open.
     */
    public final Runnable connectTimeoutTask = () -> {
        m_State = ConnectionState.DISCONNECTED;
        Logger.logToFile("AbsGattCallback", "=================================================");
        Logger.logToFile("AbsGattCallback", "=============== CONNECT TIMEOUT ===============");
        Logger.logToFile("AbsGattCallback", "=================================================");
        BluetoothSwitcher.handleException(1);
    };

    /**
     * Posted for 30 s once a connection succeeds and cancelled by onServicesDiscovered; it reports
     * code 2 and leaves m_State as it is.
     */
    public final Runnable discoverTimeoutTask = () -> {
        Logger.logToFile("AbsGattCallback", "=================================================");
        Logger.logToFile("AbsGattCallback", "============ discoverServices TIMEOUT ===========");
        Logger.logToFile("AbsGattCallback", "=================================================");
        BluetoothSwitcher.handleException(2);
    };

    /**
     * Looper thread that runs every platform read and write call and both timeout tasks, so these
     * never run on a caller's thread.
     */
    public final HandlerThread handlerThread = new HandlerThread(THREAD_NAME);

    public final Handler handler;
    /**
     * Synchronized because callers add and remove entries while onCharacteristicChanged reads it
     * on the callback thread.
     */
    public final Map<BluetoothGattCharacteristic, DataCallback> notifications = Collections.synchronizedMap(new HashMap<>());

    /**
     * Cleared on every connection state change, then set by the first onServicesDiscovered, so
     * later discovery callbacks for the same connection are ignored.
     */
    public final AtomicBoolean servicesDiscovered = new AtomicBoolean(false);

    /**
     * Result slot for the pending operation. It is set to 65534 before each operation and by
     * release, to 65281 when the task finds a null gatt, and to 65282 when the platform call
     * returns false. Otherwise it holds the status from the platform callback.
     */
    public int m_GattOperationStatus = 65534;
    /**
     * True from the moment an operation is posted until a task failure, a platform callback or
     * release clears it; the wait loop ends once it is false.
     */
    public boolean m_bGattOperationPending = false;

    /**
     * Last RSSI from onReadRemoteRssi, stored even when the read failed; release resets it to
     * 65534.
     */
    public int m_RSSI = 65534;

    public final BluetoothDevice m_Device;
    /**
     * Set by connectInternal, or by onConnectionStateChange when the connect callback beats the
     * connectGatt return; release closes it and sets it to null.
     */
    public BluetoothGatt m_Gatt = null;
    public final Context context;
    /**
     * Moves DISCONNECTED to CONNECTING in connectInternal, to CONNECTED or DISCONNECTED in
     * onConnectionStateChange, and to DISCONNECTING in disconnectInternal. The timeout task, reset
     * and destroy force it back to DISCONNECTED.
     */
    public ConnectionState m_State = ConnectionState.DISCONNECTED;

    /**
     * -1 until onMtuChanged runs, then the new MTU on success or 0 on failure. The object also
     * serves as the monitor that callback notifies.
     */
    public final AtomicInteger m_MtuResult = new AtomicInteger(-1);
    /**
     * Null until onPhyUpdate stores a PhyInfo; this object is also the monitor that callback
     * notifies.
     */
    public final AtomicReference<PhyInfo> m_PhyResult = new AtomicReference<>();

    /**
     * Runs connect, disconnect, destroyAsync, notification delivery and every subclass hook, so
     * none of that work runs on the platform callback thread.
     */
    public final ExecutorService executor = ThreadPools.newExecutor(EXECUTOR_NAME);

    {
        // Instance initializers run before the constructor body, so the looper thread is started
        // and handler is bound to it before any method can post. Uncaught exceptions on that
        // thread are logged.
        handlerThread.setUncaughtExceptionHandler((t, e) -> Logger.logToFile("AbsGattCallback", "c_GattQueueThread uncaughtException:" + e.getMessage()));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Only stores the arguments; nothing connects until connect or connectInternal is called.
     */
    public BaseGattCallback(final Context context, final BluetoothDevice device) {
        this.context = context;
        m_Device = device;
    }

    /**
     * Starts a GATT connection on the calling thread. A wrong starting state is logged but does
     * not stop the attempt. The result arrives later through onConnectionStateChange.
     */
    public void connectInternal() {
        if (m_State != ConnectionState.DISCONNECTED) {
            Logger.logToFile("AbsGattCallback", "connectInternal Illegal state: m_State = " + m_State);
        }
        m_State = ConnectionState.CONNECTING;
        // The timeout is posted before connectGatt so a connect callback that arrives during the
        // call can still cancel it.
        handler.postDelayed(connectTimeoutTask, 45000L);
        try {
            // On API 23 and later the LE transport is requested explicitly; autoConnect is false
            // in both branches, so the attempt is a direct connect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                m_Gatt = m_Device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            } else {
                m_Gatt = m_Device.connectGatt(context, false, this);
            }
        } catch (Exception e) {
            Logger.logToFile("AbsGattCallback", "connectGatt e: " + e);
        }
        // An exception from connectGatt leaves m_Gatt unchanged, so this check also covers that
        // case. A null handle cancels the timeout and reports code 4; otherwise code 0 is
        // reported.
        if (m_Gatt == null) {
            Logger.logToFile("AbsGattCallback", "connectGatt<" + m_Device.getAddress() + "> return null, now disable bluetooth!!!");
            handler.removeCallbacks(connectTimeoutTask);
            // may disable bluetooth here when connectGatt return null
            BluetoothSwitcher.handleException(4);
        } else {
            BluetoothSwitcher.handleException(0);
            Logger.logToFile("AbsGattCallback", "******Gatt create:<" + Integer.toHexString(m_Gatt.hashCode()) + ">******");
        }
    }

    @Override
    public final void connect() {
        // Returns at once; connectInternal runs on the executor.
        executor.execute(this::connectInternal);
    }

    /**
     * Enables notify or indicate on the characteristic and writes the client configuration
     * descriptor, blocking until the write completes. Returns false when not connected, when local
     * enabling fails, when the descriptor is missing, when the characteristic supports neither
     * property, or when the write fails.
     */
    @Override
    public final boolean registerNotification(BluetoothGattCharacteristic characteristic, DataCallback callback) {
        Logger.logToFile("AbsGattCallback", "registerNotification:" + characteristic.getUuid());

        if (!isConnected(m_Gatt)) {
            Logger.logToFile("AbsGattCallback", "registerNotification failed as not connected!!!");
            return false;
        }

        int ret;
        boolean isNotifyEnabled = m_Gatt.setCharacteristicNotification(characteristic, true);
        if (!isNotifyEnabled) {
            Logger.logToFile("AbsGattCallback", "setCharacteristicNotification true failed!");
            return false;
        }
        // ByteUtils.CLIENT_CONFIG_UUID selects the descriptor that the enable value below is
        // written to.
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(ByteUtils.CLIENT_CONFIG_UUID);
        if (descriptor == null) {
            Logger.logToFile("AbsGattCallback", ByteUtils.CLIENT_CONFIG_UUID + " is null!");
            return false;
        }
        // The callback is stored before the descriptor write so notifications that arrive right
        // after the write already find it. It is removed again on each failure path below. A null
        // callback stores nothing, but the subscription is still written.
        if (callback != null) {
            notifications.put(characteristic, callback);
        }
        int property = characteristic.getProperties();

        // When both bits are set, notify wins, for example properties 0x30 enable notifications.
        if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            ret = synchronizedWriteDescriptor(m_Gatt, descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
            ret = synchronizedWriteDescriptor(m_Gatt, descriptor, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        } else {
            Logger.logToFile("AbsGattCallback", "properties " + property + " is not support");
            notifications.remove(characteristic);
            return false;
        }
        boolean regResult;
        // A congested status counts as success here, so the callback stays registered.
        if (ret == BluetoothGatt.GATT_CONNECTION_CONGESTED) {
            Logger.logToFile("AbsGattCallback", "registerNotification " + characteristic.getUuid() + " get GATT_CONNECTION_CONGESTED!!!");
            regResult = true;
        } else {
            regResult = ret == BluetoothGatt.GATT_SUCCESS;
        }
        if (!regResult) {
            notifications.remove(characteristic);
        }
        Logger.logToFile("AbsGattCallback", "registerNotification:" + characteristic.getUuid() + ",ret:" + regResult);
        return regResult;
    }

    /**
     * Returns at once; destroy runs on the executor, after any tasks queued before it.
     */
    public final void destroyAsync() {
        executor.execute(this::destroy);
    }

    /**
     * Disables the subscription on the device and drops the local callback, blocking on the
     * descriptor write. Congestion counts as success, the same as in registerNotification.
     */
    @Override
    public final boolean unregisterNotification(BluetoothGattCharacteristic characteristic) {
        Logger.logToFile("AbsGattCallback", "unregisterNotification:" + characteristic.getUuid());

        // Removed before the connection check, so the local callback is dropped even when the
        // device call is skipped.
        notifications.remove(characteristic);

        if (!isConnected(m_Gatt)) {
            Logger.logInfo("AbsGattCallback", "unregisterNotification failed as not connected!");
            return false;
        }

        int ret;
        boolean isNotifyEnabled = m_Gatt.setCharacteristicNotification(characteristic, false);
        if (!isNotifyEnabled) {
            Logger.logToFile("AbsGattCallback", "setCharacteristicNotification: false failed!");
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(ByteUtils.CLIENT_CONFIG_UUID);
        if (descriptor == null) {
            Logger.logToFile("AbsGattCallback", ByteUtils.CLIENT_CONFIG_UUID + " is null!");
            return false;
        }

        ret = synchronizedWriteDescriptor(m_Gatt, descriptor, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        boolean unregResult;
        if (ret == BluetoothGatt.GATT_CONNECTION_CONGESTED) {
            Logger.logToFile("AbsGattCallback", "unregisterNotification " + characteristic.getUuid() + " get GATT_CONNECTION_CONGESTED!!!");
            unregResult = true;
        } else {
            unregResult = ret == BluetoothGatt.GATT_SUCCESS;
        }
        Logger.logToFile("AbsGattCallback", "unregisterNotification:" + characteristic.getUuid() + ",ret:" + unregResult);
        return unregResult;
    }

    /**
     * Blocking read through synchronizedReadCharacteristic that maps congestion to success. The
     * value itself is delivered on the characteristic by the platform and is not returned here.
     */
    @Override
    public final int readCharacteristic(BluetoothGattCharacteristic characteristic) {
        int ret = synchronizedReadCharacteristic(m_Gatt, characteristic);
        if (ret == BluetoothGatt.GATT_CONNECTION_CONGESTED) {
            Logger.logToFile("AbsGattCallback", "readCharacteristic " + characteristic.getUuid() + " get GATT_CONNECTION_CONGESTED!!!");
            ret = BluetoothGatt.GATT_SUCCESS;
        }
        return ret;
    }

    /**
     * Blocking write through synchronizedWriteCharacteristic; congestion is reported as
     * GATT_SUCCESS.
     */
    @Override
    public final int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        int ret = synchronizedWriteCharacteristic(m_Gatt, characteristic, value);
        if (ret == BluetoothGatt.GATT_CONNECTION_CONGESTED) {
            Logger.logToFile("AbsGattCallback", "writeCharacteristic " + characteristic.getUuid() + " get GATT_CONNECTION_CONGESTED!!!");
            ret = BluetoothGatt.GATT_SUCCESS;
        }
        return ret;
    }

    /**
     * Blocking descriptor read; congestion is reported as GATT_SUCCESS.
     */
    @Override
    public final int readDescriptor(BluetoothGattDescriptor descriptor) {
        int ret = synchronizedReadDescriptor(m_Gatt, descriptor);
        if (ret == BluetoothGatt.GATT_CONNECTION_CONGESTED) {
            Logger.logToFile("AbsGattCallback", "readDescriptor " + descriptor.getUuid() + " get GATT_CONNECTION_CONGESTED!!!");
            ret = BluetoothGatt.GATT_SUCCESS;
        }
        return ret;
    }

    /**
     * Tears down the current connection but keeps the handler thread and executor, so
     * connectInternal can run again afterwards.
     */
    public void reset() {
        Logger.logToFile("AbsGattCallback", "m_State: " + m_State);
        m_State = ConnectionState.DISCONNECTED;
        // A null token removes every pending timeout and posted operation task on the handler.
        handler.removeCallbacksAndMessages(null);
        notifications.clear();
        // The refresh must come before release, because release closes m_Gatt and sets it to null.
        if (isRefreshGattEnabled()) {
            refreshGatt();
            setRefreshGattEnabled(false);
        }
        release();
    }

    /**
     * Only asks the platform to disconnect. The handle stays open until release, and the outcome
     * arrives through onConnectionStateChange.
     */
    public void disconnectInternal() {
        Logger.logToFile("AbsGattCallback", "disconnectInternal m_Gatt:" + m_Gatt + ",m_State:" + m_State);
        if (!isConnected(m_Gatt)) {
            Logger.logToFile("AbsGattCallback", "return as not connected!");
            return;
        }
        m_State = ConnectionState.DISCONNECTING;
        m_Gatt.disconnect();
    }

    @Override
    public final void disconnect() {
        executor.execute(this::disconnectInternal);
    }

    /**
     * Final teardown: after it the handler thread has quit and the executor is shut down, so this
     * object cannot connect again.
     */
    public final void destroy() {
        Logger.logToFile("AbsGattCallback", "destroyInternal m_Gatt:" + m_Gatt + ",m_State:" + m_State);
        m_State = ConnectionState.DISCONNECTED;
        // onStateChanged(false) is called before release, while m_Gatt may still refer to the open
        // handle.
        onStateChanged(false);
        release();
        handler.removeCallbacksAndMessages(null);
        // quitSafely lets messages already due finish before the looper stops; the removal above
        // leaves none.
        handlerThread.quitSafely();
        // shutdown refuses new tasks, but tasks already queued, such as subclass callbacks, still
        // run.
        executor.shutdown();
    }

    public final BluetoothDevice getDevice() {
        return m_Device;
    }

    public final ConnectionState getState() {
        return m_State;
    }

    /**
     * The handle passed in is only null-checked, not compared with m_Gatt, so any non-null handle
     * counts as connected while m_State is CONNECTED.
     */
    public final boolean isConnected(final BluetoothGatt gatt) {
        return gatt != null && m_State == ConnectionState.CONNECTED;
    }

    /**
     * Calls BluetoothGatt's non-public "refresh" method through reflection. Any failure, including
     * a missing method or a null m_Gatt, is logged and ignored.
     */
    public void refreshGatt() {
        try {
            Logger.logToFile("AbsGattCallback", "refreshGatt");
            Method localMethod = BluetoothGatt.class.getDeclaredMethod("refresh");
            localMethod.invoke(m_Gatt);
        } catch (Exception e) {
            Logger.logToFile("AbsGattCallback", "refreshGatt exception:" + e.getMessage());
        }
    }

    /**
     * Wakes every thread blocked in a synchronized* method or on rssiLock, then closes the handle.
     * A waiter woken here sees pending false, ends its loop and returns 65534.
     */
    public final void release() {
        lock.lock();
        try {
            m_bGattOperationPending = false;
            m_GattOperationStatus = 65534;
            Logger.logToFile("AbsGattCallback", "RELEASE: c_condGattOperationComplete");
            operationComplete.signalAll();
        } finally {
            lock.unlock();
        }

        synchronized (rssiLock) {
            m_RSSI = 65534;
            Logger.logToFile("AbsGattCallback", "RELEASE: c_RSSILock");
            rssiLock.notifyAll();
        }

        // disconnect is called before close, and clearing the field makes later operations see a
        // null handle.
        if (m_Gatt != null) {
            Logger.logToFile("AbsGattCallback", "******Gatt close:<" + Integer.toHexString(m_Gatt.hashCode()) + "," + ByteUtils.getClientIf(m_Gatt) + ">******");
            m_Gatt.disconnect();
            m_Gatt.close();
            m_Gatt = null;
        }
    }

    /**
     * Runs one characteristic read and blocks until its result arrives. The synchronized modifier
     * on this and the other three synchronized* methods lets only one operation be in flight,
     * because all four share one status slot. The trace for a successful read is: pending set to
     * true and status to 65534, the task posted, the handler thread calls readCharacteristic,
     * onCharacteristicRead stores 0 and signals, and the caller returns 0.
     */
    public final synchronized int synchronizedReadCharacteristic(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        Logger.logLazy("AbsGattCallback", () -> "Characteristic[" + characteristic.getUuid() + "] Read");

        Runnable task = () -> {
            // A null handle fails at once with 65281 rather than waiting the full 30 s.
            if (gatt == null) {
                lock.lock();
                try {
                    m_GattOperationStatus = 65281;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
                return;
            }
            boolean bRet = gatt.readCharacteristic(characteristic);
            if (!bRet) {
                Logger.logToFile("AbsGattCallback", "synchronizedReadCharacteristic GATT OPERATION FAILED");
                lock.lock();
                try {
                    m_GattOperationStatus = 65282;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
            }
        };

        // The lock is held from posting until await releases it. Since the task and the callbacks
        // must take the same lock to signal, a signal cannot be lost before the caller starts
        // waiting.
        lock.lock();
        try {
            m_bGattOperationPending = true;
            m_GattOperationStatus = 65534;
            handler.post(task);
            // At most one wait happens: after await returns, a still-pending flag is treated as a
            // timeout and the loop ends.
            while (m_bGattOperationPending) {
                if (!isConnected(gatt)) {
                    Logger.logToFile("AbsGattCallback", "synchronizedReadCharacteristic NO CONNECTION");
                    break;
                }
                // Waits up to 30 s. The monitor taken by synchronized stays held during the wait,
                // so other synchronized* callers queue behind this one.
                operationComplete.await(30L, TimeUnit.SECONDS);

                if (m_bGattOperationPending) {
                    Logger.logToFile("AbsGattCallback", "synchronizedReadCharacteristic GATT OPERATION TIMEOUT");
                    break;
                }
            }
        } catch (InterruptedException e) {
            Logger.logToFile("AbsGattCallback", "InterruptedException:" + e.getMessage());
        } finally {
            lock.unlock();
        }

        // Read after the lock is released. A timeout or lost connection returns the 65534 set
        // before posting, unless the task or callback wrote something else first.
        return m_GattOperationStatus;
    }

    /**
     * Same handoff as synchronizedReadCharacteristic. The value is set on the characteristic
     * inside the task, right before the write on the handler thread, and the result comes from
     * onCharacteristicWrite.
     */
    public final synchronized int synchronizedWriteCharacteristic(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic,
                                                     byte[] value) {
        Logger.logLazy("AbsGattCallback", () -> "Characteristic[" + characteristic.getUuid() + "] Write: " + ByteUtils.toHexString(value));

        Runnable task = () -> {
            if (gatt == null) {
                lock.lock();
                try {
                    m_GattOperationStatus = 65281;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
                return;
            }
            characteristic.setValue(value);
            boolean bRet = gatt.writeCharacteristic(characteristic);
            if (!bRet) {
                Logger.logToFile("AbsGattCallback", "synchronizedWriteCharacteristic GATT OPERATION FAILED");
                lock.lock();
                try {
                    m_GattOperationStatus = 65282;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
            }
        };

        lock.lock();
        try {
            m_bGattOperationPending = true;
            m_GattOperationStatus = 65534;
            handler.post(task);

            while (m_bGattOperationPending) {
                if (!isConnected(gatt)) {
                    Logger.logToFile("AbsGattCallback", "synchronizedWriteCharacteristic NO CONNECTION");
                    break;
                }
                operationComplete.await(30L, TimeUnit.SECONDS);
                if (m_bGattOperationPending) {
                    Logger.logToFile("AbsGattCallback", "synchronizedWriteCharacteristic GATT OPERATION TIMEOUT");
                    break;
                }
            }
        } catch (InterruptedException e) {
            Logger.logToFile("AbsGattCallback", "InterruptedException:" + e.getMessage());
        } finally {
            lock.unlock();
        }

        return m_GattOperationStatus;
    }

    /**
     * Same handoff as synchronizedReadCharacteristic, finished by onDescriptorRead.
     */
    public final synchronized int synchronizedReadDescriptor(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor) {
        Logger.logLazy("AbsGattCallback", () -> "Descriptor[" + descriptor.getUuid() + "] Read");

        Runnable task = () -> {
            if (gatt == null) {
                lock.lock();
                try {
                    m_GattOperationStatus = 65281;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
                return;
            }

            boolean bRet = gatt.readDescriptor(descriptor);
            Logger.assertTrue(bRet);
            if (!bRet) {
                Logger.logToFile("AbsGattCallback", "synchronizedReadDescriptor GATT OPERATION FAILED");
                lock.lock();
                try {
                    m_GattOperationStatus = 65282;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
            }
        };

        lock.lock();
        try {
            m_bGattOperationPending = true;
            m_GattOperationStatus = 65534;
            handler.post(task);

            while (m_bGattOperationPending) {
                if (!isConnected(gatt)) {
                    Logger.logToFile("AbsGattCallback", "synchronizedReadDescriptor NO CONNECTION");
                    break;
                }
                operationComplete.await(30L, TimeUnit.SECONDS);
                if (m_bGattOperationPending) {
                    Logger.logToFile("AbsGattCallback", "synchronizedReadDescriptor GATT OPERATION TIMEOUT");
                    break;
                }
            }
        } catch (InterruptedException e) {
            Logger.logToFile("AbsGattCallback", "InterruptedException:" + e.getMessage());
        } finally {
            lock.unlock();
        }

        return m_GattOperationStatus;
    }

    /**
     * Same handoff, finished by onDescriptorWrite. registerNotification and unregisterNotification
     * use it to write the enable and disable values.
     */
    public final synchronized int synchronizedWriteDescriptor(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, byte[] value) {
        Logger.logLazy("AbsGattCallback", () -> "Descriptor[" + descriptor.getUuid() + "] Write:" + ByteUtils.toHexString(value));

        Runnable task = () -> {
            if (gatt == null) {
                lock.lock();
                try {
                    m_GattOperationStatus = 65281;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
                return;
            }
            descriptor.setValue(value);
            boolean bRet = gatt.writeDescriptor(descriptor);
            if (!bRet) {
                Logger.logToFile("AbsGattCallback", "synchronizedWriteDescriptor GATT OPERATION FAILED");
                lock.lock();
                try {
                    m_GattOperationStatus = 65282;
                    m_bGattOperationPending = false;
                    operationComplete.signal();
                } finally {
                    lock.unlock();
                }
            }
        };

        lock.lock();
        try {
            m_bGattOperationPending = true;
            m_GattOperationStatus = 65534;
            handler.post(task);

            while (m_bGattOperationPending) {
                if (!isConnected(gatt)) {
                    Logger.logToFile("AbsGattCallback", "synchronizedWriteDescriptor NO CONNECTION");
                    break;
                }
                operationComplete.await(30L, TimeUnit.SECONDS);
                if (m_bGattOperationPending) {
                    Logger.logToFile("AbsGattCallback", "synchronizedWriteDescriptor GATT OPERATION TIMEOUT");
                    break;
                }
            }
        } catch (InterruptedException e) {
            Logger.logToFile("AbsGattCallback", "InterruptedException:" + e.getMessage());
        } finally {
            lock.unlock();
        }

        return m_GattOperationStatus;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        // The value and the callback are looked up on the callback thread. Only the DataCallback
        // call moves to the executor, and characteristics with no registered callback are dropped
        // there.
        final byte[] value = characteristic.getValue();
        Logger.logLazy("AbsGattCallback", () -> "Characteristic[" + characteristic.getUuid() + "] Changed: " + ByteUtils.toHexString(value));
        DataCallback notification = notifications.get(characteristic);
        executor.execute(() -> {
            if (notification != null) {
                notification.onDataReceived(value);
            }
        });
    }

    /**
     * Ends a pending synchronizedReadCharacteristic: it stores the status, clears pending and
     * wakes the caller. A read that arrives with nothing pending still overwrites the status slot.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
        lock.lock();
        try {
            m_GattOperationStatus = status;
            Logger.logLazy("AbsGattCallback", () -> "NOTIFY: onCharacteristicRead[" + characteristic.getUuid() + "]:" + m_GattOperationStatus + ",value:" + ByteUtils.toHexString(characteristic.getValue()));
            m_bGattOperationPending = false;
            operationComplete.signal();
        } finally {
            lock.unlock();
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.logToFile("AbsGattCallback", "onCharacteristicRead:" + characteristic.getUuid() + ",status:" + status);
        }
    }

    /**
     * Ends a pending synchronizedWriteCharacteristic in the same way.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
        lock.lock();
        try {
            m_GattOperationStatus = status;
            Logger.logLazy("AbsGattCallback", () -> "NOTIFY: onCharacteristicWrite[" + characteristic.getUuid() + "]: " + m_GattOperationStatus);
            m_bGattOperationPending = false;
            operationComplete.signal();
        } finally {
            lock.unlock();
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.logToFile("AbsGattCallback", "onCharacteristicWrite:" + characteristic.getUuid() + ",status:" + status);
        }
    }

    /**
     * Any non-success status is treated as a failure, whatever newState is. With success, newState
     * decides between the disconnected hook and the connected path.
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Logger.logToFile("AbsGattCallback", "onConnectionStateChange Gatt:" + (gatt != null ? Integer.toHexString(gatt.hashCode()) : "null") + ",device:" + (gatt != null ? gatt.getDevice() : "null") + ",status:" + status + ",newState:" + newState);
        // Cleared on every transition, so the next connection can deliver its service discovery
        // once.
        servicesDiscovered.set(false);
        // Any connection event cancels the connect timeout, including a failure.
        handler.removeCallbacks(connectTimeoutTask);
        if (m_Gatt != gatt) {
            Logger.logToFile("AbsGattCallback", "m_Gatt:" + m_Gatt + ",gatt:" + gatt);
        }
        // Taken from m_Gatt, not from the gatt argument, before the switch; in the failure branch
        // it decides which path runs.
        int clientIf = ByteUtils.getClientIf(m_Gatt);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            switch (newState) {
                case BluetoothProfile.STATE_DISCONNECTED:
                    m_State = ConnectionState.DISCONNECTED;
                    Logger.logToFile("AbsGattCallback", "=================================================");
                    Logger.logToFile("AbsGattCallback", "================== DISCONNECTED =================");
                    Logger.logToFile("AbsGattCallback", "=================================================");
                    executor.execute(() -> {
                        onDisconnected(status);
                    });
                    break;
                case BluetoothProfile.STATE_CONNECTED:

                    // Adopting the callback's handle lets the rest of the class work when
                    // connectGatt has not yet returned.
                    if (m_Gatt == null) {
                        // the callback may arrive before connectGatt has returned
                        Logger.logToFile("AbsGattCallback", "try fix error : onConnectionStateChange callback before connectGatt return");
                        m_Gatt = gatt;
                    }

                    m_State = ConnectionState.CONNECTED;
                    Logger.logToFile("AbsGattCallback", "=================================================");
                    Logger.logToFile("AbsGattCallback", "=================== CONNECTED ===================");
                    Logger.logToFile("AbsGattCallback", "=================================================");

                    Logger.logToFile("AbsGattCallback", "******Gatt connected:<" + Integer.toHexString(m_Gatt.hashCode() )+ "," + clientIf + ">******");
                    // The subclass learns of the connection on the executor. The discovery timeout
                    // then starts, expecting onServicesDiscovered within 30 s.
                    executor.execute(this::onConnected);
                    handler.postDelayed(discoverTimeoutTask, 30000L);
                    break;
                default:
                    Logger.error(">>> UNEXPECTED <<<");
                    break;
            }
        } else {
            // Failure path: a nonzero value from ByteUtils.getClientIf passes the status to
            // onConnectFailed on the executor; zero reports code 3 instead.
            m_State = ConnectionState.DISCONNECTED;
            Logger.logToFile("AbsGattCallback", "=================================================");
            Logger.logToFile("AbsGattCallback", "=============== CONNECTION FAILED ===============");
            Logger.logToFile("AbsGattCallback", "=================================================");
            Logger.logToFile("AbsGattCallback", "clientIf is " + clientIf);
            if (clientIf != 0) {
                executor.execute(() -> onConnectFailed(status));
            } else {
                BluetoothSwitcher.handleException(3);
            }
        }
    }

    /**
     * Ends a pending synchronizedReadDescriptor.
     */
    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        lock.lock();
        try {
            m_GattOperationStatus = status;
            Logger.logLazy("AbsGattCallback", () -> "NOTIFY: onDescriptorRead[" + descriptor.getUuid() + "]:" + m_GattOperationStatus);
            m_bGattOperationPending = false;
            operationComplete.signal();
        } finally {
            lock.unlock();
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.logToFile("AbsGattCallback", "onDescriptorRead:" + descriptor.getUuid() + ",status:" + status);
        }
    }

    /**
     * Ends a pending synchronizedWriteDescriptor, which also finishes register and unregister.
     */
    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        lock.lock();
        try {
            m_GattOperationStatus = status;
            Logger.logLazy("AbsGattCallback", () -> "NOTIFY: onDescriptorWrite[" + descriptor.getUuid() + "]:" + m_GattOperationStatus);
            m_bGattOperationPending = false;
            operationComplete.signal();
        } finally {
            lock.unlock();
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.logToFile("AbsGattCallback", "onDescriptorWrite:" + descriptor.getUuid() + ",status:" + status);
        }
    }

    /**
     * Stores the MTU or 0 and wakes one thread waiting on m_MtuResult's monitor. It does not touch
     * the shared operation lock.
     */
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        synchronized (m_MtuResult) {
            Logger.logToFile("AbsGattCallback", "mtu:" + mtu + ",status:" + status);
            m_MtuResult.getAndSet(status == BluetoothGatt.GATT_SUCCESS ? mtu : 0);
            m_MtuResult.notify();
        }
    }

    /**
     * On failure a PhyInfo built with no arguments is stored, so a waiter never reads null after a
     * callback.
     */
    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        synchronized (m_PhyResult) {
            Logger.logToFile("AbsGattCallback", "onPhyUpdate txPhy:" + txPhy + ",rxPhy:" + rxPhy + ",status:" + status);
            m_PhyResult.getAndSet(status == BluetoothGatt.GATT_SUCCESS ? new PhyInfo(txPhy, rxPhy) : new PhyInfo());
            m_PhyResult.notify();
        }
    }

    /**
     * Wakes one thread waiting on rssiLock; a failed status is logged but its rssi is still
     * stored.
     */
    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        synchronized (rssiLock) {
            m_RSSI = rssi;
            Logger.logLazy("AbsGattCallback", () -> "NOTIFY: onReadRemoteRssi(): " + m_RSSI);
            rssiLock.notify();
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.logToFile("AbsGattCallback", "onReadRemoteRssi status:" + status);
        }
    }

    /**
     * Reliable writes are never started here, so this callback only logs.
     */
    @Override
    public final void onReliableWriteCompleted(final BluetoothGatt gatt, final int status) {
        Logger.logToFile("AbsGattCallback", ">>> UNEXPECTED <<<");
    }

    /**
     * The timeout is cancelled before the duplicate check, so even an ignored second callback
     * stops it. Only the first callback per connection reaches onServicesReady or
     * onServicesDiscoveryFailed.
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger.logToFile("AbsGattCallback", "onServicesDiscovered Gatt:" + (gatt != null ? Integer.toHexString(gatt.hashCode()) : "null") + ",device:" + (gatt != null ? gatt.getDevice() : "null") + ",status:" + status);
        handler.removeCallbacks(discoverTimeoutTask);
        if (servicesDiscovered.get()) {
            Logger.logToFile("AbsGattCallback", "onServicesDiscovered call twice,return now!!!");
            return;
        }
        servicesDiscovered.set(true);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            executor.execute(() -> {
                onServicesReady();
            });
        } else {
            executor.execute(() -> {
                onServicesDiscoveryFailed(status);
            });
        }
    }

    /**
     * Returns null, not an empty list, when there is no handle.
     */
    public List<BluetoothGattService> getServices() {
        return m_Gatt == null ? null : m_Gatt.getServices();
    }

    public final BluetoothGattService getService(UUID uuid) {
        return m_Gatt == null ? null : m_Gatt.getService(uuid);
    }

    /**
     * Returns false without a handle. The result arrives later in onServicesDiscovered, guarded by
     * the 30 s discovery timeout.
     */
    public boolean discoverServices() {
        return m_Gatt != null && m_Gatt.discoverServices();
    }

    /**
     * Stores only the first callback per characteristic, unlike registerNotification, which
     * replaces an existing one. Nothing is written to the device.
     */
    public final void addNotification(BluetoothGattCharacteristic characteristic, DataCallback callback) {
        if (!notifications.containsKey(characteristic)) {
            notifications.put(characteristic, callback);
        }
    }

    /**
     * Local only: the device keeps sending, and changes are then dropped in
     * onCharacteristicChanged.
     */
    public final void removeNotification(BluetoothGattCharacteristic characteristic) {
        notifications.remove(characteristic);
    }

    public final boolean isNotificationRegistered(BluetoothGattCharacteristic characteristic) {
        return notifications.containsKey(characteristic);
    }

    /**
     * Called on the executor when a connection attempt fails and the value from
     * ByteUtils.getClientIf is nonzero.
     */
    public abstract void onConnectFailed(int status);

    /**
     * Called on the executor after a successful transition to disconnected. The handle is not
     * closed first.
     */
    public abstract void onDisconnected(int status);

    /**
     * Called on the executor for the first discovery callback of a connection when its status is
     * not success.
     */
    public abstract void onServicesDiscoveryFailed(int status);

    /**
     * Called on the executor right after the state becomes CONNECTED; the discovery timeout is
     * already pending by then.
     */
    public abstract void onConnected();

    /**
     * Called on the executor once per connection after discovery succeeds.
     */
    public abstract void onServicesReady();

}
