package bluetooth.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import app.device.profile.ConnectionParams;
import app.device.profile.MtuConfig;

import java.util.UUID;

/**
 * The GATT client of one peripheral, as the profiles and tasks call it. It wraps a
 * {@link BaseGattCallback} (whose final read and write return a GATT status) and gives blocking
 * reads that return the value, writes and notification calls that return whether they worked,
 * and a wait on any object until a notification wakes it. The connection events go to the
 * {@link BluetoothCallback.DeviceCallback}: connected once the services are discovered and this
 * profile's {@link #discoverServices()} found what it needs.
 */
public class BleDevice {
    public final BluetoothDevice device;
    public BluetoothCallback.DeviceCallback deviceCallback;
    public final MtuConfig mtuConfig = MtuConfig.createDefault();
    public final BaseGattCallback gatt;

    public BleDevice(Context context, BluetoothDevice device, BluetoothCallback.DeviceCallback callback) {
        this.device = device;
        this.deviceCallback = callback;
        this.gatt = new BaseGattCallback(context, device) {
            @Override
            public void onConnected() {
                if (deviceCallback != null) deviceCallback.onConnecting(device);
                if (!discoverServices()) disconnectInternal();
            }

            @Override
            public void onServicesReady() {
                if (!BleDevice.this.discoverServices()) {
                    disconnectInternal();
                } else if (deviceCallback != null) {
                    deviceCallback.onConnected(device);
                }
            }

            @Override
            public void onConnectFailed(int status) {
                onDisconnected(status);
            }

            @Override
            public void onServicesDiscoveryFailed(int status) {
                disconnectInternal();
            }

            @Override
            public void onDisconnected(int status) {
                if (deviceCallback != null) deviceCallback.onDisconnected(device);
            }

            @Override
            public void onStateChanged(boolean enabled) {
            }
        };
    }

    public void connect() {
        gatt.connect();
    }

    public void disconnect() {
        gatt.disconnect();
    }

    public boolean isConnected() {
        return gatt.isConnected(gatt.m_Gatt);
    }

    /**
     * Resolves the characteristics a profile needs once the services are known. False drops the
     * connection.
     */
    public boolean discoverServices() {
        return true;
    }

    public BluetoothGattService getService(UUID uuid) {
        return gatt.getService(uuid);
    }

    /**
     * The value read, or null when the read fails or times out.
     */
    public byte[] readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null || gatt.readCharacteristic(characteristic) != 0) return null;
        return characteristic.getValue();
    }

    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        return characteristic != null && gatt.writeCharacteristic(characteristic, value) == 0;
    }

    public boolean registerNotification(BluetoothGattCharacteristic characteristic, BluetoothCallback.DataCallback callback) {
        return characteristic != null && gatt.registerNotification(characteristic, callback);
    }

    public boolean unregisterNotification(BluetoothGattCharacteristic characteristic) {
        return characteristic != null && gatt.unregisterNotification(characteristic);
    }

    public boolean isNotificationEnabled(BluetoothGattCharacteristic characteristic) {
        return gatt.isNotificationRegistered(characteristic);
    }

    /**
     * Writes, then waits up to 5 s for the device's answer by notification on the same
     * characteristic; null when the write fails or no answer comes.
     */
    public byte[] writeCommand(BluetoothGattCharacteristic characteristic, byte[] value) {
        final byte[][] reply = new byte[1][];
        if (!registerNotification(characteristic, data -> {
            reply[0] = data;
            notifyWaiting(characteristic);
        })) return null;
        synchronized (characteristic) {
            if (writeCharacteristic(characteristic, value) && reply[0] == null) waitForResponse(characteristic, 5000);
        }
        unregisterNotification(characteristic);
        return reply[0];
    }

    /**
     * Wakes the threads in {@link #waitForResponse} on the same object.
     */
    public void notifyWaiting(Object lock) {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public void waitForResponse(Object lock, long timeoutMs) {
        synchronized (lock) {
            try {
                lock.wait(timeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public MtuConfig getMtuConfig() {
        return mtuConfig;
    }

    public ConnectionParams getConnectionParams() {
        return null;
    }

    public boolean requestAndWaitNotify(int minInterval, int maxInterval, int latency, int multiplier, int timeout) {
        return false;
    }

    /**
     * An async-piece event the device announced on its LF characteristic; a device that runs such
     * pieces overrides this.
     */
    public void onAsyncPiece(app.lf.event.AsyncPieceEvent event) {
    }

    public boolean isConnectedOk() {
        return isConnected();
    }
}
