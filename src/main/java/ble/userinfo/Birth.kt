/*
 * Holds a birth date as year, month and day with readable text.
 */
package ble.userinfo

data class Birth(val year: Short, val month: Byte, val day: Byte) {
    override fun toString(): String {
        return "Birth[year: $year, month: $month, day: $day]"
    }
}
