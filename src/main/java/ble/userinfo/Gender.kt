/*
 * One-byte gender codes; fromCode maps any unknown byte to UNSPECIFIED.
 */
package ble.userinfo

enum class Gender(val code: Byte) {
    MALE(0x00),
    FEMALE(0x01),
    UNSPECIFIED(0x02);

    companion object {
        fun fromCode(byte: Byte) = values().find { it.code == byte } ?: UNSPECIFIED
    }
}
