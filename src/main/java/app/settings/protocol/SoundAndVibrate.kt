/*
 * Encodes the sound and vibration settings as a byte frame: the byte 3, the inherited type, a zero
 * byte, the count of non-null properties, then each of those properties as an id from 1 to 7, a
 * kind byte and its value. Null properties are skipped and not counted, so the count always
 * matches the items that follow.
 */
package app.settings.protocol

import app.cache.log.Logger
import watch.settings.data.EnumData
import watch.settings.data.IntData
import watch.settings.data.TypedPayload
import bluetooth.callback.ByteUtils
import java.io.ByteArrayOutputStream

// 静音模式开关(Boolean)；音量(IntData)；通知振动开关(Boolean)；通知振动强度(EnumData)；系统振动开关(Boolean)；
// 表冠振动开关(Boolean)；提醒开关(Boolean)；
data class SoundAndVibrate(
    var muteSwitch: Boolean? = null,
    var volume: IntData? = null,
    var notificationVibrationSwitch: Boolean? = null,
    var notificationVibrationStrength: EnumData? = null,
    var systemVibrationSwitch: Boolean? = null,
    var crownVibrationSwitch: Boolean? = null,
    var remindSwitch: Boolean? = null,
) : TypedPayload() {
    override fun toByteArray(): ByteArray? {
        try {
            var type = 0
            val byteArrayOutputStream = ByteArrayOutputStream()
            byteArrayOutputStream.write(3)
            byteArrayOutputStream.write(this.type) // 类型
            byteArrayOutputStream.write(0) // 附加字节
            // Items are buffered separately because the count byte comes before them but is known
            // only after every property has been checked.
            val targetBA = ByteArrayOutputStream()
            muteSwitch?.let {
                type += 1
                targetBA.write(1)
                targetBA.write(11)
                // Booleans are written as a single byte, 1 or 0, under kind 11.
                targetBA.write(if (it) 1 else 0)
            }
            volume?.let {
                type += 1
                targetBA.write(2)
                targetBA.write(1)
                // toShort keeps only the low 16 bits, so 70000 becomes 4464; a null value throws
                // here and ends in the catch below.
                targetBA.write(ByteUtils.shortToBytes(it.value!!.toShort()))
            }
            notificationVibrationSwitch?.let {
                type += 1
                targetBA.write(3)
                targetBA.write(11)
                targetBA.write(if (it) 1 else 0)
            }
            notificationVibrationStrength?.let {
                type += 1
                targetBA.write(4)
                targetBA.write(16)
                targetBA.write(it.value!!)
            }
            systemVibrationSwitch?.let {
                type += 1
                targetBA.write(5)
                targetBA.write(11)
                targetBA.write(if (it) 1 else 0)
            }
            crownVibrationSwitch?.let {
                type += 1
                targetBA.write(6)
                targetBA.write(11)
                targetBA.write(if (it) 1 else 0)
            }
            remindSwitch?.let {
                type += 1
                targetBA.write(7)
                targetBA.write(11)
                targetBA.write(if (it) 1 else 0)
            }
            // With only muteSwitch true, systemVibrationSwitch false and type 1, the frame is
            // 3,1,0,2,1,11,1,5,11,0.
            byteArrayOutputStream.write(type) // 有效id个数
            byteArrayOutputStream.write(targetBA.toByteArray()) // 各项数据
            return byteArrayOutputStream.toByteArray()
        } catch (
            e: Exception,
        ) {
            // On any failure the frame is dropped, so callers must handle a null result.
            Logger.logToFile("SoundAndVibrate", "toByteArray e: $e")
            return null
        }
    }
}
