/*
 * Uploads a firmware file to a device over a DfuController and drives it through a status check,
 * transfer, validation and optional install. runUpgrade runs these stages in order, and each
 * failed step returns false. The transfer can resume from a prefix the device already holds when
 * that prefix's CRC matches. Data is streamed in windows of at most maxChunkSize bytes, and the
 * device state is checked after each window. waitForState, adjustConnectParams and logTransferRate
 * are helpers called from runUpgrade, and progress and results go to the DfuProgressCallback.
 */
package app.dfu

import app.cache.log.Logger
import app.device.profile.BaseProfile2
import app.device.profile.ConnectionParams
import app.heartrate.uuid.progress.ProgressInfo
import app.io.CrcUtils
import ble.callback.MessageCallback
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * DFU v5 升级处理器
 * 负责处理 DFU v5 的完整升级流程（支持断点续传）
 */
class DfuV5Processor : UpgradeStep {

    /**
     * Set by execute only when the progress callback also implements MessageCallback. It carries
     * text log lines during validation and upgrade, and it is never cleared.
     */
    var upgradeCallback: MessageCallback? = null

    override fun execute(
        dfuApi: DfuController,
        protocolInfo: DfuProtocolInfo,
        info: FirmwareInfo,
        callback: DfuProgressCallback
    ): Boolean {
        // 设置msg回调
        (callback as? MessageCallback)?.let {
            this.upgradeCallback = it
        }
        return runUpgrade(dfuApi, protocolInfo, info, callback)
    }

