package app.gatt.manager

import android.content.Context
import app.device.BaseBleDevice
import app.device.callback.ResultCallback
import app.gatt.manager.getAuthInfo as toCommand
import app.heartrate.uuid.progress.ProgressInfo
import app.notify.alert.AlertType
import app.proto.measurement.ActivityIntensity
import app.proto.measurement.ActivityScore
import app.proto.measurement.AuthArgument
import app.proto.measurement.DeviceSensorType
import app.proto.measurement.Sample2
import app.proto.measurement.WearConfig
import app.sync.profile.LogSyncTask
import device.crypto.Crypto
import device.crypto.ErrorResponse
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import util.holder.ValueHolder
import java.io.File
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * BluePlugin's device operations on the device the program holds (DeviceHolder). Each runs on the
 * device's background thread and answers Dart once on the main thread: the protobuf bytes of what
 * was read, the Boolean the device gave for a write, or an error when no device is connected.
 */
internal class WearDeviceHandler(private val channel: MethodChannel) : BlueDeviceApi {

    private val device: BaseBleDevice get() = DeviceHolder.device as BaseBleDevice

    /** Runs [task] off the platform thread and replies with its value; a device not connected is an error. */
    private fun MethodChannel.Result.answer(task: (BaseBleDevice) -> Any?) {
        val target = device
        if (!target.isDeviceAvailable) {
            error("unavailable", "device not connected", null)
            return
        }
        target.runInBackground {
            try {
                postSuccess(task(target))
            } catch (e: Exception) {
                postError("error", e.toString())
            }
        }
    }

    override fun getDeviceInfo(result: MethodChannel.Result) =
        result.answer { it.deviceInfo.asBlueInfo().toByteArray() }

    override fun getBatteryInfo(result: MethodChannel.Result) =
        result.answer { it.profile.batteryInfo.asBlueInfo().toByteArray() }

    override fun writeTime(seconds: Long, result: MethodChannel.Result) =
        result.answer { it.profile.setDateTime(Calendar.getInstance().apply { timeInMillis = seconds * 1000 }) }

    /** The device's challenge is answered with AES over the session key; the reply is the outcome as an ErrorMessage. */
    override fun authenticate(context: Context, authArgument: AuthArgument, result: MethodChannel.Result) =
        result.answer {
            val code = it.authenticate(authArgument.authInfo.toCommand(), object : Crypto {
                override fun process(errorResponse: ErrorResponse) {}

                override fun encrypt(input: ByteArray, key: ByteArray, mode: Int): ByteArray =
                    Cipher.getInstance("AES/ECB/NoPadding").run {
                        init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
                        doFinal(input)
                    }
            })
            ErrorResponse(code).toProtoArray()
        }

    /** Pulls the device log into the app's files; the reply is the file's path, or null when the device gave none. */
    override fun readDeviceLogData(context: Context, reply: BasicMessageChannel.Reply<Any>) {
        val target = device
        val file = File(context.filesDir, "device.log")
        target.runOnDeviceThread(LogSyncTask(target.profile, file, object : ResultCallback<File> {
            override fun onDone() {}

            override fun onFailure(values: ProgressInfo?) {}

            override fun onSuccess(result: File, values: ValueHolder) {
                mainHandler.post { reply.reply(if (values.value == 0) result.absolutePath else null) }
            }
        }))
    }

    override fun unbind(result: MethodChannel.Result) = result.answer { it.release(); true }

    override fun cancelBind(result: MethodChannel.Result) = result.answer { it.release(); true }

    override fun addOrRemoveActivityIntensityTime(activityIntensity: ActivityIntensity, result: MethodChannel.Result) =
        result.notImplemented()

    override fun alertDevice(alertType: AlertType, result: MethodChannel.Result) = result.notImplemented()

    override fun getAuthKey(result: MethodChannel.Result) = result.notImplemented()

    override fun openOrCloseHR(openOrClose: Boolean, channel: MethodChannel, result: MethodChannel.Result) =
        result.notImplemented()

    override fun sendHeartBeat(result: MethodChannel.Result) = result.notImplemented()

    override fun setAutoReconnect(autoReconnect: Boolean) {
    }

    override fun setEnvironment(isTestEnv: Boolean) {
    }

    override fun setSystemLanguage(locale: Locale, result: MethodChannel.Result) = result.notImplemented()

    override fun setWearConfig(config: WearConfig, result: MethodChannel.Result) = result.notImplemented()

    override fun startSyncDeviceSensorData(fromCal: Calendar, dataType: DeviceSensorType, channel: MethodChannel) {
    }

    override fun systemTimeFormatter(isSystemTime: Boolean, result: MethodChannel.Result) = result.notImplemented()

    override fun upgradeFirmware(deviceFilePath: String, channel: MethodChannel, result: MethodChannel.Result) =
        result.notImplemented()

    override fun writeActivityScore(activityScore: ActivityScore, result: MethodChannel.Result) = result.notImplemented()

    override fun writeLiftWristSwitch(isOpen: Boolean, result: MethodChannel.Result) = result.notImplemented()

    override fun writeMaxHrOffset(curOffset: Int, result: MethodChannel.Result) = result.notImplemented()

    override fun writeUserInfo(info: Sample2, result: MethodChannel.Result) = result.notImplemented()
}
