/*
 * Serializes the screen-lock switch and password into a typed record with lead byte 0x04, the
 * inherited type, a 0x00 length placeholder, an item count, and one item per non-null field.
 * Equality, hashing and the string form cover both fields.
 */
package app.settings.protocol

import app.cache.log.Logger
import watch.settings.data.StringData
import watch.settings.data.TypedPayload

import java.io.ByteArrayOutputStream

class ScreenLockAndPassword(
    var enabled: Boolean? = null, // 锁屏, false关闭
    var password: StringData? = null,
) : TypedPayload() {
    override fun toByteArray(): ByteArray? {
        var itemCount: Int

        try {
            // 总数组
            val byteArrayOutputStream = ByteArrayOutputStream()

            // typeData
            byteArrayOutputStream.write(0x04)
            byteArrayOutputStream.write(type)

            // length
            // typeData字节, length字节暂时不赋值
            byteArrayOutputStream.write(0x00)

            // typeData Stream
            val msgStream = ByteArrayOutputStream()

            itemCount = 0

            if (enabled != null) {
                itemCount++
                msgStream.write(0x01)
                msgStream.write(0x0B)
                msgStream.write(if (enabled!!) 0x01 else 0x00)
            }

            if (password != null) {
                itemCount++
                msgStream.write(0x02)
                msgStream.write(0x20)
                // Tag 0x20 marks a string: the text is encoded as UTF-8 and ended with a NUL byte,
                // so its length varies; "1234" yields 02 20 31 32 33 34 00.
                msgStream.write("${password!!.stringData!!}\u0000".toByteArray())
            }

            // 结构元素个数
            byteArrayOutputStream.write(itemCount)
            // 结构元素
            byteArrayOutputStream.write(msgStream.toByteArray())

            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            // A null text inside a non-null password throws, is logged, and makes the whole result
            // null.
            Logger.logToFile("ScreenLockAndPassword", "toByteArray e: $e")
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLockAndPassword) return false

        if (enabled != other.enabled) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScreenLockAndPassword(" +
                "switch=$enabled, " +
                "password=$password" +
                ")"
    }
}
