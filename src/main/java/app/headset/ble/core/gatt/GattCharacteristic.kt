package app.headset.ble.core.gatt

/**
 * One characteristic of a connected device: [init] finds it, [subscribe] turns its notifications
 * on, [write] sends to it, [deinit] turns the notifications off again.
 */
interface GattCharacteristic {
    fun init(): Boolean
    fun deinit(): Boolean
    fun isReady(): Boolean
    fun subscribe(callback: ReceiveCallback): Boolean
    fun write(data: ByteArray): Boolean
}
