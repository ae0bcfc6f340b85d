package app.proto.payload

import channel.packet.model.ChannelOptions

/**
 * With isFrame true, BleChannelImpl sends a command and returns the device reply. Otherwise it
 * only reports whether the write succeeded.
 */
interface ChannelApi {
    /**
     * Profile of the channel, holding the device MTU.
     */
    val channelProfile: ChannelOptions

    /**
     * Sends a data packet to the device.
     *
     * @param data a [ByteArray] containing the data to send
     */
    suspend fun sendData(data: ByteArray, isFrame: Boolean = false): DataSendResponse

    /**
     * Sets the callback to be called when the device sends data.
     *
     * @param callback the callback
     */
    fun setCallback(callback: (ByteArray) -> Unit)
    /**
     * Sends a notify over the channel
     */
    fun sendNotify(data: ByteArray): Boolean
}
