package app.ble.notify

import app.gatt.buffer.bytesToNumber

object NotifyParser {

    /**
     * Header is four one-byte fields: opCode, version, type byte, index. Null or fewer than 4
     * bytes gives null.
     */
    fun parse(notifyData: ByteArray?): GenericNotify? {
        if (notifyData == null || notifyData.size < 4)
            return null
        val opCode = bytesToNumber(notifyData, 1)
        val version = bytesToNumber(notifyData, 1, 1)
        // The type is carried in the upper two bits of the third byte
        val types = bytesToNumber(notifyData, 1, 2) ushr 6
        val index = bytesToNumber(notifyData, 1, 3)
        // Exactly 4 bytes gives an empty payload.
        val data = notifyData.copyOfRange(4, notifyData.size)
        return GenericNotify(opCode, version, types, index, data)
    }
}
