/*
 * Reading year, month or the hash code always throws NullPointerException.
 */
package ble.userinfo

class BirthHolder {
    val year: Short get() = throw NullPointerException()
    val month: Short get() = throw NullPointerException()

    override fun hashCode(): Int = throw NullPointerException()
}
