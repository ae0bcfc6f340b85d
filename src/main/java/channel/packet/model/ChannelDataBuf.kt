/*
 * Reassembles one session's packets into a Netty buffer: append checks the session id, sequence
 * and size, writes accepted data, and readData drains it. A packet whose isEncrypted flag is set
 * ends the stream.
 */
package channel.packet.model

import app.cache.log.Logger
import io.netty.buffer.ByteBuf

class ChannelDataBuf(val channel: Int, private val expectedSize: Int, private val maxSize: Int, buf: ByteBuf) {

    private val buffer = buf
    private var endOfStream = false

    val isEndOfStream
        get() = endOfStream

    private var lastSequence = -1

    val bufferedSize
        get() = buffer.readableBytes()

    init {
        buffer.clear()
    }

    fun readData(): ByteArray {
        val dataSize = buffer.readableBytes()
        val data = ByteArray(dataSize)
        buffer.readBytes(data)
        return data
    }

    fun append(packet: ChannelPacket): Int {
        if (expectedSize != packet.sessionId) {
            return 2 // session mismatch
        }

        // Sequences must run previous plus one modulo 256: with lastSequence -1 the first index
        // must be 0, and after 255 comes 0.
        if (isNextSequence(lastSequence, packet.index)) {
            Logger.logToFile(TAG, "Packet lost")
            return 3 // packet lost
        }

        if (!canAppend(packet.data.size, packet.isEncrypted, bufferedSize, maxSize)) {
            return 4 // size check failed
        }

        lastSequence = packet.index
        endOfStream = packet.isEncrypted
        buffer.writeBytes(packet.data)

        return 1 // appended
    }

    /**
     * index 是否不是 previous 的下一序列
     */
    private fun isNextSequence(previous: Int, index: Int): Boolean{
        return (previous + 1) % 256 != index
    }

    /**
     * Lengths must be positive and fit under limit, and the packet flagged last must fill it
     * exactly. With 10 bytes buffered and limit 16, a last packet of 6 passes and one of 5 fails.
     */
    private fun canAppend(length: Int, isLast: Boolean, currentSize: Int, limit: Int): Boolean{
        if (length <= 0) {
            return false
        }
        val end = currentSize + length
        if (end > limit) {
            return false
        }

        if (isLast) {
            if (end != limit) {
                return false
            }
        }
        return true
    }

    companion object {
        private const val TAG = "ChannelDataBuf"
    }
}