    /**
     * 运行升级逻辑
     */
    fun runUpgrade(
        dfuApi: DfuController,
        protocolInfo: DfuProtocolInfo,
        info: FirmwareInfo,
        callback: DfuProgressCallback
    ): Boolean {
        Logger.logToFile("devUser", "fwType: ${info.type}")
        Logger.logToFile(TAG, protocolInfo.toString())

        // Step 1: 检查升级状态
        val statusInfo = dfuApi.queryUpgradeStatus()
        Logger.logToFile(TAG, statusInfo.toString())
        if (statusInfo == null || !statusInfo.isSuccess()) {
            return false
        }
        // Only IDLE or WAITING_NEXT_FIRMWARE allow a new transfer; any other device status aborts
        // before the file is opened.
        when (statusInfo.upgradeStatus) {
            UpgradeStatus.IDLE,
            UpgradeStatus.WAITING_NEXT_FIRMWARE -> {
            }

            else -> return false
        }

        // Step 2: 开始传输
        val firmwareSize = getFirmwareSize(info)
        val inputStream = BufferedInputStream(FileInputStream(info.path))
        // The finally block closes the stream on every early return inside the transfer section as
        // well as on normal completion.
        try {
        val crc = CrcUtils.computeCrc(inputStream, inputStream.available())
        val responseInfo = dfuApi.transferFirmware(
            firmwareType = info.type,
            firmwareSize = firmwareSize,
            firmwareCRC32 = crc,
            chunkSize = protocolInfo.maxChunkSize,
            mode = info.priority,
            chunkInfo = info.extraInfo
        )

        Logger.logToFile(TAG, responseInfo.toString())
        // A rejected transfer request forwards its response code through the code-taking
        // onProgress overload before failing.
        if (!responseInfo.isSuccess()) {
            callback.onProgress(responseInfo.code)
            return false
        }

        // 动态调整连接参数
        adjustConnectParams(dfuApi)

        // Step 3: 发送固件数据（支持断点续传）
        var sendSize = 0
        // Resuming needs a non-empty prefix on the device whose CRC, computed over receiveSize
        // bytes from the stream, equals the device-reported CRC. Otherwise the transfer restarts
        // from byte 0.
        val canResume = responseInfo.receiveSize > 0 &&
                CrcUtils.computeCrc(inputStream, responseInfo.receiveSize) == responseInfo.receiveDataCrc

        if (canResume) {
            sendSize = responseInfo.receiveSize
            inputStream.skip(sendSize.toLong())
        }

        // Step 3: set AutoUpgrade
        Logger.logToFile(
            TAG, "total size:$firmwareSize,total crc:$crc,device size:${responseInfo.receiveSize}," +
                    "device crc:${responseInfo.receiveDataCrc}"
        )
        // The resume decision goes to setAutoUpgrade, and the result must succeed before any data
        // is sent.
        val result = dfuApi.setAutoUpgrade(canResume)
        Logger.logToFile(TAG, "start transfer result:$result")
        if (!result.isSuccess()) {
            return false
        }

        // The first progress report shows the resumed offset, so a resumed transfer does not
        // appear to start at zero.
        callback.onProgress(ProgressInfo(firmwareSize, sendSize))

        // Step 4: 分块传输
        val startTime = System.currentTimeMillis()
        // When the resumed prefix already covers the whole file, the send loop is skipped and flow
        // goes straight to validation.
        if (sendSize != firmwareSize) {
            var bytesSent = 0
            while (true) {
                // The device is checked once per full window, or once all bytes are sent. With
                // maxChunkSize 4096 and 244-byte packets, a window is 16 full packets (3904) plus
                // a 192-byte tail.
                if (bytesSent == protocolInfo.maxChunkSize || sendSize == firmwareSize) {
                    val deviceState = dfuApi.getDeviceState()
                    Logger.logToFile(TAG, deviceState.toString())
                    // A negative size from the device means a transfer error and aborts the
                    // upgrade.
                    if (deviceState.size < 0) {
                        Logger.logToFile(
                            TAG, "Transfer error, already send $sendSize of total $firmwareSize"
                        )
                        return false
                    }

                    callback.onProgress(ProgressInfo(firmwareSize, sendSize))
                    bytesSent = 0

                    // When the device's count differs from what was sent, streaming stops without
                    // failing, and validation decides the outcome.
                    if (deviceState.size != sendSize) {
                        Logger.logToFile(TAG, "No need continue transfer")
                        break
                    }
                }

                if (sendSize == firmwareSize) {
                    break
                }

                // The chunk is the controller's packet size, capped so one window never exceeds
                // maxChunkSize. With maxChunkSize 4096, bytesSent 4000 and packet size 244, the
                // chunk is 96 bytes.
                val chunkSize = dfuApi.getPacketSize().let { packetSize ->
                    if (bytesSent + packetSize >= protocolInfo.maxChunkSize) {
                        protocolInfo.maxChunkSize - bytesSent
                    } else {
                        packetSize
                    }
                }

                val byteArray = ByteArray(chunkSize)
                val readSize = inputStream.read(byteArray, 0, byteArray.size)

                // A read below 1 byte means end of stream. The loop ends and validation runs next.
                if (readSize < 1) {
                    Logger.logToFile(TAG, "read firmware data size:$readSize")
                    break
                }

                if (!dfuApi.sendData(byteArray.copyOfRange(0, readSize))) {
                    Logger.logToFile(TAG, "write firmware data failed!!!")
                    return false
                }

                bytesSent += readSize
                sendSize += readSize
            }
        }

        // 打印统计信息
        val transferTime = System.currentTimeMillis() - startTime
        // Only bytes sent in this session count, so a resumed prefix does not inflate the rate.
        logTransferRate(sendSize - (if (canResume) responseInfo.receiveSize else 0), transferTime)
        } finally {
            inputStream.close()
        }

        // Step 5: 验证固件
        val validateCmd = dfuApi.startValidation()
        Logger.logToFile(TAG, "Validate cmd:$validateCmd")
        upgradeCallback?.log("Validate cmd:$validateCmd")
        if (!validateCmd) {
            return false
        }
        var status = false
        var validateResult: ValidateResponse?
        var upgradeResponse: UpgradeResponse?
        do {
            status = waitForState(dfuApi, UpgradeStatus.VALIDATING)
            validateResult = dfuApi.validateFirmware()
        } while (status && validateResult == null)

        Logger.logToFile(TAG, validateResult?.toString() ?: "Validate no response")

        if (validateResult == null || !validateResult.isValid()) {
            return false
        }
        if (dfuApi is BaseProfile2) {
            dfuApi.gattCallback()?.isRefreshGattEnabled = true
        }

        // In background mode a valid image ends the run successfully without sending the install
        // command.
        if (info.priority == UpgradeMode.BACKGROUND) {
            return true
        }
        if (dfuApi is BaseProfile2) {
            dfuApi.gattCallback()?.isRefreshGattEnabled = true
        }

        val upgradeCommandSent = dfuApi.sendUpgradeCommand()
        Logger.logToFile(TAG, "Upgrade command: $upgradeCommandSent")
        if (!upgradeCommandSent) {
            return false
        }

        // Step 6: 升级
        val delayMills = if (info.type == FirmwareType.FIRMWARE_DIAL) {
            1000
        } else {
            15000
        }
        // Each pass reports device-side progress through onResult while the state is IN_UPGRADING,
        // and the loop repeats until a response arrives or that state ends.
        do {
            status = waitForState(dfuApi, UpgradeStatus.IN_UPGRADING, callback)
            upgradeResponse = dfuApi.requestUpgrade(delayMills)
        } while (status && upgradeResponse == null)

        runCatching {
            Thread.sleep(2000)
        }.onFailure { e ->
            Logger.logToFile(TAG, "delay exception: $e")
            upgradeCallback?.log("upgrade error. $e")
        }
        // A failed upgrade response forwards its code to onProgress. A missing response returns
        // false without that report.
        if (upgradeResponse != null && !upgradeResponse.isSuccess()) {
            callback.onProgress(upgradeResponse.code)
        }

        val responseStr = upgradeResponse?.toString() ?: "Upgrade no response"
        Logger.logToFile(TAG, responseStr)
        upgradeCallback?.log("upgrade response --> [${upgradeResponse?.isSuccess()}]")
        return upgradeResponse?.isSuccess() ?: false
    }

