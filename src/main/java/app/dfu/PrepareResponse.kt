/*
 * Holds a prepare-transfer reply: received size and CRC; code 1 means success.
 */
package app.dfu

class PrepareResponse(val code: Int, val receiveSize: Int, val receiveDataCrc: Long) {
    fun isSuccess(): Boolean {
        return code == 1
    }

    override fun toString(): String {
        return "PrepareResponse(code=$code, receiveSize=$receiveSize, receiveDataCrc=$receiveDataCrc)"
    }
}
