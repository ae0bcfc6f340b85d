package app.gatt.manager

import android.content.Context
import app.cache2.Config
import app.device.BaseBleDevice
import app.device.DualEarbudDevice
import app.device.MainThreadCallback
import app.device.MiliBleDevice2
import app.device.callback.ResultCallback
import app.gatt.manager.getAuthInfo as toCommand
import app.dfu.DfuProfile
import app.dfu.EarbudDfuTask
import app.dfu.FirmwareInfo
import app.dfu.FirmwareType
import app.dfu.UpgradeListener
import app.heartrate.control.HeartRateController
import app.heartrate.uuid.progress.ProgressInfo
import app.notify.alert.AlertModel
import app.notify.alert.AlertType
import app.proto.measurement.ActivityIntensity
import app.proto.measurement.ActivityScore
import app.proto.measurement.AuthArgument
import app.proto.measurement.DeviceSensorType
import app.proto.measurement.Sample2
import app.proto.measurement.WearConfig
import app.scale.measure.Language
import app.scale.measure.LanguageCode
import app.scale.measure.LiftWristConfig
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
 * was read, the Boolean the device gave for a write, or an error when no device is connected (the
 * writes that go through the band's own callbacks answer false then).
 */
internal class WearDeviceHandler(private val channel: MethodChannel) : BlueDeviceApi {

    private val device: BaseBleDevice get() = DeviceHolder.device as BaseBleDevice
    private val band: MiliBleDevice2 get() = DeviceHolder.device as MiliBleDevice2

    /** A device callback that answers Dart with the Boolean the device posts (false when it is not connected). */
    private fun MethodChannel.Result.posted() = object : MainThreadCallback<Any>() {
        override fun onBoolean(result: Boolean) = success(result)
    }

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
        band.writePaiData(activityIntensity.score.asPaiData(), result.posted())

    override fun alertDevice(alertType: AlertType, result: MethodChannel.Result) =
        result.answer { band.syncAlert(AlertModel(alertType)) }

    /** The session key of the last auth the band accepted; null before one (or after a refused one). */
    override fun getAuthKey(result: MethodChannel.Result) =
        result.answer { band.authModule?.authenticated?.sessionKey }

    /** Realtime heart rate on or off; each reading goes to Dart under the same method name. */
    override fun openOrCloseHR(openOrClose: Boolean, channel: MethodChannel, result: MethodChannel.Result) =
        result.answer {
            val controller = band.getHeartRateController()
            if (!openOrClose) controller.stopRealtimeMeasure()
            else controller.startRealtimeMeasure(object : HeartRateController.MeasureListener {
                override fun onResult(result: Boolean) {}

                override fun onHeartRate(bpm: Int) = channel.postInvokeMethod("openOrCloseHR", bpm)
            })
        }

    /** The status query that keeps realtime heart rate going. */
    override fun sendHeartBeat(result: MethodChannel.Result) =
        result.answer { band.getHeartRateController().profile.queryStatus() }

    override fun setAutoReconnect(autoReconnect: Boolean) {
    }

    /** In the test environment a link failure turns Bluetooth off and on (BluetoothSwitcher). */
    override fun setEnvironment(isTestEnv: Boolean) {
        Config.testMode = isTestEnv
    }

    /** The band gets the locale's id in the language table (and its tag); a locale the table has not is refused. */
    override fun setSystemLanguage(locale: Locale, result: MethodChannel.Result) {
        val code = LanguageCode.of(locale) ?: return result.error("unsupported", "no language code for $locale", null)
        result.answer { band.setLanguageSync(Language(code.id).apply { languageTag = Language.toLanguageCountry(locale) }) }
    }

    override fun setWearConfig(config: WearConfig, result: MethodChannel.Result) =
        band.setWearInfo(config.location.asLocation(), result.posted())

    /** The band's records from fromCal go to Dart as Transfer messages (SensorSyncManager). */
    override fun startSyncDeviceSensorData(fromCal: Calendar, dataType: DeviceSensorType, channel: MethodChannel) {
        val sync = SensorSyncManager(band)
        when (dataType) {
            DeviceSensorType.ACTIVITY -> sync.syncActivity(fromCal, channel)
            DeviceSensorType.HR -> sync.syncHeartRate(fromCal, channel)
            DeviceSensorType.PAI -> sync.syncPai(fromCal, channel)
            DeviceSensorType.PPG -> sync.syncPpg(fromCal, channel)
            DeviceSensorType.ECG -> sync.syncEcg(fromCal, channel)
            DeviceSensorType.UNRECOGNIZED -> {}
        }
    }

    override fun systemTimeFormatter(isSystemTime: Boolean, result: MethodChannel.Result) = result.notImplemented()

    /**
     * The firmware at the path goes to the held device; the percent done goes to Dart as "upgrade",
     * the outcome is the reply. The band upgrades itself; an earbud pair is upgraded left bud
     * first, then the right (EarbudDfuTask), the task kept with the pair's upgrades so that
     * disconnectAll cancels it.
     */
    override fun upgradeFirmware(deviceFilePath: String, channel: MethodChannel, result: MethodChannel.Result) {
        val firmware = FirmwareInfo(deviceFilePath, FirmwareType.FIRMWARE)
        val listener = object : UpgradeListener {
            override fun onStart(totalCount: Int) {}

            override fun onProgress(progressInfo: ProgressInfo?) {
                progressInfo?.let { channel.postInvokeMethod("upgrade", it.progress) }
            }

            override fun onResult(success: Boolean) = result.postSuccess(success)
        }
        val pair = DeviceHolder.device as? DualEarbudDevice ?: return band.upgradeFirmware(firmware, listener)
        val buds = listOf(pair, pair.secondaryDevice).map { bud -> bud?.profile?.let { DfuProfile(it) } }
        val task = EarbudDfuTask().apply {
            firmwareInfo = firmware
            callback = listener
            leftDevice = if (pair.isLeftEarbud) buds[0] else buds[1]
            rightDevice = if (pair.isLeftEarbud) buds[1] else buds[0]
        }
        DualEarbudDevice.activeDevices.add(task)
        pair.runOnDeviceThread(task)
    }

    override fun writeActivityScore(activityScore: ActivityScore, result: MethodChannel.Result) =
        band.writePaiData(activityScore.history.asPaiData(), result.posted())

    /** On is all day; off is sent as off (the config's all-day default would win over it on the settings map). */
    override fun writeLiftWristSwitch(isOpen: Boolean, result: MethodChannel.Result) =
        result.answer { band.setLiftWristConfigSync(LiftWristConfig(isOpen).apply { allDay = isOpen }) }

    override fun writeMaxHrOffset(curOffset: Int, result: MethodChannel.Result) = result.notImplemented()

    override fun writeUserInfo(info: Sample2, result: MethodChannel.Result) =
        result.answer { band.setUserInfo(info.asBleUserInfo()) }
}
