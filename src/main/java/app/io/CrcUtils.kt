package app.io

import app.cache.log.Logger
import java.io.InputStream
import java.util.zip.CRC32

object CrcUtils {
    /**
     * Requires a stream that supports mark and reset.
     */
    fun computeCrc(inputStream: InputStream, size: Int): Long {
        val crc32 = CRC32()
        var start = 0
        val bytes = ByteArray(4096)

        Logger.logInfo("CRCUtils", "size:$size")

        // The stream is restored afterwards, so callers can read the same bytes again.
        inputStream.mark(size)

        // Reads chunks of up to 4096 bytes until size bytes are read or the stream ends, e.g. size 10000 reads 4096, 4096, 1808.
        while (start < size) {
            val readBytes = inputStream.read(bytes, 0, minOf(bytes.size, size - start))
            if (readBytes < 0) break
            crc32.update(bytes, 0, readBytes)
            start += readBytes
        }

        Logger.logInfo("CRCUtils", "read size:$start")

        inputStream.reset()

        val toLong: Long = crc32.value
        Logger.logInfo("CRCUtils", "crc:$toLong," + java.lang.Long.toHexString(toLong))

        return toLong
    }
}
