/*
 * Wraps one chunk of raw device data with its type and timestamp, and gives it value equality, so
 * two chunks with equal contents compare and hash alike.
 */
package app.device.rawdata

import java.util.Arrays
import java.util.Calendar

class GdspRawData(val dataType: Int, val calendar: Calendar, val rawData: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GdspRawData

        if (dataType != other.dataType) return false
        // Calendar equality compares the instant and the calendar's settings, so the same moment
        // in another time zone is not equal.
        if (calendar != other.calendar) return false
        // raw data is compared by content
        if (!Arrays.equals(rawData, other.rawData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataType
        result = 31 * result + calendar.hashCode()
        result = 31 * result + Arrays.hashCode(rawData)
        return result
    }

    override fun toString(): String {
        return "HmGdspRawData(dataType=$dataType, cal=$calendar, rawData=${Arrays.toString(rawData)})"
    }
}
