package app.proto.payload

import channel.module.ChannelModule
import channel.packet.model.ChannelSessionIdGenerator

/**
 * verifyChannel takes a generator, not a fixed ID, so the expected session ID comes from it at
 * verification time.
 */
interface ChannelHost {
    /**
     * Verifies the channel.
     *
     * @param expectedId a generator for a session ID
     * @return `true` if verification was successful
     */
    suspend fun verifyChannel(expectedId: ChannelSessionIdGenerator): Boolean

    /**
     * Resets the host.
     */
    fun reset()


    /**
     * Attaches a channel to the host.
     *
     * @param channel the channel
     */
    fun attach(channel: ChannelApi)

    /**
     * Hands the replies to the module's id to the module.
     */
    fun register(module: ChannelModule)

}
