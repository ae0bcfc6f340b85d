/*
 * Carries the size the device notified for continuing a transfer.
 */
package app.dfu

class TransferContinueResponse(val size: Int) {
    override fun toString(): String {
        return "TransferContinueResponse(size=$size)"
    }
}
