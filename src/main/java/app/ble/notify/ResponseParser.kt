/*
 * Splits assembled response bytes into cmd, a status byte at offset 4 and the payload after it;
 * inputs shorter than 5 bytes yield null.
 */
package app.ble.notify

import app.gatt.buffer.bytesToNumber

object ResponseParser {

    fun parse(notifyData: ByteArray?): GenericResponse? {
        if (notifyData == null || notifyData.size < 5)
            return null
        val cmd = bytesToNumber(notifyData)
        val status = bytesToNumber(notifyData, 1, 4)
        // A 6-byte input leaves exactly one payload byte; a 5-byte input leaves an empty payload.
        val data = notifyData.copyOfRange(5, notifyData.size)
        return GenericResponse(cmd, status, data)
    }
}
