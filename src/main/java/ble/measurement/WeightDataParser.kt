/*
 * Decodes a stream of fixed-layout weight records into ScaleMeasurement objects. parseMeasurements
 * writes the input into the decoder and calls readRecord again and again until it throws, turning
 * each MeasureData into a measurement tagged with deviceType and deviceMac. readRecord reads a
 * flags word, a packed 5-byte date, then five optional fields. Bits in the flags word decide
 * whether each field's value is kept or a default is used. readIntValue and readLongValue still
 * consume a field's bytes when its bit is clear, so every record keeps the same layout.
 */
package ble.measurement

import app.gatt.buffer.ByteBufReader
import app.scale.measure.MeasureData
import app.scale.measure.MeasureState
import app.scale.measure.ScaleMeasurement
import app.scale.measure.convert
import java.util.Calendar
import java.util.GregorianCalendar

class WeightDataParser(
    val deviceType: Int,
    val deviceMac: String?
) {
    /**
     * The reader is created on first use and then reused, so every parseMeasurements call on this
     * parser writes into the same instance.
     */
    val decoder by lazy { ByteBufReader() }

    fun parseMeasurements(byteArray: ByteArray): List<ScaleMeasurement> {
        val measurements = mutableListOf<ScaleMeasurement>()
        try {
            decoder.writeBytes(byteArray)
            // The loop has no exit test and ends only when readRecord throws. The catch below
            // swallows that exception, so a trailing record that cannot be completed is dropped
            // while the records before it are still returned.
            while (true) measurements.add(readRecord().let { record ->
                ScaleMeasurement(
                    record.unit,
                    record.weight,
                    record.timestamp,
                    record.measureState == MeasureState.MEASURING_WEIGHT && record.measureResult == 1,
                    true,
                    false,
                    record.measureState == MeasureState.MEASURING_FINISHED
                ).apply {
                    setImpedance(record.impedance)
                    setStatus(record.measureState)
                    setMeasureData(record)
                    setSequence(deviceType)
                    setLabel(deviceMac)
                }
            })
        } catch (e: Exception) {
            // Records are read until the decoder throws, e.g. when no data is left
        }
        return measurements.toList()
    }

    /**
     * Returns null when not even one complete record could be read.
     */
    fun parseFirstMeasurement(byteArray: ByteArray): ScaleMeasurement? {
        return parseMeasurements(byteArray).firstOrNull()
    }

    fun readRecord(): MeasureData {
        val flags = decoder.readUnsignedShort()
        // clear() drops the current time, so milliseconds and any field not set below are zero
        // rather than taken from now.
        val calendar = GregorianCalendar().apply { clear() }
        val timestamp = decoder.readLong(5)
        // Packed date: year 13 bits, month 4, day 5, hour, minute and second 6 bits each
        calendar.set(Calendar.YEAR, (timestamp and 0x1FFFL).toInt())
        // Calendar months are zero-based, so a packed month of 3 is stored as 2, which is March.
        calendar.set(Calendar.MONTH, ((timestamp shr 13) and 0xFL).toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, ((timestamp shr 17) and 0x1FL).toInt())
        calendar.set(Calendar.HOUR_OF_DAY, ((timestamp shr 22) and 0x3FL).toInt())
        calendar.set(Calendar.MINUTE, ((timestamp shr 28) and 0x3FL).toInt())
        calendar.set(Calendar.SECOND, ((timestamp shr 34) and 0x3FL).toInt())

        // Presence bits are 8 for weight, 16 for impedance, 32 for bpm, 64 for pulseRate and 128
        // for weightId.
        val rawWeight = readIntValue(decoder, flags and 8, 2, 0)
        val impedance = readIntValue(decoder, flags and 16, 3, -1)
        val bpm = readIntValue(decoder, flags and 32, 1, 0)
        val pulseRate = readIntValue(decoder, flags and 64, 1, -1)
        val weightId = readLongValue(decoder, flags and 128, 6, -2)

        // A raw weight of 0xFFFF forces unit 0, keeps the value as 65535.0 and sets hasExtra.
        val unit = if (rawWeight == 0xFFFF) {
            0
        } else {
            // Flag bit 0 becomes bit 0 of the unit and flag bit 14 becomes bit 4. For example,
            // flags 0x4001 gives 1 or 0x10, which is 0x11.
            val timestampType = (flags and 1) shl 0 or ((flags and 0x4000) shr 10)
            timestampType
        }

        val value = if (rawWeight == 0xFFFF) {
            rawWeight.toFloat()
        } else {
            // Raw 14000 gives 70.0 for unit 0 but 140.0 for any other unit.
            val factor = if (unit == 0) 200.0f else 100.0f
            rawWeight.toFloat() / factor
        }

        // Only unit 0x11 passes through convert. sessionID is flag bit 8, so flags 0x100 gives 1.
        return MeasureData(
            flag = flags,
            unit = unit,
            timestamp = calendar.timeInMillis,
            impedance = impedance,
            weight = if (unit == 0x11) convert(value, 1, 0x11) else value,
            heartRate = bpm,
            pressure = pulseRate,
            familyId = weightId,
            sessionID = ((flags and 0x100) shr 8),
            hasExtra = rawWeight == 0xFFFF
        )
    }

    /**
     * Any nonzero masked flag counts as present. When the flag is clear and strict is true, the
     * bytes are read and thrown away so the reader stays aligned; with strict false the reader
     * does not move.
     */
    fun readIntValue(
        reader: ByteBufReader,
        flag: Int,
        index: Int,
        default: Int,
        strict: Boolean = true
    ): Int {
        var result = default
        if (flag > 0) {
            val value = reader.readInt(index)
            result = value
        } else if (strict) {
            reader.readInt(index)
        }

        return result
    }

    /**
     * Follows the same present, skip-and-default or leave-in-place rules as readIntValue, but for
     * Long fields.
     */
    fun readLongValue(
        reader: ByteBufReader,
        flag: Int,
        offset: Int,
        defVal: Long,
        strict: Boolean = true
    ): Long {
        var result = defVal
        if (flag > 0) {
            val value = reader.readLong(offset)
            result = value
        } else if (strict) {
            reader.readLong(offset)
        }

        return result
    }

    companion object
}
