/*
 * Result handed to module callbacks; the code here uses errorCode 0 for a complete message and 4
 * for failures.
 */
package app.proto.payload

import bluetooth.callback.toHexString

class ChannelResponse(
    val errorCode: Int,
    val msg: String = "",
    val data: ByteArray = ByteArray(0)
) {
    companion object {}

    override fun toString(): String {
        return "ChannelResponse(errorCode=$errorCode, msg='$msg', data=${data.contentToString()})"
    }

    /**
     * Like toString, but shows data as hex instead of signed decimal bytes.
     */
    fun describe():String {
        return "ChannelResponse(errorCode=$errorCode, msg='$msg', data=${data.toHexString()})"
    }
}
