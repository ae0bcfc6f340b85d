/*
 * Single-byte command codes for the mode frames; Mode20, Mode21 and Mode22 carry 0x14, 0x15 and
 * 0x16, which are 20, 21 and 22.
 */
package app.ble.mode

import app.gatt.buffer.numberToBytes
import ble.packet.Frame

abstract class Mode(modeType: Int): Frame.Command(modeType.toBytesForMode()) {
    object Mode20: Mode(0x14)
    object Mode21: Mode(0x15)
    object Mode22: Mode(0x16)

    companion object {
        /**
         * The code is passed to numberToBytes with a size argument of 1.
         */
        private fun Int.toBytesForMode(): ByteArray = numberToBytes(this, 1)
    }
}
