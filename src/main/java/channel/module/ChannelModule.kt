/*
 * Base for channel modules: a subclass sets moduleId and handles replies in onResponse.
 */
package channel.module

import app.proto.payload.ChannelHost
import app.proto.payload.ChannelResponse
import channel.packet.model.ChannelSessionIdGenerator

open class ChannelModule {
    open val moduleId = 0

    lateinit var channelApi: ChannelHost

    /**
     * Gets each reply the device sends to this module.
     */
    open fun onResponse(response: ChannelResponse) {
    }

    /**
     * channelApi must already be set, as the factory does, or lateinit access throws; the result
     * is the host's verifyChannel answer for a new generator tagging bs with moduleId and length.
     */
    protected suspend fun sendDataWithResult(
        bs: ByteArray,
        length: Int = 16
    ): Boolean {
        return channelApi.verifyChannel(
            ChannelSessionIdGenerator(
                moduleId,
                bs,
                length
            )
        )
    }
}