    /**
     * 调整连接参数
     */
    fun adjustConnectParams(dfuApi: DfuController) {
        // When no connection parameters are available, a fixed 500 ms pause stands in for the
        // adjustment wait.
        val leParams = dfuApi.getConnectionParams()
        Logger.logToFile(TAG, "leParams:$leParams")

        if (leParams == null) {
            Logger.logToFile(TAG, "waite default time")
            runCatching {
                Thread.sleep(500)
            }.onFailure {
                Logger.logToFile(TAG, "wait connect param adjust failed")
            }
            return
        }

        // New parameters are requested only when connIntMax exceeds 12. The wait treats connIntMax
        // as 1.25 ms units over six intervals: for example, 24 gives ceil(24 × 1.25 × 6) = 180 ms.
        if (leParams.connIntMax > 12) {
            val connParams = ConnectionParams(6, 12, 0, 2000)
            Logger.logToFile(TAG, "set connect params:$connParams")
            dfuApi.requestConnectionParams(connParams)

            // 等待连接参数调整完成
            runCatching {
                val delayMills = kotlin.math.ceil((leParams.connIntMax * 1.25f).toDouble() * 6).toLong()
                Logger.logToFile(TAG, "wait ${delayMills}ms")
                Thread.sleep(delayMills)
            }.onFailure {
                Logger.logToFile(TAG, "wait connect param adjust failed")
            }
        }
    }

    /**
     * 查询升级状态是否为指定状态
     */
    fun waitForState(
        dfuApi: DfuController,
        upgradeStatus: UpgradeStatus,
        callback: DfuProgressCallback? = null
    ): Boolean {
        try {
            val status = dfuApi.queryUpgradeStatus()

            Logger.logToFile(TAG, status.toString())
            if (status == null || !status.isSuccess()) {
                return false
            }

            if (status.upgradeStatus == upgradeStatus) {
                callback?.let {
                    val firmwareType = FirmwareType.fromCode(status.firmwareType)
                    callback.onResult(
                        firmwareType, ProgressInfo(
                            status.firmwareSize, status.firmwareUpgradedSize
                        )
                    )
                }
                return true
            }
            return false
        } catch (e: Exception) {
            Logger.logToFile(TAG, "e: $e 一般是固件异常")
        }
        return false
    }

    /**
     * 获取固件大小
     */
    fun getFirmwareSize(info: FirmwareInfo): Int {
        return File(info.path).length().toInt()
    }

    /**
     * 打印传输速率统计
     */
    fun logTransferRate(sendSize: Int, transferTime: Long) {
        when {
            sendSize <= 0 -> Logger.logToFile(TAG, "No data transfer")
            transferTime <= 0 -> Logger.logToFile(TAG, "Transfer $sendSize data less than one millis")
            else -> {
                val rate = sendSize / transferTime.toFloat()
                Logger.logToFile(TAG, String.format(Locale.getDefault(), "DFU transfer rate: %.1f KBps", rate))
            }
        }
    }

    companion object {
        private const val TAG = "DfuV5Processor"
    }

}
