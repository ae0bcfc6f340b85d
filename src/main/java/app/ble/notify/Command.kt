/*
 * Command whose frame header is a one-byte index followed by a four-byte length; DefaultCommand
 * uses index 0xfc and length 16.
 */
package app.ble.notify

import app.gatt.buffer.numberToBytes
import ble.packet.Frame

open class Command(index: Int, val length2: Int): Frame.Command(
    numberToBytes(index, 1),
    length2.toBytesForLength(),
) {
    object DefaultCommand: Command(0xfc, 16)

    companion object {
        private fun Int.toBytesForLength(): ByteArray = numberToBytes(this, 4)
    }
}
