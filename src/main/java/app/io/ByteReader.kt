/*
 * Reads little-endian unsigned values from a byte array and advances one shared position cursor
 * with each read.
 */
package app.io

@Suppress("MemberVisibilityCanPrivate")
class ByteReader(val bytes: ByteArray) {

    @Volatile
    var position = 0

    fun readLittleEndianInt(fallback: Int, count: Int): Int {
        // When fewer than count bytes remain, the fallback is returned and position still moves by
        // count. For example, with 3 bytes left, readInt returns the fallback and moves position
        // past the end.
        if ((bytes.size - position) < count) {
            position += count
            return fallback
        }

        // The lambda's position is the byte index, while this.position is the cursor. For example,
        // bytes 0x34, 0x12 give 0x1234.
        return (0 until count).asSequence().fold(0) { total, position ->
            total or ((bytes[this.position].toInt() and 0xFF) shl (8 * position)).also {
                this.position++
            }
        }
    }

    fun readLittleEndianLong(fallback: Long, count: Int): Long {
        if ((bytes.size - position) < count) {
            position += count
            return fallback
        }

        return (0 until count).asSequence().fold(0L) { total, position ->
            total or ((bytes[this.position].toLong() and 0xFFL) shl (8 * position)).also {
                this.position++
            }
        }
    }

    fun readShort(fallback: Int = 0): Int = readLittleEndianInt(fallback, 2)
    fun readByte(fallback: Int = 0): Int = readLittleEndianInt(fallback, 1)
    fun readInt(fallback: Int = 0): Int = readLittleEndianInt(fallback, 4)
    /**
     * The value is built as a Long, so a set top bit in the fourth byte stays positive.
     */
    fun readUnsignedInt(fallback: Long = 0): Long = readLittleEndianLong(fallback, 4)
}
