/*
 * Holds a send result flag and optional reply bytes, printed by content.
 */
package app.proto.payload

class DataSendResponse(val result: Boolean, val data: ByteArray? = null) {
    override fun toString(): String {
        return "DataSendResponse(result=$result, data=${data?.contentToString()})"
    }
}
