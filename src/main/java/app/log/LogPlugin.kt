/*
 * Routes log calls from the Flutter channel "com.normezo.hmlog.flutter" into Log2, after planting
 * a FileLogTree on engine attach that writes under a "log" folder inside the app's files
 * directory. The "log" method maps an integer level to a Log2 call, "logPaths" returns the
 * absolute paths of files in that folder, and "logFlush" flushes Log2. logDirPath is set during
 * attach and read by logPaths.
 */
package app.log

import app.log2.FileLogTree
import app.log2.Log2
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File

/** LogPlugin */
class LogPlugin : FlutterPlugin, MethodCallHandler {

    lateinit var channel: MethodChannel

    lateinit var logDirPath:String

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {

        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.normezo.hmlog.flutter")

        channel.setMethodCallHandler(this)

        val context = flutterPluginBinding.applicationContext

        val logRootDir = context.filesDir.absolutePath

        // E.g. a files directory ending in "/files" yields a log directory ending in "/files/log".
        logDirPath = "$logRootDir/log"

        Log2.plant(FileLogTree(2,logRootDir,logDirPath))

    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }


    override fun onMethodCall(call: MethodCall, result: Result) {

        if (call.method == "log") {
            // Levels map 0 verbose, 1 debug, 2 info, 3 error and 4 wtfWithCode; a null or other
            // level replies with error "404".
            val level = call.argument<Int>("level")
            val tag = call.argument<String>("tag")
            val error_code = call.argument<String>("code")

            val file = call.argument<String>("file")
            val function = call.argument<String>("function")
            val line = call.argument<Int>("line")

            val content = call.argument<String>("message")
            when {
                level == 0 -> {
                    // String templates turn a missing tag into the literal text "null" rather than
                    // failing.
                    Log2.verbose("$tag") { content }
                }
                level == 1 -> {
                    Log2.debug("$tag") { content }
                }
                level == 2 -> {
                    Log2.info("$tag") { content }
                }

                level == 3 -> {
                    Log2.error("$tag"){content}
                }
                level == 4 -> {
                    // A missing code likewise becomes the text "null" through the template.
                    Log2.wtfWithCode("$tag","$error_code"){content}
                }

                else -> {
                    result.error("404", "no level", null)
                }

            }
            // Success is sent only for levels 0 to 4, so each call gets exactly one reply, either
            // this success or the error above.
            if (level != null && level in 0..4) result.success(null)

        }else if (call.method=="logPaths"){

            val logDir = File(logDirPath)
            if (logDir.exists()){

                // java.io.File.listFiles gives no ordering guarantee, so Flutter receives the
                // paths in arbitrary order.
                result.success(logDir.listFiles().map { it.absolutePath })

            }else{
                // A log directory that does not exist yet replies with error "404" instead of an
                // empty list.
                result.error("404","no log path",null)
            }

        }else if (call.method=="logFlush"){
            Log2.flush()
            result.success(null)
        }else{

            result.notImplemented()
            
        }


    }
}
