/*
 * Serves a Flutter method channel named im_kit and answers its calls either directly or through
 * function objects fetched from the Koin global container. onAttachedToEngine must run first to
 * create the channel and register this handler, and onDetachedFromEngine unregisters it. getToken
 * and isStaging run their function in GlobalScope off the main thread and switch to
 * Dispatchers.Main to reply.
 */
package app.im.plugin

import app.functions.BooleanFunction
import app.functions.ObjectFunction
import app.functions.StringFunction
import app.functions.StringPairFunction
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** ImKitPlugin */
class ImKitPlugin: FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.flutterEngine.dartExecutor, "im_kit")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "getPlatformVersion" -> {
        result.success("Android ${android.os.Build.VERSION.RELEASE}")
      }
      "handleMutuallyLogin" -> {
        val StringPair = GlobalContext.get().get<StringPairFunction>()
        // With !!, a missing or null argument throws a NullPointerException before the function
        // runs or success is sent.
        val mutime = call.argument<String>("mutime")!!
        val mutimeLong = call.argument<String>("mutimeLong")!!
        StringPair.invoke(mutime, mutimeLong)
        result.success(null)
      }
      "handleInvalidToken" -> {
        val obj = GlobalContext.get().get<ObjectFunction>()
        obj.invoke()
        result.success(null)
      }
      "getToken" -> {
        // The lookup and call run on a GlobalScope background dispatcher, so a slow function does
        // not block the platform thread; the reply goes back through Dispatchers.Main so that
        // result is answered on the main thread.
        GlobalScope.launch {
          val StringFunction = GlobalContext.get().get<StringFunction>()
          val token = StringFunction.invoke()
          GlobalScope.launch (Dispatchers.Main) {
            result.success(token)
          }
        }
      }
      "isStaging" -> {
        GlobalScope.launch {
          val booleanFunction = GlobalContext.get().get<BooleanFunction>()
          val isStaging = booleanFunction.invoke()
          GlobalScope.launch (Dispatchers.Main) {
            result.success(isStaging)
          }
        }
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only the handler is cleared; the channel field keeps its reference.
    channel.setMethodCallHandler(null)
  }

  companion object
}
