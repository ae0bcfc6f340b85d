package app.dfu

/**
 * 设备升级状态信息
 *
 * @param code 状态码
 * @param upgradeStatus 当前升级状态
 * @param firmwareType 固件类型
 * @param firmwareSize 固件大小
 * @param firmwareUpgradedSize 已升级固件大小
 */
class UpgradeStatusResponse(val code: Int, val upgradeStatus: UpgradeStatus, val firmwareType: Int, val firmwareSize: Int, val firmwareUpgradedSize: Int) {
    /**
     * Success depends only on code being 1; upgradeStatus is not consulted.
     */
    fun isSuccess() = code == 1

    override fun toString(): String {
        return "UpgradeStatueResponse(code=$code, upgradeStatus=$upgradeStatus, firmwareType=$firmwareType, firmwareSize=$firmwareSize, firmwareUpgradedSize=$firmwareUpgradedSize)"
    }
}
