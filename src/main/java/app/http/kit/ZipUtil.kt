package app.http.kit

import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

/** Decodes gzip and zlib response bodies to text; null when the bytes can't be decoded. */
object ZipUtil {
    fun gzipDecode(bytes: ByteArray, charsetName: String): String? =
        runCatching { String(GZIPInputStream(bytes.inputStream()).readBytes(), charset(charsetName)) }.getOrNull()

    fun zlibDecode(bytes: ByteArray, charsetName: String): String? =
        runCatching { String(InflaterInputStream(bytes.inputStream()).readBytes(), charset(charsetName)) }.getOrNull()
}
