/*
 * Adds two extra fields, serialized through ByteUtils between the sequence byte and the payload;
 * the other header bytes and the payload are written as in the base packet.
 */
package channel.packet.model

import bluetooth.callback.ByteUtils
import java.io.ByteArrayOutputStream

class ExtendedChannelPacket(
    flags: Int,
    sessionId: Int,
    index: Int,
    val extraByte: Int,
    val extraShort: Int,
    data: ByteArray
) : ChannelPacket(flags, sessionId, index, data) {

    override fun toByteArray(): ByteArray {
        val baos = ByteArrayOutputStream()
        baos.write(3) // type
        baos.write(flags) // flags
        baos.write(sessionId) // session id
        baos.write(index) // seq
        baos.write(ByteUtils.toBytes(extraByte)) // unknown 3 (int)
        // extraShort is narrowed to Short first, keeping its low 16 bits.
        baos.write(ByteUtils.toBytes(extraShort.toShort())) // unknown 4 (short)
        baos.write(data) // data
        return baos.toByteArray()
    }
}
