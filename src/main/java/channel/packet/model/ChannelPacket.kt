/*
 * Models a channel data packet and converts it to and from bytes: type, flags, session id and
 * sequence each take one byte, followed by the payload, with an extended header variant. Flag
 * value 1 picks the extended layout, 2 reads as isEncrypted and 4 as isReply.
 */
package channel.packet.model

import bluetooth.callback.ByteUtils
import java.io.ByteArrayOutputStream

open class ChannelPacket(val flags: Int, val sessionId: Int, val index: Int, val data: ByteArray) {

    val isEncrypted: Boolean
        get() = (flags and 2) > 0

    val isReply: Boolean
        get() = (flags and 4) > 0

    /**
     * ByteArrayOutputStream.write(Int) keeps only the low eight bits, so values above 255 are
     * truncated.
     */
    open fun toByteArray(): ByteArray {
        val baos = ByteArrayOutputStream()
        baos.write(3) // type
        baos.write(flags) // flags
        baos.write(sessionId) // session id
        baos.write(index) // seq
        baos.write(data) // data
        return baos.toByteArray()
    }

    companion object {
        /**
         * One shared empty instance is returned for every unparseable input, so its data must not
         * be changed.
         */
        private val EMPTY = ChannelPacket(-1, -1, -1, byteArrayOf())

        fun empty(): ChannelPacket {
            return EMPTY
        }

        fun parseExtended(bs: ByteArray): ChannelPacket {
            val flags = ByteUtils.readValue(bs, 1, 1)
            val sessionId = ByteUtils.readValue(bs, 2, 1)
            val index = ByteUtils.readValue(bs, 3, 1)
            val extraByte = ByteUtils.readValue(bs, 4)
            val extraShort = ByteUtils.readValue(bs, 8, 2)
            val data = bs.slice(10 until bs.size).toByteArray()
            return ExtendedChannelPacket(flags, sessionId, index, extraByte, extraShort, data)
        }

        fun parseBasic(bs: ByteArray): ChannelPacket {
            val flags = ByteUtils.readValue(bs, 1, 1)
            val sessionId = ByteUtils.readValue(bs, 2, 1)
            val index = ByteUtils.readValue(bs, 3, 1)
            val data = bs.slice(4 until bs.size).toByteArray()
            return ChannelPacket(flags, sessionId, index, data)
        }

        /**
         * Inputs under 4 bytes, and any whose parsing throws, yield the shared empty packet; byte
         * 0, the type, is not checked.
         */
        fun parse(byteArray: ByteArray): ChannelPacket {
            if (byteArray.size < 4) {
                return empty()
            }

            val flags = byteArray[1]
            return runCatching {
                // flag bit 1 selects the extended header
                if ((1 and flags.toInt()) > 0) {
                    parseExtended(byteArray)
                } else {
                    parseBasic(byteArray)
                }
            }.getOrNull() ?: empty()
        }
    }
}
