/*
 * Exposes a Flutter method channel named "flutter_algorithm" that answers only
 * "getPlatformVersion", with "Android " plus the device's release string, and replies
 * notImplemented to every other method name. onDetachedFromEngine does nothing.
 */
package app.algorithm

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** AlgorithmPlugin */
class AlgorithmPlugin: FlutterPlugin, MethodCallHandler {

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    val channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_algorithm")
    // The handler registered here is a fresh AlgorithmPlugin instance, not the instance the engine
    // attached.
    channel.setMethodCallHandler(AlgorithmPlugin())
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${android.os.Build.VERSION.RELEASE}")
    } else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

  companion object
}
