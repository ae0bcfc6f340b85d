package app.ble.mode

import app.headset.ble.core.gatt.GattCharacteristic
import app.headset.ble.core.gatt.ReceiveCallback

internal class CharacteristicOpsImpl(private val characteristic: GattCharacteristic): CharacteristicOps {
    /**
     * Each method returns the characteristic call's result unchanged.
     */
    override fun isReadable() = characteristic.deinit()

    override fun isWritable() = characteristic.init()

    override fun isNotifiable() = characteristic.isReady()

    override fun setCallback(callback: ReceiveCallback) = characteristic.subscribe(callback)
}
