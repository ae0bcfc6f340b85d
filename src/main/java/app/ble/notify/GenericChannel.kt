/*
 * Sends raw frame bytes and returns the parsed response, or null.
 */
package app.ble.notify

interface GenericChannel {
    /**
     * The implementation below treats the timeout as milliseconds, so this default waits 10
     * seconds.
     */
    fun send(data: ByteArray): GenericResponse? = sendWithTimeout(data, 10_000)
    fun sendWithTimeout(data: ByteArray, timeout: Int): GenericResponse?

    companion object GenericChannelHolder {
    }
}
