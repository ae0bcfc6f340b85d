package app.headset.ble.core.time

import java.util.Calendar
import java.util.SimpleTimeZone

/**
 * A device time of 8 bytes: year (little-endian), month 1-12, day, hour, minute, second, and the
 * time zone in quarters of an hour.
 */
fun ByteArray.toCalendar(): Calendar {
    val quarters = this[7].toInt()
    return Calendar.getInstance(SimpleTimeZone(quarters * 15 * 60 * 1000, "device")).apply {
        clear()
        set((this@toCalendar[0].toInt() and 0xFF) or ((this@toCalendar[1].toInt() and 0xFF) shl 8),
            this@toCalendar[2] - 1, this@toCalendar[3].toInt(), this@toCalendar[4].toInt(),
            this@toCalendar[5].toInt(), this@toCalendar[6].toInt())
    }
}
