/*
 * Maps packet type codes to names; any unknown code falls back to UNKNOWN.
 */
package channel.packet.model

enum class ChannelPacketType(val value: Int) {
    UNKNOWN(0x00),
    VERSION_QUIEY(0x01),
    VERSION_REPLY(0x02),
    DATA(0x03),
    DATE_REPLY(0x04);

    companion object {
        fun fromValue(i: Int): ChannelPacketType {
            return values().find { it.value == i } ?: UNKNOWN
        }
    }
}
