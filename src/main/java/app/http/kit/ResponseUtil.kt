/*
 * Reads a response body as text without consuming it, then checks that text for token errors
 * through HttpKit's pre-handler and a Gson-parsed status.
 */
package app.http.kit

import app.token.CommonToken
import com.google.gson.Gson
import com.normezo.http.exception.IllegalTokenException
import okhttp3.Response

fun Response.responseToJsonStr(): String {
    val body = newBuilder().build().body()!!
    val source = body.source()

    // Loads the whole body into the source buffer; decoding a clone leaves those bytes for later
    // readers.
    source.request(Long.MAX_VALUE)

    val buffer = source.buffer()

    val encodeName = headers().get("Content-Encoding")

    return body.parseContent(encodeName, buffer.clone())!!
}

private fun checkBlocked(response: Response, json: String) {
    if (HttpKit.preHandler?.invoke(response, json) == true) {
        throw IllegalTokenException()
    }
}

fun Response.checkToken(json: String) {
    checkBlocked(this, json)

    try {
        // 未初始化时会抛出异常，此时直接返回
        HttpKit.responsePreHandleMap

        Gson().fromJson(json, CommonToken::class.java).status.throwError()
    } catch (e: Throwable) {
        // Only IllegalTokenException is rethrown; every other failure, including a JSON parse
        // error, ends the check silently.
        if (e is IllegalTokenException) {
            throw e
        } else {
            return
        }
    }
}
