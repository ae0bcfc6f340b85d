/*
 * Turns a response body into a value of a reflected type.
 */
package app.http.kit

import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * 数据转换器
 */
interface JsonConverter {
    fun <T> convert(body: ResponseBody, type: Type): T?
}
