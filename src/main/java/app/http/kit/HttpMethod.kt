package app.http.kit

/**
 * Each of these needs a request body; GET is chosen by passing no method.
 */
enum class HttpMethod {
    /**
     * 通过 POST 方法请求数据
     */
    POST,

    /**
     * 通过 PUT 方法请求数据
     */
    PUT,

    /**
     * 通过 DELETE 方法请求数据
     */
    DELETE
}
