/*
 * Puts a BleDevice characteristic behind GattCharacteristic. It takes the Android characteristic
 * from a handle and caches it after the first non-null lookup. The UUID constructor builds a
 * handle that searches the device's services on each request, and whose init and deinit always
 * succeed. Subscribe, write and deinit give the cached characteristic to the device, and reset
 * clears the cache so the next call looks it up again.
 */
package app.headset.ble.core.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import bluetooth.callback.BleDevice;

import java.util.UUID;

/**
 * A {@link GattCharacteristic} on a {@link BleDevice}, found by service and characteristic UUID or
 * taken from a handle.
 */
public class CharacteristicImpl implements GattCharacteristic {
    public final BleDevice device;
    public final GattCharacteristicHandle handle;
    public BluetoothGattCharacteristic characteristic;

    public CharacteristicImpl(BleDevice device, UUID serviceUuid, UUID characteristicUuid) {
        this(new GattCharacteristicHandle() {
            @Override
            public BluetoothGattCharacteristic getCharacteristic() {
                BluetoothGattService service = device.getService(serviceUuid);
                return service == null ? null : service.getCharacteristic(characteristicUuid);
            }

            @Override
            public boolean init() {
                return true;
            }

            @Override
            public boolean deinit() {
                return true;
            }
        }, device);
    }

    public CharacteristicImpl(GattCharacteristicHandle handle, BleDevice device) {
        this.handle = handle;
        this.device = device;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        // A null lookup is not cached, so each call retries until the service and characteristic
        // are found.
        if (characteristic == null) characteristic = handle.getCharacteristic();
        return characteristic;
    }

    @Override
    public boolean init() {
        return handle.init() && getCharacteristic() != null;
    }

    @Override
    public boolean deinit() {
        // Notifications are unregistered only when a characteristic is cached; with none cached,
        // this part counts as success.
        boolean result = characteristic == null || device.unregisterNotification(characteristic);
        // handle.deinit is called before the results are combined, so it runs even when
        // unregistering failed.
        return handle.deinit() && result;
    }

    @Override
    public boolean isReady() {
        return getCharacteristic() != null;
    }

    @Override
    public boolean subscribe(ReceiveCallback callback) {
        return device.registerNotification(getCharacteristic(), callback::onReceive);
    }

    @Override
    public boolean write(byte[] data) {
        return device.writeCharacteristic(getCharacteristic(), data);
    }

    /**
     * Forgets the characteristic, so the next call looks it up again (after a reconnect).
     */
    public void reset() {
        characteristic = null;
    }
}
