/*
 * Sends user info to the device through a channel module and waits for the device's
 * acknowledgement. setUserInfo and setLocation block their caller with runBlocking while
 * sendUserInfo does the work. sendUserInfo encodes the DTO, registers a one-slot channel for
 * responses whose first byte is 0x02, sends the bytes, then waits up to 15 seconds. onResponse
 * routes each incoming response by its first byte to the channel registered for it.
 */
package ble.userinfo

import app.cache.log.Logger
import app.proto.payload.ChannelResponse
import app.scale.measure.UserInfo
import bluetooth.callback.ByteUtils
import channel.module.ChannelModule
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import profile.user.WearInfo

class UserInfoModule: ChannelModule(), CoroutineScope, UserInfoCallback {

    private val job: Job by lazy { Job() }

    // response channels keyed by the first byte of the response
    private val channels = mutableMapOf<Byte, Channel<ChannelResponse>>()

    override val moduleId = 23

    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Default

    override fun setUserInfo(info: UserInfo): Boolean {
        return runBlocking {
            sendUserInfo(parseUserInfo(info))
        }
    }

    override fun setLocation(location: WearInfo): Boolean {
        return runBlocking {
            sendUserInfo(UserInfoDto(location = location))
        }
    }

    suspend fun sendUserInfo(dto: UserInfoDto): Boolean {
        // If the DTO cannot be encoded, nothing is sent and the result is false.
        val bleBytes = dto.toBleBytes() ?: return false
        Logger.logToFile(TAG, "setUserInfo bleBytes: ${ByteUtils.toHexString(bleBytes)}")
        // The channel is created before sending, so a quick reply already has a place to land.
        // Capacity 1 lets the reply be buffered before receive starts. Each call replaces any
        // earlier channel for 0x02.
        channels[0x02]  = Channel(1)
        val ret = sendDataWithResult(bleBytes)
        Logger.logToFile(TAG, "setUserInfo ret: $ret")
        // On timeout the response is null, so the call returns false.
        val response = withTimeoutOrNull(15 * 1000L) {
            channels[0x02]?.receive()
        }
        Logger.logToFile(TAG, "setUserInfo response: ${response?.describe()}")
        // Only a reply of exactly [0x02, 0x01] counts as success. For example, [0x02, 0x00] or a
        // three-byte reply gives false.
        return response?.data?.let {
            it.size == 2 && it[0] == 0x02.toByte() && it[1] == 0x01.toByte()
        } ?: false
    }

    override fun onResponse(response: ChannelResponse) {
        // A response with empty data, or with a first byte that has no channel, is ignored.
        // trySend never suspends, so a reply arriving while the slot is full is dropped.
        response.data.firstOrNull()?.let { channels[it]?.trySend(response) }
    }

    companion object {
        private const val TAG = "UserInfoModule"
    }
}
