/*
 * Decodes a buffered response body to text. The charset comes from the Content-Type, or UTF-8 if
 * there is none. Gzip and zlib bodies are inflated through ZipUtil, which receives the charset as
 * a bare name; other bodies are read directly.
 */
package app.http.kit

import okhttp3.ResponseBody
import okio.Buffer
import java.nio.charset.Charset

fun ResponseBody.parseContent(encoding: String?, clone: Buffer): String? {
    var charset: Charset = Charset.forName("UTF-8")
    val contentType = contentType()
    if (contentType != null) {
        charset = contentType.charset(charset)!!
    }

    return if (encoding != null && encoding.equals("gzip", ignoreCase = true)) {
        val gzipStr = clone.readByteArray()
        ZipUtil.gzipDecode(gzipStr, extractCharsetName(charset))
    } else if (encoding != null && encoding.equals("zlib", ignoreCase = true)) {
        val zlibStr = clone.readByteArray()
        ZipUtil.zlibDecode(zlibStr, extractCharsetName(charset))
    } else {
        clone.readString(charset)
    }
}

/**
 * If the text contains "[", returns what lies between it and the final character, so "X[UTF-8]"
 * gives "UTF-8".
 */
private fun extractCharsetName(charset: Charset): String {
    val tempStr = charset.toString()
    var start = tempStr.indexOf("[")
    if (start != -1) {
        start++
        val end = tempStr.length - 1
        return tempStr.substring(start, end)
    }
    return tempStr
}
