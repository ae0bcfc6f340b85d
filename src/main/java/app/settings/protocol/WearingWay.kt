/*
 * Encodes the wearing-way setting as header byte 5, the inherited type, a zero byte, the item
 * count, then id 1, kind 16 and the value; when wearingWay is null the count is 0 and nothing
 * follows.
 */
package app.settings.protocol

import app.cache.log.Logger
import watch.settings.data.EnumData
import watch.settings.data.TypedPayload
import java.io.ByteArrayOutputStream

// 佩戴方式(EnumData)
data class WearingWay(
    var wearingWay: EnumData? = null,
) : TypedPayload() {
    override fun toByteArray(): ByteArray? {
        try {
            var type = 0
            val byteArrayOutputStream = ByteArrayOutputStream()
            byteArrayOutputStream.write(5)
            byteArrayOutputStream.write(this.type) // 类型
            byteArrayOutputStream.write(0) // 附加字节
            val targetBA = ByteArrayOutputStream()
            wearingWay?.let {
                type += 1
                targetBA.write(1)
                targetBA.write(16)
                // Only the low 8 bits of the enum value are written; value 2 with type 1 yields
                // 5,1,0,1,1,16,2.
                targetBA.write(it.value!!)
            }
            byteArrayOutputStream.write(type) // 有效id个数
            byteArrayOutputStream.write(targetBA.toByteArray()) // 各项数据
            return byteArrayOutputStream.toByteArray()
        } catch (
            e: Exception,
        ) {
            Logger.logToFile("WearingWay", "toByteArray e: $e")
            return null
        }
    }
}
