/*
 * Registers with LabHolder a DeviceBridge that takes its user id and device name from the
 * arguments and reads device details from a Koin-injected provider of the current BLE device.
 * Nearly every other answer is a constant. Device-dependent methods all go through getDevice, so
 * they agree on whether a device of the asked type is present. Two private helpers build the
 * time-range text from resource patterns, the default locale and the system's 12/24-hour setting.
 */
package app.devicesync

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import app.device.BaseBleDevice
import app.device.BaseDevice
import app.device.DeviceModel
import app.device.DeviceType
import app.lab.device.DeviceBridge
import app.lab.device.LabHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceDataSync: KoinComponent {
  /**
   * Provider of the current device, injected by Koin
   */
  private val lazyDevice: (() -> BaseBleDevice?) by this.inject()

  /**
   * Installs a bridge in LabHolder whose answers are mostly fixed. deviceName is returned for every type.
   */
  fun syncUserDevice(userId: String, deviceName: String) {
    LabHolder.setInstance(object : DeviceBridge {

      override fun isInitialized(): Boolean {
        return true
      }

      override fun isLinked(): Boolean {
        return false
      }

      override fun isEnabled(type: DeviceType): Boolean {
        return false
      }

      override fun isExportEnabled(): Boolean {
        return false
      }

      override fun isChildMode(): Boolean {
        return false
      }

      override fun getUserId(): String {
        return userId
      }

      override fun getCustomAppId(): String? {
        return null
      }

      override fun getDeviceName(type: DeviceType): String? {
        return deviceName
      }

      // Falls back to DeviceModel.VDEVICE when the provider has no device or its work mode differs
      // from type.
      override fun getDeviceModel(type: DeviceType): DeviceModel {
        return getDevice(type)?.deviceType ?: DeviceModel.VDEVICE
      }

      // Null when no matching device is present or when that device has no deviceInfo.
      override fun getDeviceId(type: DeviceType): String? {
        return getDevice(type)?.deviceInfo?.deviceId
      }

      // The provider's device, only when its work mode is that type. The provider is invoked on
      // each call, so the current device is read every time.
      override fun getDevice(type: DeviceType): BaseDevice? {
        return getDeviceProvider()()?.takeIf { it.workMode == type }
      }

      override fun isBluetoothEnabled(): Boolean {
        // A null default adapter means the hardware has no Bluetooth, which is reported the same
        // as Bluetooth being off.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
      }

      override fun isSupported(): Boolean {
        return true
      }

      override fun isBound(type: DeviceType): Boolean {
        // Only while the provider currently has a device of that type.
        return getDevice(type) != null
      }

      override fun isRecording(): Boolean {
        return true
      }

      override fun isWatch(): Boolean {
        return false
      }

      override fun isAvailable(type: DeviceType): Boolean {
        return false
      }

      override fun setActive(enabled: Boolean) {

      }

      override fun getBaseTime(): Long {
        return 0
      }

      override fun getLastUpdateTime(): Long {
        return 0
      }

      // The date part comes from beginTime alone. Both times are formatted separately and placed
      // into the two-time resource string in the order date, begin time, end time.
      override fun formatTimeRange(context: Context, beginTime: Long, endTime: Long): String {
        return context.getString(
          R.string.date_time_format_two,
          formatDate(context.getString(R.string.date_yMd_pattern_other), Date(beginTime)),
          formatTime(context, beginTime),
          formatTime(context, endTime))
      }
    })
  }

  /**
   * The first slot is set to empty in both branches, so the result is just the time formatted with
   * the 24-hour or the am/pm pattern resource. For example, 13:05:00 becomes text such as 13:05:00
   * or 1:05:00 PM, depending on those patterns and the user's setting.
   */
  private fun formatTime(context: Context, timestamp: Long): String? {
    // Reads the user's clock preference through the application context, so the setting applies
    // wherever the call comes from.
    val is24 = DateFormat.is24HourFormat(context.applicationContext)
    val date = Date(timestamp)
    val dateResults = arrayOfNulls<String>(2)
    if (is24) {
      dateResults[0] = ""
      val HHmmss: String = context.getString(R.string.time_HHmmss_pattern)
      if (TextUtils.isEmpty(dateResults[1])) {
        val format = SimpleDateFormat(HHmmss, Locale.getDefault())
        dateResults[1] = format.format(date)
      }
    } else {
      dateResults[0] = ""
      val HHmmss: String = context.getString(R.string.time_hhmmssa_pattern)
      if (TextUtils.isEmpty(dateResults[1])) {
        val format = SimpleDateFormat(HHmmss, Locale.getDefault())
        dateResults[1] = format.format(date)
      }
    }
    return if (TextUtils.isEmpty(dateResults[0])) {
      dateResults[1]
    } else {
      String.format("%s %s", dateResults[0], dateResults[1])
    }
  }

  private fun formatDate(formatStr: String?, date: Date): String {
    // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
    // threads.
    val sdf = SimpleDateFormat(formatStr, Locale.getDefault())
    return sdf.format(date)
  }

  /**
   * Returns the provider function itself, not a device. Callers invoke it to get whichever device
   * is current at that moment.
   */
  fun getDeviceProvider(): () -> BaseBleDevice? = lazyDevice
}
