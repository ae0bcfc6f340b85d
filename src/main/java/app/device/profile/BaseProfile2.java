package app.device.profile;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import bluetooth.callback.BaseGattCallback;
import bluetooth.callback.BleDevice;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;

import java.util.UUID;

/**
 * Base of the protocol helpers that run over a connected {@link BleDevice} rather than being one:
 * each call goes to that device. The device may be null for the helpers that only hold static
 * calls; then lookups give null and writes false.
 */
public class BaseProfile2 {
    public static final UUID serviceUuid = ByteUtils.toUuid("FEE1");
    public static final UUID SERVICE_SYNC = serviceUuid;
    public static final UUID miliServiceUuid = DeviceUuids.vendorServiceUuid;

    public final BleDevice device;
    /**
     * Set once the device was told to activate new firmware or to reboot: its drop is expected.
     */
    public volatile boolean rebooting;

    public BaseProfile2(BleDevice device) {
        this.device = device;
    }

    /**
     * Whether the device link is up; profiles that look up characteristics first override it.
     */
    public boolean isReady() {
        return device != null && device.isConnected();
    }

    public BluetoothGattService getService(UUID uuid) {
        return device == null ? null : device.getService(uuid);
    }

    public byte[] readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return device == null ? null : device.readCharacteristic(characteristic);
    }

    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        return device != null && device.writeCharacteristic(characteristic, value);
    }

    /**
     * A write whose answer, if any, is not waited for.
     */
    public boolean writeAsync(BluetoothGattCharacteristic characteristic, byte[] value) {
        return writeCharacteristic(characteristic, value);
    }

    public boolean registerNotification(BluetoothGattCharacteristic characteristic, BluetoothCallback.DataCallback callback) {
        return device != null && device.registerNotification(characteristic, callback);
    }

    public boolean unregisterNotification(BluetoothGattCharacteristic characteristic) {
        return device != null && device.unregisterNotification(characteristic);
    }

    public boolean isNotificationEnabled(BluetoothGattCharacteristic characteristic) {
        return device != null && device.isNotificationEnabled(characteristic);
    }

    public void wakeUp(Object lock) {
        if (device != null) device.notifyWaiting(lock);
    }

    public void waitForResponse(Object lock, long timeoutMs) {
        if (device != null) device.waitForResponse(lock, timeoutMs);
    }

    public void setRebooting(boolean rebooting) {
        this.rebooting = rebooting;
    }

    public BaseGattCallback gattCallback() {
        return device == null ? null : device.gatt;
    }

    public boolean setConnectionParameters(int minInterval, int maxInterval, int latency, int multiplier, int timeout) {
        return device != null && device.requestAndWaitNotify(minInterval, maxInterval, latency, multiplier, timeout);
    }
}
