/*
 * Resolves a path against an endpoint's base URL, adds query parameters, method, body and headers
 * to a Request, and sends it synchronously on the endpoint's client.
 */
package app.http.kit

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

private fun HttpEndpoint.buildUrl(url: String): HttpUrl {
    // Absolute addresses are used as given; otherwise the path is joined to baseUrl by plain
    // concatenation, so a base ending in /api/ plus users gives /api/users.
    return if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
        HttpUrl.get(url)
    } else {
        HttpUrl.get("${baseUrl()}$url")
    }
}

/**
 * 采用 Get 方法请求数据
 *
 * @param url Http 地址，可以是完整的地址或相对于 [baseUrl] 的相对地址
 * @param queryParams Get 请求可以包含的请求参数，该参数可选
 * @param headers Http 请求头，可选填
 */
fun HttpEndpoint.httpGet(
    url: String,
    queryParams: Map<String, String>? = null,
    headers: Map<String, String>? = null
): Response {
    return okHttpClient().call(buildRequest(queryParams, url, headers = headers))
}

private fun HttpEndpoint.buildRequest(
    queryParams: Map<String, String>?,
    url: String,
    body: RequestBody? = null,
    headers: Map<String, String>?,
    method: HttpMethod? = null
): Request {
    val reqUrl = if (queryParams == null) {
        buildUrl(url)
    } else {
        buildUrl(url).newHttpUrl {
            queryParams.forEach { (key, value) ->
                addQueryParameter(key, value)
            }
        }
    }

    return newRequest {
        url(reqUrl)

        // A null method leaves the builder's default GET; POST, PUT and DELETE need a non-null
        // body.
        when (method) {
            HttpMethod.POST -> post(body!!)
            HttpMethod.PUT -> put(body!!)
            HttpMethod.DELETE -> delete(body!!)
            else -> {

            }
        }

        // Sets all headers at once from the map; an empty map adds nothing.
        if (headers != null && headers.isNotEmpty()) {
            headers(Headers.of(headers.toMap()))
        }
    }
}
