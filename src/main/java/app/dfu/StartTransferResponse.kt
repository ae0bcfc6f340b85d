/*
 * Wraps a start-transfer reply status; code 1 counts as success.
 */
package app.dfu

class StartTransferResponse(private val code: Int) {
    fun isSuccess(): Boolean {
        return code == 1
    }

    override fun toString(): String {
        return "StartTransferResponse(code=$code)"
    }
}
