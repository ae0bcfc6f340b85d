/*
 * Serializes a settings record into one byte array by writing the fields in a fixed order, so the
 * order in toByteArray is the byte layout.
 */
package app.device.settings

import bluetooth.callback.ByteUtils
import java.io.ByteArrayOutputStream

class DeviceSettings {

    var type = 0
    var length = 0
    var minValue = 0f
    var maxValue = 0f
    var count = 0
    lateinit var samples: List<Float>
    var flagA = 0
    var flagB = 0

    var offsetLow = 0
    var offsetHigh = 0

    var gainX = 0f
    var gainY = 0f
    var gainZ = 0f



    fun toByteArray(): ByteArray {
        val outputStream = ByteArrayOutputStream()
        outputStream.write(ByteUtils.intToBytes(type))
        outputStream.write(ByteUtils.intToBytes(length))
        // Floats are written as their IEEE 754 bit pattern, so 1.0f becomes 0x3F800000 before
        // ByteUtils converts it.
        outputStream.write(ByteUtils.intToBytes(java.lang.Float.floatToIntBits(minValue)))
        outputStream.write(ByteUtils.intToBytes(java.lang.Float.floatToIntBits(maxValue)))
        // OutputStream.write(Int) keeps only the low 8 bits, so count, flagA and flagB each take
        // one byte; a count of 300 would be written as 44.
        outputStream.write(count)
        // samples must be assigned before this call; count is written as stored and is not taken
        // from samples.size.
        for (i in samples.indices) {
            outputStream.write(ByteUtils.intToBytes(java.lang.Float.floatToIntBits(samples[i])))
        }

        outputStream.write(flagA)
        outputStream.write(flagB)
        outputStream.write(ByteUtils.intToBytes(offsetLow, 2))
        outputStream.write(ByteUtils.intToBytes(offsetHigh, 2))
        outputStream.write(ByteUtils.intToBytes(java.lang.Float.floatToIntBits(gainX)))
        outputStream.write(ByteUtils.intToBytes(java.lang.Float.floatToIntBits(gainY)))
        outputStream.write(ByteUtils.intToBytes(java.lang.Float.floatToIntBits(gainZ)))

        return outputStream.toByteArray()
    }
}
