package app.headset.ble.core.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Where a {@link CharacteristicImpl} takes its characteristic from.
 */
public interface GattCharacteristicHandle {
    BluetoothGattCharacteristic getCharacteristic();

    boolean init();

    boolean deinit();
}
