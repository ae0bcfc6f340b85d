/*
 * Sends a payload through ChannelApiImpl, over a BleChannelImpl on a connected BandProfile, and
 * checks that the reply reaches the callback registered for its module. In the first test the peer
 * answers with 2 followed by 1 only when the whole 300-byte payload for module 23 arrived with its
 * last byte intact. In the second test nobody answers, and verifyChannel returns false.
 */
package app.proto.payload

import app.device.peer.Peers
import ble.profile.gatt.BandProfile
import bluetooth.callback.ByteUtils
import channel.packet.model.ChannelSessionIdGenerator
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelTransportTest {
    private val peer = Peers.plain("AA:BB:CC:DD:EE:02")

    private fun connect() = Peers.connect(BandProfile(RuntimeEnvironment.getApplication(), peer.device, null))

    @Test
    fun moduleSendsPayloadAndGetsItsReply() {
        // 300 bytes: many packets, the 16th asking for an ack
        peer.channel { module, payload -> byteArrayOf(2, if (module == 23 && payload.size == 300 && payload[299] == 299.toByte()) 1 else 0) }
        val replies = LinkedBlockingQueue<ChannelResponse>()
        // Replies for module 23 land in the queue through the callback registered on the holder.
        val host = ChannelApiImpl(BleChannelImpl(connect()), ChannelCallbackHolder().apply { register(23) { replies.add(it) } })
        assertTrue(runBlocking { host.verifyChannel(ChannelSessionIdGenerator(23, ByteArray(300) { it.toByte() }, 16)) })
        assertArrayEquals(byteArrayOf(2, 1), replies.poll(5, SECONDS)!!.data)
    }

    @Test
    fun unansweredSessionFails() {
        // the channel's characteristics, but no one answering on them
        peer.add(ByteUtils.toUuid("FEE1"), ByteUtils.toUuid(0x16), 0x18, null)
        peer.add(ByteUtils.toUuid("FEE1"), ByteUtils.toUuid(0x17), 0x18, null)
        val host = ChannelApiImpl(BleChannelImpl(connect()), ChannelCallbackHolder())
        assertFalse(runBlocking { host.verifyChannel(ChannelSessionIdGenerator(23, ByteArray(4), 16)) })
    }
}
