package channel.module

import app.proto.payload.ChannelHost
import channel.packet.model.ChannelSessionIdGenerator

open class ChannelModule {
    open val moduleId = 0

    /**
     * Must be assigned before sendDataWithResult, or access throws.
     */
    lateinit var channelApi: ChannelHost

    protected suspend fun sendDataWithResult(
        bs: ByteArray,
        length: Int = 16
    ): Boolean {
        // Each call builds a new generator, so its lazy sessionId is drawn separately.
        return channelApi.verifyChannel(
            ChannelSessionIdGenerator(
                moduleId,
                bs,
                length
            )
        )
    }
}
