/*
 * Declares the device operations that the Flutter bridge forwards to a wearable. Most calls take a
 * MethodChannel.Result, so the implementation answers Dart itself, possibly later. Calls that also
 * take a MethodChannel are given it for calling back into Dart. Message types such as WearConfig
 * or Sample2 arrive already parsed from protobuf bytes.
 */
package app.gatt.manager

import android.content.Context
import app.notify.alert.AlertType
import app.proto.measurement.ActivityIntensity
import app.proto.measurement.ActivityScore
import app.proto.measurement.AuthArgument
import app.proto.measurement.DeviceSensorType
import app.proto.measurement.Sample2
import app.proto.measurement.WearConfig
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import java.io.IOException
import java.util.Calendar
import java.util.Locale

internal interface BlueDeviceApi {
    fun addOrRemoveActivityIntensityTime(activityIntensity: ActivityIntensity, result: MethodChannel.Result)
    fun alertDevice(alertType: AlertType, result: MethodChannel.Result)
    fun authenticate(context: Context, authArgument: AuthArgument, result: MethodChannel.Result)
    fun cancelBind(result: MethodChannel.Result)
    fun getAuthKey(result: MethodChannel.Result)
    fun getBatteryInfo(result: MethodChannel.Result)
    fun getDeviceInfo(result: MethodChannel.Result)
    fun openOrCloseHR(openOrClose: Boolean, channel: MethodChannel, result: MethodChannel.Result)
    @Throws(IOException::class)
    fun readDeviceLogData(context: Context, reply: BasicMessageChannel.Reply<Any>)
    fun sendHeartBeat(result: MethodChannel.Result)
    /**
     * This call takes no Result, and neither do setEnvironment and startSyncDeviceSensorData. The
     * plugin replies success itself right after each of them returns.
     */
    fun setAutoReconnect(autoReconnect: Boolean)
    fun setEnvironment(isTestEnv: Boolean)
    fun setSystemLanguage(locale: Locale, result: MethodChannel.Result)
    fun setWearConfig(config: WearConfig, result: MethodChannel.Result)
    fun startSyncDeviceSensorData(fromCal: Calendar, dataType: DeviceSensorType, channel: MethodChannel)
    fun systemTimeFormatter(isSystemTime: Boolean, result: MethodChannel.Result)
    fun unbind(result: MethodChannel.Result)
    fun upgradeFirmware(deviceFilePath: String, channel: MethodChannel, result: MethodChannel.Result)
    fun writeActivityScore(activityScore: ActivityScore, result: MethodChannel.Result)
    fun writeLiftWristSwitch(isOpen: Boolean, result: MethodChannel.Result)
    fun writeMaxHrOffset(curOffset: Int, result: MethodChannel.Result)
    fun writeTime(seconds: Long, result: MethodChannel.Result)
    fun writeUserInfo(info: Sample2, result: MethodChannel.Result)
}
