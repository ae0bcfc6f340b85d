package app.http.kit

import okhttp3.OkHttpClient
import okhttp3.Response

object HttpKit {
    /**
     * @return [Boolean] true interrupt request; false:not interrupt
     */
    var preHandler: ((Response, String) -> Boolean)? = null

    /**
     * checkToken reads this only to test initialisation; while unset, token status is never
     * checked.
     */
    lateinit var responsePreHandleMap: MutableMap<String, () -> Unit>

    lateinit var converter: JsonConverter

    private val clientMap: MutableMap<String, () -> OkHttpClient?> = mutableMapOf()

    /** Registers the factory of the client that [getClient] returns for [key]. */
    fun registerClient(key: String = "_￥_HttpKit", factory: () -> OkHttpClient?) {
        clientMap[key] = factory
    }

    /**
     * Throws IllegalArgumentException when the key has no factory or its factory returns null.
     */
    fun getClient(key: String = "_￥_HttpKit"): OkHttpClient {
        val client = clientMap[key]?.invoke()
        if (client == null) {
            throw IllegalArgumentException("未找到 $key 所对应的 OkHttpClient，请检查传参是否正确")
        } else {
            return client
        }
    }
}
