/*
 * Connects a byte-level ChannelApi link to per-module callbacks. Incoming notifications are sorted
 * by their first byte, data packets are rebuilt into whole messages in a ChannelDataBuf, and each
 * finished message is queued to a coroutine that hands it to ChannelCallbackHolder. Outgoing
 * payloads go the other way: splitPackets cuts them into MTU-sized packets, and verifyChannel
 * sends them in order, waiting for a reply only on packets flagged for one. The packet handler and
 * the dispatch coroutine share only the requests queue, so callbacks run in arrival order, away
 * from the packet callback's thread.
 */
package app.proto.payload

import app.cache.log.logToFile
import bluetooth.callback.toHexString
import channel.module.ChannelModule
import channel.packet.model.ChannelDataBuf
import channel.packet.model.ChannelPacket
import channel.packet.model.ChannelPacketType
import channel.packet.model.ChannelReplyPacket
import channel.packet.model.ChannelSessionIdGenerator
import channel.packet.model.ExtendedChannelPacket
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class ChannelApiImpl constructor(
    private var channel: ChannelApi,
    private val channelCallbackHolder: ChannelCallbackHolder
) : ChannelHost, CoroutineScope {
    /**
     * Read once by the dispatch coroutine before it dispatches anything; 0 until that query
     * returns, -1 if it failed.
     */
    private var version: Int = 0

    companion object {
        const val VERSION_RESPONSE: Byte = 0x02
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
    /**
     * coroutineContext pairs this job with Dispatchers.IO, so cancelling the scope in reset
     * cancels this job and stops the dispatch loop.
     */
    private val job: Job by lazy {
        Job()
    }

    /**
     * Int.MAX_VALUE is the kotlinx unlimited capacity, so send never suspends and the runBlocking
     * in handleDataPacket returns at once.
     */
    private val requests = Channel<ChannelPacketResponse>(Int.MAX_VALUE)
    /**
     * This one buffer is passed to every ChannelDataBuf created here, so only one message can be
     * assembled at a time.
     */
    private val buf: ByteBuf by lazy {
        Unpooled.buffer(1024)
    }
    /**
     * The current reassembly target; it is replaced each time an extended packet starts a new
     * message.
     */
    private var assembler: ChannelDataBuf

    init {
        // The version query finishes before the loop starts, so queued messages wait for it; the
        // loop then runs until reset cancels the scope.
        launch {
            version = getVersion()
            for (request in requests) {
                // Each dispatch is caught on its own, so one throwing callback doesn't stop
                // delivery of later messages.
                try {
                    "Dispatch channel request from device".logToFile("ChannelApi")
                    channelCallbackHolder.dispatch(request.module, request.response)
                } catch (e: Throwable) {
                    "Dispatch channel request exception:${
                        e
                    }".logToFile("ChannelApi")
                }

            }
        }
        registerPacketListener()
        // Placeholder with module, session and window of -1. Continuation packets that arrive
        // before any extended packet are appended here, and on failure they are dispatched to
        // module -1.
        assembler = ChannelDataBuf(-1, -1, -1, buf)
    }

    override fun register(module: ChannelModule) {
        // Registers a persistent callback under the module's id; registering the same id again
        // replaces the earlier callback.
        channelCallbackHolder.register(module.moduleId, module::onResponse)
    }

    override fun attach(channel: ChannelApi) {
        this.channel = channel
        registerPacketListener()
    }

    override fun reset() {
        "Cancel channel coroutine".logToFile("ChannelApi")
        cancel()
    }

    private fun registerPacketListener() {
        channel.setCallback {
            onChannelPacket(it)
        }
    }

    private fun onChannelPacket(bytes: ByteArray) {
        // Empty input is ignored, which also keeps bytes[0] below in range.
        if (bytes.isEmpty()) {
            return
        }
        "Receive packet: ${bytes.toHexString()}".logToFile("ChannelApi")
        val type = ChannelPacketType.fromValue(bytes[0].toInt())
        when (type) {
            ChannelPacketType.VERSION_QUIEY -> {
                handleVersionQuery(bytes)
            }
            ChannelPacketType.DATA -> {
                handleDataPacket(bytes)
            }
            else -> {
                "Receive not support packet,just drop it".logToFile("ChannelApi")
            }
        }
    }

    private fun handleVersionQuery(bytes: ByteArray) {
        "Version query command: ${bytes.toHexString()}".logToFile("ChannelApi")
        // A version query is answered with an empty notification.
        channel.sendNotify(ByteArray(0))
    }

    private fun handleDataPacket(bytes: ByteArray) {
        val packet = ChannelPacket.parse(bytes)

        // An extended packet starts a new message. If no callback exists for its module, the
        // device gets a reply with status 5 and the packet is dropped, leaving the current
        // assembler as it was.
        if (packet is ExtendedChannelPacket) {
            if (!channelCallbackHolder.hasCallback(packet.extraShort)) {
                channel.sendNotify(
                    ChannelReplyPacket(
                        4,
                        packet.sessionId,
                        5,
                        packet.index
                    ).toByteArray()
                )
                return
            }
            // Replacing the assembler discards any partial message in the old one, since both use
            // the same buf.
            assembler = ChannelDataBuf(
                packet.extraShort,
                packet.sessionId,
                packet.extraByte,
                buf
            )
        }
        // append returns 1 on success. Any other code is sent to the module as errorCode 4 and
        // echoed to the device as the reply status.
        when (val appendResult = assembler.append(packet)) {
            1 -> {

            }
            else -> {
                channelCallbackHolder.dispatch(
                    assembler.channel,
                    ChannelResponse(
                        4,
                        "append data failed"
                    )
                )
                channel.sendNotify(
                    ChannelReplyPacket(
                        4,
                        packet.sessionId,
                        appendResult,
                        packet.index
                    ).toByteArray()
                )
                return
            }
        }
        // A packet flagged for reply is acknowledged with status 1, but only after its data was
        // appended.
        if (packet.isReply) {
            channel.sendNotify(
                ChannelReplyPacket(
                    4,
                    packet.sessionId,
                    1,
                    packet.index
                ).toByteArray()
            )
        }
        if (assembler.isEndOfStream) {
            "Packet receive complete".logToFile("ChannelApi")
            // runBlocking only bridges to the suspending send; the callback itself runs later on
            // the dispatch coroutine.
            runBlocking {
                "Put packet to channel...".logToFile("ChannelApi")
                requests.send(
                    ChannelPacketResponse(
                        assembler.channel,
                        ChannelResponse(
                            0,
                            data = assembler.readData()
                        )
                    )
                )
            }

        }
    }

    /**
     * Sends an empty request and expects a reply starting with VERSION_RESPONSE. The second byte,
     * sign-extended, is the version, so [0x02, 0x03] gives 3. A failed, empty or one-byte reply
     * gives -1.
     */
    private suspend fun getVersion(): Int {
        val b = channel.sendData(ByteArray(0))
        if (!b.result || b.data == null || b.data.isEmpty()) {
            "Get version failed".logToFile("ChannelApi")
            return -1
        }
        if (b.data.size < 2 || b.data[0] != VERSION_RESPONSE) {
            "Version response not valid".logToFile("ChannelApi")
            return -1
        }
        return b.data[1].toInt()
    }

    /**
     * Sends the packets in order and waits on a reply only for packets flagged isReply. A failed
     * send, a missing or unparseable reply, or a rejected reply ends the loop with false.
     * Otherwise the result is true if an acknowledged packet was encrypted.
     */
    override suspend fun verifyChannel(generator: ChannelSessionIdGenerator): Boolean {
        var encrypt = false
        val sessionId = generator.sessionId
        val packets = splitPackets(sessionId, generator)
        for (packet in packets) {
            "Send data packet(${packet.index}) of module(${generator.moduleId})".logToFile("ChannelApi")
            val result = channel.sendData(
                packet.toByteArray(),
                packet.isReply
            )
            if (!result.result) {
                "Send data packet failed".logToFile("ChannelApi")
                encrypt = false
                break
            }
            if (packet.isReply) {
                if (result.data != null) {
                    val reply = ChannelReplyPacket.parse(result.data)
                    "Receive reply:${reply}".logToFile("ChannelApi")
                    if (reply == null) {
                        encrypt = false
                        break
                    }
                    if (reply.sessionId == sessionId && !reply.isError) {
                        "Send data packet response session id not match".logToFile("ChannelApi")
                        encrypt = false
                        break
                    }
                    if (packet.isEncrypted) {
                        encrypt = true
                    }
                } else {
                    "Send data packet response timeout".logToFile("ChannelApi")
                    encrypt = false
                    break
                }
            }
        }
        "Send data with session(${generator.sessionId}) of module(${generator.moduleId}) finished($encrypt)".logToFile(
            "ChannelApi"
        )
        return encrypt
    }

    /**
     * Example with mtu 20 and a 30-byte payload: the first chunk is 20-10=10 bytes (ofs 10), the
     * second is 20-4=16 bytes (ofs 26), and the third holds the last 4 bytes and carries the end
     * flag.
     */
    private fun splitPackets(
        sessionId: Int,
        generator: ChannelSessionIdGenerator
    ): List<ChannelPacket> {
        val mtuConfig = channel.channelProfile.mtu
        val mtu = mtuConfig.mtu
        val module = generator.moduleId
        val length = generator.payload.size
        val result = mutableListOf<ChannelPacket>()
        var ofs = 0
        var exceedWindow = 1
        var count = 0
        var index = 0
        while (ofs < generator.payload.size) {
            // the first packet carries the extended header
            val headOffset = if (exceedWindow != 0) 10 else 4
            val chunkSize = minOf(mtu - headOffset, generator.payload.size - ofs)
            val data = generator.payload.copyOfRange(ofs, ofs + chunkSize)
            ofs += chunkSize
            // The feature flags are ORed together; bit 1 (exWindow) is set only on the first
            // packet and decides the packet class in createPacket.
            val endToEnd = if (ofs >= generator.payload.size) 6 else 0x00
            val exWindow = if (exceedWindow != 0) 1 else 0x00
            count++
            val dataSinglePacket = if (isAckSlot(count, generator.length)) 4 else 0x00
            result.add(
                createPacket(
                    endToEnd or exWindow or dataSinglePacket,
                    sessionId,
                    index,
                    length,
                    module,
                    data
                )
            )
            // The packet index fits in one byte, so it wraps from 255 back to 0.
            index = (index + 1) % 256
            exceedWindow = 0
        }
        return result
    }

    private fun createPacket(
        feature: Int,
        sessionId: Int,
        index: Int,
        length: Int,
        module: Int,
        data: ByteArray
    ): ChannelPacket {
        // Only features with bit 1 set get the extended header that carries total length and
        // module.
        return if ((feature and 1) > 0) ExtendedChannelPacket(
            feature,
            sessionId,
            index,
            length,
            module,
            data
        ) else ChannelPacket(
            feature,
            sessionId,
            index,
            data
        )
    }

    /**
     * With interval 3, counts 3, 6, 9 are slots; an interval of 0 throws ArithmeticException.
     */
    private fun isAckSlot(count: Int, interval: Int): Boolean {
        return (count % interval) == 0
    }

    /**
     * Pairs a completed message with its module id for the dispatch queue.
     */
    private data class ChannelPacketResponse(
        val module: Int,
        val response: ChannelResponse
    )

}
