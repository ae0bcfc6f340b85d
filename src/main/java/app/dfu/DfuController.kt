/*
 * Declares the operations that an upgrade step performs on a device: reading protocol info,
 * querying and requesting upgrade state, transferring firmware in chunks, sending data packets,
 * validating, starting the upgrade, and handling connection parameters and its own lifecycle.
 * UpgradeStep.execute receives an implementation and calls these methods, and most results come
 * back as response objects carrying a code.
 */
package app.dfu

import app.device.profile.ConnectionParams
import java.io.IOException

/**
 * 升级相关操作接口
 *
 */
interface DfuController {
    /**
     * 查询设备信息
     */
    fun getProtocolInfo(): DfuProtocolInfo

    /**
     * 查询升级状态
     * @return 升级状态
     */
    fun queryUpgradeStatus(forTransfer: Boolean = true): UpgradeStatusResponse?

    /**
     * 请求升级
     */
    fun requestUpgrade(param: Int): UpgradeResponse?

    /**
     * 请求并进行固件传输
     * @param currentOffset 当前包偏移--忽略
     * @param packageSize 总长度
     */
    @Throws(IOException::class)
    fun transferFirmware(firmwareType: FirmwareType, firmwareSize: Int, firmwareCRC32: Long, chunkSize: Int, mode: UpgradeMode, chunkInfo: ChunkInfo?): PrepareResponse

    fun getDeviceState(): TransferContinueResponse

    fun setAutoUpgrade(param: Boolean): StartTransferResponse

    fun init(): Boolean

    /**
     * 校验传输文件的完整性
     */
    fun validateFirmware(): ValidateResponse?

    fun startValidation(): Boolean

    /**
     * 发送写数据
     * @param param 数据参数
     */
    fun sendData(param: ByteArray): Boolean

    /**
     * 当前传输包大小
     */
    fun getPacketSize(): Int

    fun clear()

    fun deInit(): Boolean

    /**
     * NewDfuProfile.isRunning reports what was last set here.
     */
    fun setRunning(value: Boolean)

    fun sendUpgradeCommand(): Boolean

    /**
     * Returns only a Boolean outcome; the current parameters are read back through
     * getConnectionParams, which may return null.
     */
    fun requestConnectionParams(param: ConnectionParams): Boolean

    fun getConnectionParams(): ConnectionParams?
}
