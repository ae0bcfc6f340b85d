/*
 * Encodes and decodes a four-byte reply: type, session id, error code and index, in that order.
 */
package channel.packet.model

class ChannelReplyPacket(private val type: Int, val sessionId: Int, private val errorCode: Int, private val index: Int) {

    val isError
        get() = errorCode == 1

    fun toByteArray() =
        byteArrayOf(
            type.toByte(),
            sessionId.toByte(),
            errorCode.toByte(),
            index.toByte()
        )

    override fun toString(): String {
        return "ChannelReplyPacket(sessionId=$sessionId, errorCode=$errorCode, index=$index)"
    }

    companion object {
        /**
         * Only exactly four bytes parse. The session id is read unsigned, so 0xFF gives 255, while
         * the other fields stay signed, so 0xFF gives -1. Only error code 1 counts as isError.
         */
        fun parse(byteArray: ByteArray): ChannelReplyPacket? {
            if (byteArray.size != 4) {
                return null
            }

            return ChannelReplyPacket(
                byteArray[0].toInt(),
                byteArray[1].toInt() and 0xFF,
                byteArray[2].toInt(),
                byteArray[3].toInt()
            )
        }
    }
}
