/*
 * Compares a device's reported firmware version with the minimum version string stored for its
 * model in the versions table, which is parsed by ProfileUtils.parseFwVersion.
 */
package app.device

import app.device.profile.DeviceInfo
import app.device.profile.ProfileUtils

/**
 * 固件版本检测工具类
 *
 */
object FirmwareVersionChecker {

    private val versions = HashMap<DeviceModel, String>().apply {
        put(DeviceModel.MILI_DTH, "4.1.4.03")
    }

    /**
     * 当前固件版本是否不低于该设备要求的版本
     */
    fun isSupported(source: DeviceInfo?): Boolean {
        // A missing device, a missing version or a version of -1 counts as unknown and yields
        // false.
        val currentVersion = source?.version?.takeIf { it != -1 }
        return if (currentVersion != null) {
            currentVersion >= ProfileUtils.parseFwVersion(versions[source!!.model])
        } else {
            false
        }
    }

    fun hasVersion(deviceSource: DeviceModel): Boolean {
        return deviceSource in versions
    }
}
