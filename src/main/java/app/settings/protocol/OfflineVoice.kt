/*
 * Serializes three optional voice-activation switches into a typed record with lead byte 0x06, the
 * inherited type, a 0x00 length placeholder, an item count, and one boolean item per non-null
 * switch. Switches left null are omitted, so only the set ones reach the device; equality, hashing
 * and the string form cover all three.
 */
package app.settings.protocol

import app.cache.log.Logger
import watch.settings.data.TypedPayload

import java.io.ByteArrayOutputStream

/**
 * Each switch is a nullable Boolean: null means omit, while true and false encode as 01 and 00.
 */
class OfflineVoice(
    var activeWithIn5SByTurningWristSwitch: Boolean? = null, // 打开， false关闭
    var activeWithIn5SWhenScreenOnSwitch: Boolean? = null, // 亮屏5s内激活， false关闭
    var activeDuringScreenOnSwitch: Boolean? = null, // 亮屏时激活， false关闭
) : TypedPayload() {
    /**
     * With all three switches true, the result is 06, type, 00, 03, then 01 0B 01, 02 0B 01 and 03
     * 0B 01; with all three null, it is just 06, type, 00, 00.
     */
    override fun toByteArray(): ByteArray? {
        var itemCount: Int

        try {
            // 总数组
            val byteArrayOutputStream = ByteArrayOutputStream()

            // typeData
            byteArrayOutputStream.write(0x06)
            byteArrayOutputStream.write(type)

            // length
            // typeData字节, length字节暂时不赋值
            byteArrayOutputStream.write(0x00)

            // typeData Stream
            val msgStream = ByteArrayOutputStream()

            // Counts items as they are written, so the count byte matches what follows.
            itemCount = 0

            if (activeWithIn5SByTurningWristSwitch != null) {
                itemCount++
                msgStream.write(0x01)
                msgStream.write(0x0B)
                msgStream.write(if (activeWithIn5SByTurningWristSwitch!!) 0x01 else 0x00)
            }

            if (activeWithIn5SWhenScreenOnSwitch != null) {
                itemCount++
                msgStream.write(0x02)
                msgStream.write(0x0B)
                msgStream.write(if (activeWithIn5SWhenScreenOnSwitch!!) 0x01 else 0x00)
            }

            if (activeDuringScreenOnSwitch != null) {
                itemCount++
                msgStream.write(0x03)
                msgStream.write(0x0B)
                msgStream.write(if (activeDuringScreenOnSwitch!!) 0x01 else 0x00)
            }

            // 结构元素个数
            byteArrayOutputStream.write(itemCount)
            // 结构元素
            byteArrayOutputStream.write(msgStream.toByteArray())

            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            // Failures are logged and turned into null instead of a partial record.
            Logger.logToFile("OfflineVoice", "toByteArray e: $e")
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineVoice) return false

        // Compares the three switches with ==, so null matches only null.
        if (activeWithIn5SByTurningWristSwitch != other.activeWithIn5SByTurningWristSwitch) return false
        if (activeWithIn5SWhenScreenOnSwitch != other.activeWithIn5SWhenScreenOnSwitch) return false
        if (activeDuringScreenOnSwitch != other.activeDuringScreenOnSwitch) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three switches as equals, with null counting as 0.
        var result = activeWithIn5SByTurningWristSwitch?.hashCode() ?: 0
        result = 31 * result + (activeWithIn5SWhenScreenOnSwitch?.hashCode() ?: 0)
        result = 31 * result + (activeDuringScreenOnSwitch?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfflineVoice(" +
                "activeWithIn5SByTurningWristSwitch=$activeWithIn5SByTurningWristSwitch, " +
                "activeWithIn5SWhenScreenOnSwitch=$activeWithIn5SWhenScreenOnSwitch, " +
                "activeDuringScreenOnSwitch=$activeDuringScreenOnSwitch" +
                ")"
    }
}
