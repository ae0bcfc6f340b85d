package app.http.kit

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * 声明业务模块的 Http 基础配置
 */
interface HttpEndpoint {
    /**
     * 定义请求的基础路径，必须是一个以 / 结尾的地址。
     */
    fun baseUrl(): HttpUrl

    /**
     * 所使用的 OkHttpClient
     */
    fun okHttpClient(): OkHttpClient = HttpKit.getClient()
}
