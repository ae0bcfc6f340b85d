/*
 * Implements CharacteristicOps by passing each call straight to the wrapped GattCharacteristic and
 * returning its result unchanged, so readiness and subscription behaviour are the characteristic's
 * own.
 */
package app.ble.mode

import app.headset.ble.core.gatt.GattCharacteristic
import app.headset.ble.core.gatt.ReceiveCallback

internal class CharacteristicOpsImpl(private val characteristic: GattCharacteristic): CharacteristicOps {
    override fun deinit() = characteristic.deinit()

    override fun init() = characteristic.init()

    override fun isReady() = characteristic.isReady()

    override fun subscribe(callback: ReceiveCallback) = characteristic.subscribe(callback)
}
