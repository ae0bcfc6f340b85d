/*
 * Serializes an optional language choice into a typed record with lead byte 0x07, the inherited
 * type and a 0x00 length placeholder, followed by either a zero count or a single enum item.
 */
package app.settings.protocol

import app.cache.log.Logger
import watch.settings.data.EnumData
import watch.settings.data.TypedPayload

import java.io.ByteArrayOutputStream

class SettingsLanguage(
    var language: EnumData? = null,
) : TypedPayload() {
    /**
     * With a language set, the record is 07, type, 00, 01, 01, 10, value; a null value inside a
     * set language throws and yields null.
     */
    override fun toByteArray(): ByteArray? {
        try {
            // 总数组
            val byteArrayOutputStream = ByteArrayOutputStream()

            // typeData
            byteArrayOutputStream.write(0x07)
            byteArrayOutputStream.write(type)

            // length
            // typeData字节, length字节暂时不赋值
            byteArrayOutputStream.write(0x00)

            // without a language, the element count is zero and no element is written
            if (language == null) {
                byteArrayOutputStream.write(0x00)
                return byteArrayOutputStream.toByteArray()
            }

            // 结构元素个数
            byteArrayOutputStream.write(0x01)
            // 结构元素
            byteArrayOutputStream.write(0x01)
            byteArrayOutputStream.write(0x10)
            byteArrayOutputStream.write(language!!.value!!)

            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            Logger.logToFile("SettingsLanguage", "toByteArray e: $e")
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsLanguage) return false

        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable returns 0 for null, matching equals, where two null
        // languages are equal.
        return language.hashCode()
    }

    override fun toString(): String {
        return "SettingsLanguage(language=$language)"
    }
}
