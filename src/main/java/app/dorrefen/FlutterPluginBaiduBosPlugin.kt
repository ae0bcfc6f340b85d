/*
 * Serves the Flutter channel "flutter_plugin_baidu_bos" with one method that uploads local files
 * through BaiduBosUploader. onAttachedToEngine must run first, because it sets the context and the
 * channel. onMethodCall creates the uploader lazily, preferring one registered in Koin, and reuses
 * it on later calls. Each upload runs in a GlobalScope coroutine, and its response is passed to
 * Flutter on the main dispatcher.
 */
package app.dorrefen

import android.content.Context
import androidx.annotation.NonNull
import app.log2.Log2
import com.normezo.flutter_plugin_baidu_bos.BaiduBosUploader
import com.google.gson.Gson
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** FlutterPluginBaiduBosPlugin */
class FlutterPluginBaiduBosPlugin : FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  /**
   * Created on the first upload and kept afterwards. Each call overwrites its isStaging before
   * launching.
   */
  private var uploader: BaiduBosUploader? = null
  private lateinit var context: Context

  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    context = flutterPluginBinding.applicationContext
    channel =
      MethodChannel(flutterPluginBinding.flutterEngine.dartExecutor, "flutter_plugin_baidu_bos")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
    when (call.method) {
      "uploadBOSObject" -> {
        if (uploader == null) {
          uploader = GlobalContext.getOrNull()?.getOrNull<BaiduBosUploader>() ?: BaiduBosUploader(
            context,
            true
          )
        }
        // All four arguments are required. A missing one throws at the !! before any upload
        // starts.
        val isStaging = call.argument<Boolean>("isStaging")!!
        val type = call.argument<String>("type")!!
        val token = call.argument<String>("token")!!
        val uploadList = call.argument<List<String>>("paths")!!
        // valueOf throws IllegalArgumentException when type is not the exact name of a FileType
        // constant.
        val fileType = BaiduBosUploader.FileType.valueOf(type)
        uploader!!.isStaging = isStaging
        GlobalScope.launch {
          val uploadResp =
            uploader!!.uploadFilesByPath(uploadList, fileType, token)
          Log2.debug { "FlutterPluginBaiduBosPlugin success " + Gson().toJson(uploadResp) }
          // Flutter expects the reply on the platform thread, so the response is moved from the
          // background coroutine to Dispatchers.Main.
          runInMain {
            result.success(uploadResp)
          }
        }
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  private fun runInMain(block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
      block()
    }
  }

  override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
    // Stops further calls from reaching this plugin. Uploads already launched in GlobalScope are
    // not cancelled.
    channel.setMethodCallHandler(null)
  }
}
