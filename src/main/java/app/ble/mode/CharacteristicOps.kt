package app.ble.mode

import app.headset.ble.core.gatt.ReceiveCallback

interface CharacteristicOps {
    fun isReadable(): Boolean
    fun isWritable(): Boolean
    fun isNotifiable(): Boolean
    /**
     * Returns whether the subscription succeeded.
     */
    fun setCallback(callback: ReceiveCallback): Boolean
}
