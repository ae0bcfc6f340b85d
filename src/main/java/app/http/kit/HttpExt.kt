/*
 * Apply an optional configuration block to an OkHttp builder before building it; call executes
 * synchronously and blocks the current thread.
 */
package app.http.kit

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun HttpUrl.newHttpUrl(url: String? = null, block: (HttpUrl.Builder.() -> Unit)? = null): HttpUrl {
    val builder = url?.let { newBuilder(it) } ?: newBuilder()

    block?.invoke(builder)

    return builder.build()
}

fun newRequest(block: (Request.Builder.() -> Unit)?): Request {
    val builder = Request.Builder()

    block?.invoke(builder)

    return builder.build()
}

fun OkHttpClient.call(request: Request): Response {
    return newCall(request).execute()
}
