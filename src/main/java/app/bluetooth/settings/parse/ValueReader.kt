package app.bluetooth.settings.parse

import watch.settings.data.EnumData
import watch.settings.data.IntData
import watch.settings.data.StringData
import watch.settings.data.Time
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Readers of the settings reply's elements, in the tags the payload encoders write: 0x0B boolean
 * (one byte), 0x01 int (LE16), 0x10 enum (one byte), 0x20 zero-terminated UTF-8 string, 0x30 time
 * (hour, minute). Each check consumes the tag byte. With useString set, the device adds the
 * allowed values after each value: an enum's option count and options, an int's min and max, a
 * string's maximum length.
 */
fun checkBoolean(buffer: ByteBuffer): Boolean = buffer.get() == 0x0B.toByte()

fun checkInt(buffer: ByteBuffer): Boolean = buffer.get() == 0x01.toByte()

fun checkEnum(buffer: ByteBuffer): Boolean = buffer.get() == 0x10.toByte()

fun checkSpace(buffer: ByteBuffer): Boolean = buffer.get() == 0x20.toByte()

fun getBoolean(buffer: ByteBuffer): Boolean = buffer.get() != 0.toByte()

fun getUInt8ToInt(buffer: ByteBuffer): Int = buffer.get().toInt() and 0xFF

fun getEnumData(buffer: ByteBuffer, useString: Boolean): EnumData {
    val data = EnumData(getUInt8ToInt(buffer))
    if (useString) {
        data.enums = ArrayList((0 until getUInt8ToInt(buffer)).map { getUInt8ToInt(buffer) })
    }
    return data
}

fun getIntData(buffer: ByteBuffer, useString: Boolean): IntData {
    val data = IntData(buffer.short.toInt())
    if (useString) {
        data.min = buffer.short.toInt()
        data.max = buffer.short.toInt()
    }
    return data
}

fun getStringData(buffer: ByteBuffer, useString: Boolean): StringData {
    val bytes = ByteArrayOutputStream()
    var b = buffer.get()
    while (b != 0.toByte()) {
        bytes.write(b.toInt())
        b = buffer.get()
    }
    return StringData(String(bytes.toByteArray(), Charsets.UTF_8), if (useString) getUInt8ToInt(buffer) else null)
}

fun getTimeData(buffer: ByteBuffer): Time = Time(getUInt8ToInt(buffer), getUInt8ToInt(buffer))
