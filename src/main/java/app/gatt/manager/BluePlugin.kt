/*
 * Bridges a Flutter method channel and a message channel to one BlueDeviceApi. Attaching to the
 * engine creates the method channel and registers this object as its handler. It then sets up the
 * message channel, which also stores the application context and starts logging. Each method call
 * is dispatched by name: protobuf messages arrive as byte arrays and are parsed, plain values are
 * cast, and the work goes to a device API that is created lazily on first use. Most branches leave
 * the reply to the device API, and a few reply success themselves.
 */
package app.gatt.manager

import android.content.Context
import app.device.profile.ProfileUtils
import app.gatt.manager.GattManager.initLogging
import app.gatt.dev.Logcat
import app.gatt.dev.info
import app.notify.alert.AlertType
import app.proto.measurement.ActivityIntensity
import app.proto.measurement.ActivityScore
import app.proto.measurement.AuthArgument
import app.proto.measurement.DeviceSensorType
import app.proto.measurement.Sample2
import app.proto.measurement.WearConfig
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.view.FlutterMain
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class BluePlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    /**
     * Built on first access, which comes only after onAttachedToEngine has set channel, because
     * calls reach onMethodCall only once the handler is registered. The handler is constructed
     * with that channel.
     */
    private val deviceApiLazy: Lazy<BlueDeviceApi> = lazy { WearDeviceHandler(channel) }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "com.normezo.flutter.blue/protocol")
        channel.setMethodCallHandler(this)
        this.registerMessageChannel(binding.applicationContext, binding.binaryMessenger)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "writeUserInfo" -> {
                // Dart sends protobuf messages as typed byte lists, which the standard codec
                // delivers as ByteArray. Any other argument type fails this cast with
                // ClassCastException.
                val arguments = call.arguments as ByteArray
                val bip = Sample2.parseFrom(arguments)
                deviceApi.writeUserInfo(bip, result)
            }
            "setWearConfig" -> {
                val arguments: ByteArray = call.arguments()
                val wearConfig = WearConfig.parseFrom(arguments)
                deviceApi.setWearConfig(wearConfig, result)
            }
            "writeActivityScore" -> {
                val arguments = call.arguments as ByteArray
                val activityScore = ActivityScore.parseFrom(arguments)
                deviceApi.writeActivityScore(activityScore, result)
            }
            "addOrRemoveActivityIntensityTime" -> {
                val arguments = call.arguments as ByteArray
                val activityIntensity = ActivityIntensity.parseFrom(arguments)
                deviceApi.addOrRemoveActivityIntensityTime(activityIntensity, result)
            }
            "getDeviceInfo" -> deviceApi.getDeviceInfo(result)
            "lookupDevice" -> deviceApi.alertDevice(AlertType.ALERT_FIND, result)
            "writeTime" -> {
                // The value is cast through Number because the standard codec delivers an integer
                // that fits in 32 bits as Int and a larger one as Long. Both widen to Long here.
                val arguments = (call.arguments as Number).toLong()
                deviceApi.writeTime(arguments, result)
            }
            "writeLiftWristSwitch" -> {
                val arguments = call.arguments as Boolean
                deviceApi.writeLiftWristSwitch(arguments, result)
            }
            "writeMaxHrOffset" -> {
                val arguments = call.arguments as Int
                deviceApi.writeMaxHrOffset(arguments, result)
            }
            "unbind" -> deviceApi.unbind(result)
            "cancelBind" -> deviceApi.cancelBind(result)
            "upgrade" -> {
                val deviceFilePath = call.arguments as String
                // Turns the Flutter asset name into the key under which the AssetManager stores
                // it.
                val path = FlutterMain.getLookupKeyForAsset(deviceFilePath)
                // The asset is copied to a fixed file name in the app's external firmware
                // directory, overwriting any earlier copy, so the upgrade works from a real file
                // path.
                val destFile = File(context.getExternalFilesDir("firmware"), "upgrade.sign")
                // runBlocking holds the calling thread until the copy on the IO dispatcher
                // finishes, so upgradeFirmware never sees a partly written file.
                runBlocking(Dispatchers.IO) {
                    copyStreamToFile(context.assets.open(path), destFile)
                }
                deviceApi.upgradeFirmware(destFile.absolutePath, channel, result)
            }

            "auth" -> {
                val arguments: ByteArray = call.arguments()
                val authArgument = AuthArgument.parseFrom(arguments)
                deviceApi.authenticate(context, authArgument, result)
            }

            "getAuthKey" -> {
                deviceApi.getAuthKey(result)
            }

            "sendHeartBeat" -> {
                deviceApi.sendHeartBeat(result)
            }

            // 检测心率
            "openOrCloseHR" -> {
                val arguments: Boolean = call.arguments()
                deviceApi.openOrCloseHR(arguments, channel, result)
            }
            "startSyncDeviceSensorData" -> {
                Logcat.info { "========CHANNEL_START_SYNC_DEVICE_SENSOR_DATA=========" }
                // Expects a map with an Int "type", which is the DeviceSensorType number, and a
                // Long "time" that is taken as epoch milliseconds.
                val arguments = call.arguments as HashMap<*, *>
                val dataType = arguments["type"] as Int
                val startCal = arguments["time"] as Long
                val fromCal = Calendar.getInstance().apply {
                    // The DST offset is computed while the calendar still holds the current time,
                    // and is then subtracted. For example, a time of 10,000,000 with an offset of
                    // 3,600,000 starts the sync at 6,400,000.
                    timeInMillis = startCal - ProfileUtils.getDstOffset(this)
                }
                Logcat.info { "========CHANNEL_START_SYNC_DEVICE_SENSOR_DATA=========" }
                deviceApi.startSyncDeviceSensorData(
                    fromCal,
                    DeviceSensorType.forNumber(dataType),
                    channel
                )
                // Replies at once. The sync is handed channel for anything it reports later.
                result.success(null)
            }
            "systemLanguage" -> {
                val arguments = call.arguments as HashMap<*, *>
                val language = arguments["language"] as String
                val country = arguments["country"] as String
                deviceApi.setSystemLanguage(Locale(language, country), result)
            }
            "setAutoReconnect" -> {
                val arguments = call.arguments as Boolean
                deviceApi.setAutoReconnect(arguments)
                result.success(null)
            }
            "getBatteryInfo" ->
                deviceApi.getBatteryInfo(result)

            "setEnvironment" -> {
                val isTestEnv = call.arguments as Boolean
                deviceApi.setEnvironment(isTestEnv)
                result.success(null)
            }
            "systemTimeFormatter" -> {
                val isTestEnv = call.arguments as Boolean
                deviceApi.systemTimeFormatter(isTestEnv, result)
            }
            else -> result.notImplemented()
        }
    }

    private fun registerMessageChannel(context: Context, messenger: BinaryMessenger) {
        // Saved for the upgrade and auth branches, which read it on later method calls;
        // onAttachedToEngine must therefore register this channel.
        this.context = context
        initLogging(true, context)
        // A second channel using the standard codec, for log reads that answer through a reply
        // instead of a MethodChannel.Result.
        val messageChannel = BasicMessageChannel<Any>(
            messenger,
            "com.normezo.flutter.blue/protocol/message",
            StandardMessageCodec.INSTANCE
        )
        messageChannel.setMessageHandler(object : BasicMessageChannel.MessageHandler<Any> {
            override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
                val map = message as Map<*, *>
                println("----->1 $map")
                // Every message must be a map. Only the readDeviceLogData type is served, and
                // anything else gets a null reply so the Dart sender still receives an answer.
                when (map["type"]) {
                    "readDeviceLogData" -> deviceApi.readDeviceLogData(context, reply)
                    else -> reply.reply(null)
                }
            }
        })
    }

    @Throws(IOException::class)
    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        // use closes both streams even if reading or writing throws. Data moves in 1024-byte
        // chunks until read returns -1 at the end of the stream.
        inputStream.use {
            FileOutputStream(outputFile).use { out ->
                val buffer = ByteArray(1024)
                var length = inputStream.read(buffer)
                while (length != -1) {
                    out.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
                out.flush()
            }
        }
    }

    /**
     * Each access goes through the lazy holder, so the handler is built once and shared by every
     * later call.
     */
    private val deviceApi: BlueDeviceApi
        get() = deviceApiLazy.value
}
