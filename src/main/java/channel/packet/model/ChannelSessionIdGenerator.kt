/*
 * Gives each instance one session id, taken lazily from a counter that all instances share, which
 * runs from 0 to 255 and wraps.
 */
package channel.packet.model

class ChannelSessionIdGenerator(
    val moduleId: Int,
    val payload: ByteArray,
    val length: Int
    ) {

    val sessionId by lazy { nextSessionId() }

    @Synchronized
    fun nextSessionId(): Int {
        return synchronized(Companion) {
            lastSessionId = ++lastSessionId % 256
            lastSessionId
        }
    }

    companion object {
        private var lastSessionId = -1
    }
}
