/*
 * Decodes an earbud's playback status from a six-byte payload; Parser.parse creates the object and
 * fills it through the setters.
 */
package app.device.musicstate

import bluetooth.callback.ByteUtils

class EarbudMusicState {
    @JvmField
    var state = 0

    @JvmField
    var mode = 0

    @JvmField
    var musicId = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setMusicId(musicId: Int) {
        this.musicId = musicId
    }

    fun setState(state: Int) {
        this.state = state
    }

    override fun toString(): String {
        return "EarbudCurrentMusicState{state:$state,mode:$mode,musicId:$musicId}"
    }

    fun getMusicId(): Int {
        return musicId
    }

    /**
     * Only state 1 counts as playing; the default 0 and every other value report false.
     */
    fun isPlaying(): Boolean {
        return state == 1
    }


    companion object Parser {
        fun parse(data: ByteArray?): EarbudMusicState? {
            if (data == null || data.size != 6) {
                return null
            }
            val earbudMusicState = EarbudMusicState()
            // Masking with 0xFF reads the byte as unsigned, so 0xFF gives 255 instead of -1; byte
            // 1 is read the same way.
            earbudMusicState.setState(data[0].toInt() and 0xFF)
            earbudMusicState.setMode(data[1].toInt() and 0xFF)
            earbudMusicState.setMusicId(ByteUtils.bytesToInt(data, 2, 4))

            return earbudMusicState
        }
    }
}
