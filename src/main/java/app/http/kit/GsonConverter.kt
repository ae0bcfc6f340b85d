package app.http.kit

import com.google.gson.Gson
import okhttp3.ResponseBody
import java.lang.reflect.Type

/** The kit's [JsonConverter]: reads the body with Gson. */
class GsonConverter(private val gson: Gson = Gson()) : JsonConverter {
    override fun <T> convert(body: ResponseBody, type: Type): T? = gson.fromJson(body.charStream(), type)
}
