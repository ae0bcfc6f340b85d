/*
 * Lifecycle, readiness and subscription operations over one GATT characteristic, with each call
 * reporting success as a Boolean.
 */
package app.ble.mode

import app.headset.ble.core.gatt.ReceiveCallback

interface CharacteristicOps {
    fun deinit(): Boolean
    fun init(): Boolean
    fun isReady(): Boolean
    fun subscribe(callback: ReceiveCallback): Boolean
}
