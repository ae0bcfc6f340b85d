/*
 * Wraps a response code, and only code 1 counts as success.
 */
package app.dfu

class UpgradeResponse(val code: Int) {
    fun isSuccess() = code == 1

    override fun toString(): String {
        return "UpgradeResponse(code=$code)"
    }
}
