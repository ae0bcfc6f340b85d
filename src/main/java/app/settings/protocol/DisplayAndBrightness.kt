/*
 * Serializes an optional set of display, brightness, screen-off and raise-to-wake settings into
 * one typed record for the watch settings protocol. The record is a lead byte 0x01, the inherited
 * type, a length placeholder, an item count, then one id/tag/value item per non-null property, in
 * a fixed id order from 0x01 to 0x0B. Each property is independent, so callers set only what
 * should change and leave the rest null. Equality, hashing and the string form cover the same
 * eleven properties.
 */
package app.settings.protocol

import app.cache.log.Logger
import bluetooth.callback.ByteUtils
import watch.settings.data.EnumData
import watch.settings.data.IntData
import watch.settings.data.Time
import watch.settings.data.TypedPayload

import java.io.ByteArrayOutputStream

/**
 * A null property is left out of the encoding entirely; a non-null wrapper must itself hold a
 * value, or encoding fails and yields null.
 */
class DisplayAndBrightness(
    var autoBrightness: Boolean? = null,
    var brightness: IntData? = null,
    var screenOffTime: EnumData? = null,
    var screenOffDisplayMode: EnumData? = null,
    var screenOffDisplayBeginTime: Time? = null,
    var screenOffDisplayEndTime: Time? = null,
    var screenOffDialPlateType: EnumData? = null,
    var screenOnByTurningWristMode: EnumData? = null,
    var screenOnByTurningWristBeginTime: Time? = null,
    var screenOnByTurningWristEndTime: Time? = null,
    var screenOnByTurningWristActiveSpeed: EnumData? = null,
) : TypedPayload() {
    /**
     * Items are built in a separate stream so their count, which precedes them, is known before
     * they are appended. For example, autoBrightness = true and a screenOffTime value of 2, with
     * everything else null, gives 01, type, 00, 02, then 01 0B 01 and 03 10 02.
     */
    override fun toByteArray(): ByteArray? {
        var itemCount: Int

        try {
            // 总数组
            val byteArrayOutputStream = ByteArrayOutputStream()

            // typeData
            byteArrayOutputStream.write(0x01)
            // The record type comes from TypedPayload and follows the fixed lead byte.
            byteArrayOutputStream.write(type)

            // length
            // typeData字节, length字节暂时不赋值
            byteArrayOutputStream.write(0x00)

            // typeData Stream
            val msgStream = ByteArrayOutputStream()

            // Incremented once per item written, so it always equals the number of non-null
            // properties; the stream writes it as a single byte.
            itemCount = 0

            if (autoBrightness != null) {
                itemCount++
                msgStream.write(0x01)
                // Tag 0x0B marks a one-byte boolean, 01 for true and 00 for false.
                msgStream.write(0x0B)
                msgStream.write(if (autoBrightness!!) 0x01 else 0x00)
            }
            if (brightness != null) {
                itemCount++
                msgStream.write(0x02)
                msgStream.write(0x01)
                // Tag 0x01 carries the brightness as a Short, so values outside the Short range
                // are truncated before ByteUtils turns them into bytes.
                msgStream.write(ByteUtils.toByteArray(brightness!!.value!!.toShort()))
            }

            if (screenOffTime != null) {
                itemCount++
                msgStream.write(0x03)
                msgStream.write(0x10)
                // Tag 0x10 marks an enum-style item whose value is written directly; a null value
                // inside the wrapper throws here and aborts the whole record.
                msgStream.write(screenOffTime!!.value!!)
            }

            if (screenOffDisplayMode != null) {
                itemCount++
                msgStream.write(0x04)
                msgStream.write(0x10)
                msgStream.write(screenOffDisplayMode!!.value!!)
            }

            if (screenOffDisplayBeginTime != null) {
                itemCount++
                msgStream.write(0x05)
                // Tag 0x30 marks a time item: the hour is written, then the minute.
                msgStream.write(0x30)
                msgStream.write(screenOffDisplayBeginTime!!.hour)
                msgStream.write(screenOffDisplayBeginTime!!.minute)
            }

            if (screenOffDisplayEndTime != null) {
                itemCount++
                msgStream.write(0x06)
                msgStream.write(0x30)
                msgStream.write(screenOffDisplayEndTime!!.hour)
                msgStream.write(screenOffDisplayEndTime!!.minute)
            }

            if (screenOffDialPlateType != null) {
                itemCount++
                msgStream.write(0x07)
                msgStream.write(0x10)
                msgStream.write(screenOffDialPlateType!!.value!!)
            }

            if (screenOnByTurningWristMode != null) {
                itemCount++
                msgStream.write(0x08)
                msgStream.write(0x10)
                msgStream.write(screenOnByTurningWristMode!!.value!!)
            }

            if (screenOnByTurningWristBeginTime != null) {
                itemCount++
                msgStream.write(0x09)
                msgStream.write(0x30)
                msgStream.write(screenOnByTurningWristBeginTime!!.hour)
                msgStream.write(screenOnByTurningWristBeginTime!!.minute)
            }

            if (screenOnByTurningWristEndTime != null) {
                itemCount++
                msgStream.write(0x0A)
                msgStream.write(0x30)
                msgStream.write(screenOnByTurningWristEndTime!!.hour)
                msgStream.write(screenOnByTurningWristEndTime!!.minute)
            }

            // Raise-to-wake speed is the last id; a new setting needs a new id and must bump
            // itemCount like the others so the count byte stays in step.
            if (screenOnByTurningWristActiveSpeed != null) {
                itemCount++
                msgStream.write(0x0B)
                msgStream.write(0x10)
                msgStream.write(screenOnByTurningWristActiveSpeed!!.value!!)
            }

            // 结构元素个数
            byteArrayOutputStream.write(itemCount)
            // 结构元素
            byteArrayOutputStream.write(msgStream.toByteArray())

            // The 0x00 length byte is not replaced here, so the result keeps the placeholder.
            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            // Any failure is logged to file and reported as null, so callers get either a complete
            // record or nothing.
            Logger.logToFile("DisplayAndBrightness", "toByteArray e: $e")
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayAndBrightness) return false

        // Every property is compared with ==, so two nulls match and a null never matches a set
        // value.
        if (autoBrightness != other.autoBrightness) return false
        if (brightness != other.brightness) return false
        if (screenOffTime != other.screenOffTime) return false
        if (screenOffDisplayMode != other.screenOffDisplayMode) return false
        if (screenOffDisplayBeginTime != other.screenOffDisplayBeginTime) return false
        if (screenOffDisplayEndTime != other.screenOffDisplayEndTime) return false
        if (screenOffDialPlateType != other.screenOffDialPlateType) return false
        if (screenOnByTurningWristMode != other.screenOnByTurningWristMode) return false
        if (screenOnByTurningWristBeginTime != other.screenOnByTurningWristBeginTime) return false
        if (screenOnByTurningWristEndTime != other.screenOnByTurningWristEndTime) return false
        if (screenOnByTurningWristActiveSpeed != other.screenOnByTurningWristActiveSpeed) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same properties as equals in the same order, with null as 0 and a
        // multiplier of 31 per step.
        var result = autoBrightness?.hashCode() ?: 0
        result = 31 * result + (brightness?.hashCode() ?: 0)
        result = 31 * result + (screenOffTime?.hashCode() ?: 0)
        result = 31 * result + (screenOffDisplayMode?.hashCode() ?: 0)
        result = 31 * result + (screenOffDisplayBeginTime?.hashCode() ?: 0)
        result = 31 * result + (screenOffDisplayEndTime?.hashCode() ?: 0)
        result = 31 * result + (screenOffDialPlateType?.hashCode() ?: 0)
        result = 31 * result + (screenOnByTurningWristMode?.hashCode() ?: 0)
        result = 31 * result + (screenOnByTurningWristBeginTime?.hashCode() ?: 0)
        result = 31 * result + (screenOnByTurningWristEndTime?.hashCode() ?: 0)
        result = 31 * result + (screenOnByTurningWristActiveSpeed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every property, null ones included, unlike the byte form, which omits them.
        return "DisplayAndBrightness(" +
                "autoBrightness=$autoBrightness, " +
                "brightness=$brightness, " +
                "screenOffTime=$screenOffTime, " +
                "screenOffDisplayMode=$screenOffDisplayMode, " +
                "screenOffDisplayBeginTime=$screenOffDisplayBeginTime, " +
                "screenOffDisplayEndTime=$screenOffDisplayEndTime, " +
                "screenOffDialPlateType=$screenOffDialPlateType, " +
                "screenOnByTurningWristMode=$screenOnByTurningWristMode, " +
                "screenOnByTurningWristBeginTime=$screenOnByTurningWristBeginTime, " +
                "screenOnByTurningWristEndTime=$screenOnByTurningWristEndTime, " +
                "screenOnByTurningWristActiveSpeed=$screenOnByTurningWristActiveSpeed" +
                ")"
    }
}
