/*
 * Updates two DfuProfile links one after the other: the left side first, then the right side only
 * if the left side completed. For each side it tightens the connection interval and registers
 * notifications. It sends the file size and CRC with startUpgrade, and resumes from the device's
 * offset when the local CRC of that prefix matches. It then streams MTU-sized packets, checking
 * the received size at each block, and stops the transfer. The fields totalSize and sentSize add
 * up across both sides to build ProgressInfo. firmwareInfo and callback are lateinit and must be
 * set before execute.
 */
package app.dfu

import app.cache.log.Logger
import app.device.profile.BaseTask
import app.heartrate.uuid.progress.ProgressInfo
import app.io.CrcUtils
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.ceil

class EarbudDfuTask : BaseTask() {

    companion object {
        private const val LOG_TAG = "HmEarbudDfuTask"

        /**
         * DFU操作时减少连接间隔的比例
         */
        private const val REDUCE_RATE = 6

        /**
         * 停止传输的超时时间
         */
        private const val FIRMWARE_STOP_TIMEOUT_MS = 15000
    }

    /**
     * Its path feeds the left stream; otherPath, when non-null, feeds the right stream.
     */
    lateinit var firmwareInfo: FirmwareInfo
    /**
     * Optional; when set, it decides resumable once at the start of execute and is asked to roll
     * back after a reported failure.
     */
    var resumeHandler: ResumeHandler? = null
    lateinit var callback: UpgradeListener
    /**
     * A null side is skipped and counts as a success, so the other side can still run.
     */
    var leftDevice: DfuProfile? = null
    var rightDevice: DfuProfile? = null
    /**
     * Set from queryConfig's flushSize in syncDeviceOffset and left at 0 when the config is null.
     * With 0, transferData's block test is -1 < readOffset, so it verifies before every packet.
     */
    var leftBlockSize: Short = 0
    var rightBlockSize: Short = 0
    /**
     * Volatile so that a cancel() call from another thread is seen by the running execute loop.
     */
    @Volatile
    var cancelled = false
    var resumable = false
    /**
     * Sum of both files' lengths; sentSize adds resumed offsets and written bytes from both sides,
     * so progress spans the whole two-sided update.
     */
    var totalSize = 0
    var sentSize = 0

    /**
     * An exception (no firmware file, a read error) is logged and reported as onResult(false); no
     * rollback runs then. The finally block always re-enables control on both devices.
     */
    override fun execute() {
        // Reported before any connection or file work, so it fires even if opening a file later
        // throws.
        callback.onStart(0)
        val lp = leftDevice
        // Applied to both links up front; initDevice applies them again just before each side
        // starts.
        if (lp != null) applyConnParams(lp)
        val rp = rightDevice
        if (rp != null) applyConnParams(rp)

        Logger.logToFile(LOG_TAG, "HMFirmwareInfo:$firmwareInfo")
        var leftStream: BufferedInputStream? = null
        var rightStream: BufferedInputStream? = null
        try {
            var completed = false
            val resumeHandler = this.resumeHandler
            if (resumeHandler != null) {
                resumable = resumeHandler.canResume()
            }
            leftStream = BufferedInputStream(FileInputStream(firmwareInfo.path))
            // A second stream on the same path when otherPath is null, so each side reads from its
            // own position.
            rightStream =
                BufferedInputStream(FileInputStream(firmwareInfo.otherPath ?: firmwareInfo.path))
            // available() before any read is taken as the file length; only sides that are present
            // count toward totalSize.
            if (lp != null) totalSize += leftStream.available()
            if (rp != null) totalSize += rightStream.available()
            if (lp != null) {
                // Init runs only if not cancelled, and the transfer runs only if init succeeded
                // and the task is still not cancelled.
                var ret = if (cancelled) false else initDevice(lp, leftStream, true)
                if (ret) {
                    ret = if (!cancelled) transferData(
                        lp,
                        leftStream,
                        firmwareInfo.type,
                        leftBlockSize,
                        callback
                    ) else false
                    Logger.logToFile(LOG_TAG, "send left data, ret:$ret")
                }
                // stopDevice comes first in the && so it is always called, even after a failed
                // init or transfer; written as ret && stopDevice(...), a failed side would never
                // be stopped.
                ret = stopDevice(lp, true) && ret
                completed = ret
            } else {
                completed = true
            }
            // The right side is attempted only once the left side has fully completed.
            if (completed) {
                if (rp != null) {
                    var ret = if (cancelled) false else initDevice(rp, rightStream, false)
                    if (ret) {
                        ret = if (!cancelled) transferData(
                            rp,
                            rightStream,
                            firmwareInfo.type,
                            rightBlockSize,
                            callback
                        ) else false
                        Logger.logToFile(LOG_TAG, "send right data, ret:$ret")
                    }
                    completed = stopDevice(rp, false) && ret
                }
            }
            if (completed) {
                if (firmwareInfo.continueFlag != FirmwareInfo.ContinueFlag.CONTINUE) {
                    Logger.logToFile(LOG_TAG, "active update")
                    // A null side counts as activated. The && short-circuits, so the right side is
                    // not activated if the left side's activation fails. Activation is skipped
                    // entirely when continueFlag is CONTINUE.
                    val ret = (lp?.activate() ?: true) && (rp?.activate() ?: true)
                    completed = ret
                }
                if (completed) {
                    lp?.setRebooting(true)
                    rp?.setRebooting(true)
                    // Devices are marked as rebooting, then the task waits 2 s before onResult is
                    // reported.
                    Thread.sleep(2000)
                } else {
                    Logger.logToFile(LOG_TAG, "activate failed!!!")
                }
            }
            callback.onResult(completed)
            // Rollback runs only after a failure that was reported through onResult, and only if
            // canResume returned true at the start.
            if (!completed && resumable) {
                resumeHandler?.rollback()
            }
        } catch (e: Exception) {
            Logger.logException(LOG_TAG, "dfu fail", e)
            callback.onResult(false)
        } finally {
            try {
                leftStream?.close()
                rightStream?.close()
            } catch (e: IOException) {
                Logger.logToFile(LOG_TAG, "Fail to operate on the firmware file")
            }
            // Reached on every exit path, including exceptions, so notifications registered in
            // initDevice are always released.
            lp?.unregisterNotifications()
            rp?.unregisterNotifications()
        }
    }

    /**
     * Only sets the flag. execute notices it before init, before the transfer, and before each
     * packet write. stopDevice still runs for the current side.
     */
    fun cancel() {
        cancelled = true
        Logger.logToFile(LOG_TAG, "user cancel task")
    }

    /**
     * Returns false without syncing if notification registration fails. Otherwise the result is
     * that of syncDeviceOffset.
     */
    fun initDevice(
        profile: DfuProfile,
        inputStream: BufferedInputStream,
        isLeft: Boolean
    ): Boolean {
        applyConnParams(profile)
        var ret: Boolean =
            profile.registerNotifications()
        Logger.logToFile(LOG_TAG, "init : " + ret + " , isLeft : " + isLeft)
        if (ret) {
            ret = syncDeviceOffset(
                profile,
                inputStream,
                firmwareInfo.type,
                firmwareInfo.continueFlag,
                isLeft
            )
            Logger.logToFile(LOG_TAG, "prepareData : " + ret + " , isLeft : " + isLeft)
        }
        return ret
    }

    /**
     * Applies only when the current maximum interval exceeds 12 units. After the request it sleeps
     * connIntMax × 1.25 ms × REDUCE_RATE, e.g. 24 → ceil(24 × 1.25 × 6) = 180 ms. An interrupted
     * sleep is ignored. Null params change nothing.
     */
    fun applyConnParams(profile: DfuProfile) {
        val leParams = profile.device.getConnectionParams()
        Logger.logToFile(LOG_TAG, "leParams:$leParams")
        if (leParams != null) {
            val connIntMax = leParams.connIntMax
            if (connIntMax > 12) {
                profile.setConnectionParameters(REDUCE_RATE, 12, 0, 2000, 0)
                val waitTime = ceil((connIntMax * 1.25f * REDUCE_RATE).toDouble()).toLong()
                try {
                    Thread.sleep(waitTime)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 同步设备中的升级偏移，如果设备中的偏移无效或者crc不同，则要重新升级
     */
    fun syncDeviceOffset(
        profile: DfuProfile,
        inputStream: BufferedInputStream,
        alertType: FirmwareType,
        continueFlag: FirmwareInfo.ContinueFlag,
        isLeft: Boolean
    ): Boolean {
        // The local totalSize shadows the field and is this side's file length.
        val totalSize = inputStream.available()
        // The prefix CRC and the skip below read from the same stream, so this step must leave the
        // read position at the start.
        val totalCrc = computeCrc(inputStream, inputStream.available())
        val config = profile.queryConfig()
        // A null config keeps the previous block size for that side.
        if (config != null) {
            if (isLeft) leftBlockSize = config.flushSize.toShort() else rightBlockSize =
                config.flushSize.toShort()
        }

        val ret = profile.startUpgrade(
            alertType.code,
            totalSize,
            totalCrc,
            if (isLeft) leftBlockSize else rightBlockSize,
            continueFlag.value,
            firmwareInfo.voiceType,
            firmwareInfo.voiceId
        )

        // Null means the device gave no offset and CRC, and the side fails before anything is
        // sent.
        if (ret == null) {
            Logger.logToFile(LOG_TAG, "get fw info failed!!!")
            return false
        }
        var sameFile = true
        // ret[0] is the byte count the device already holds and ret[1] is its CRC over those
        // bytes.
        val offset = ret[0].toInt()
        val crc = ret[1]
        Logger.logToFile(
            LOG_TAG,
            "total size:$totalSize,total crc:$totalCrc,device size:$offset,device crc:$crc"
        )
        // Resume requires 1 ≤ offset ≤ totalSize and a matching CRC of the first offset bytes.
        // Short-circuiting skips the CRC when the offset is invalid. Example: a 100000-byte file
        // with a device offset of 40000 and matching CRC skips 40000 bytes; offset 0 or 120000
        // restarts from byte 0.
        if (offset <= 0 || offset > totalSize || computeCrc(
                inputStream,
                offset
            ).also { Logger.logToFile(LOG_TAG, "local crc:$it") } != crc
        ) {
            sameFile = false
        }
        if (sameFile) {
            // Resumed bytes count as sent, so the reported progress starts at the offset.
            sentSize += offset
            inputStream.skip(offset.toLong())
        }
        // When the device already holds the whole file, selectImage is not called, and
        // transferData later returns true without writing.
        if (inputStream.available() > 0) {
            // Passes 0 when resuming from the offset and 1 when starting over.
            val started = profile.selectImage(if (sameFile) 0 else 1)
            if (!started) {
                Logger.logToFile(LOG_TAG, "start failed!!!")
                return false
            }
        }
        return true
    }

    fun transferData(
        profile: DfuProfile,
        inputStream: BufferedInputStream,
        alertType: FirmwareType,
        blockSize: Short,
        listener: UpgradeListener?
    ): Boolean {
        // This counts only the bytes left after any resume skip, and it is the base for this
        // call's percentage.
        val totalSize = inputStream.available()
        val startTime = System.currentTimeMillis()
        if (totalSize <= 0) {
            Logger.logToFile(LOG_TAG, "data has all transfer")
            return true
        }
        var buf: ByteArray
        var readOffset = 0
        var readSize = 0
        var sent = 0
        var sentPercent = 0
        do {
            // The MTU is read on every packet, so a change during the transfer applies to the next
            // packet.
            val packetSize = profile.device.getMtuConfig().getMtu()
            buf = ByteArray(packetSize)
            // readOffset counts bytes read into the current block, adding the previous packet at
            // the top of the loop.
            readOffset += readSize
            // 每写满一个块，校验设备已接收的大小
            if (blockSize - 1 < readOffset) {
                if (!profile.verifyWriteSize(sent)) {
                    Logger.logToFile(LOG_TAG, "check dfu size failed!!!")
                    return false
                }
                readOffset = 0
            }
            readSize = inputStream.read(buf, 0, packetSize)
            // At end of stream, a partial last block is verified only if bytes were read since the
            // last check.
            if (readSize < 1) {
                Logger.logToFile(LOG_TAG, "read firmware data size:$readSize")
                if (readOffset > 0 && !profile.verifyWriteSize(sent)) return false
                // Bytes per millisecond, which equals kilobytes per second.
                val speed = totalSize / (System.currentTimeMillis() - startTime).toFloat()
                Logger.logToFile(LOG_TAG, "DFU transfer rate: $speed" + "f KBps")
                return true
            }
            // The short final packet is trimmed so writePacket receives exactly the bytes read.
            if (readSize < packetSize) {
                val data = ByteArray(readSize)
                System.arraycopy(buf, 0, data, 0, readSize)
                buf = data
            }
            // Cancellation is checked before every write; returning false still lets execute stop
            // the device.
            if (cancelled || !profile.writePacket(buf)) {
                Logger.logToFile(LOG_TAG, "write firmware data failed!!!")
                return false
            }
            sentSize += readSize
            val currentSent = sentSize
            sent += readSize
            if (sentPercent * totalSize < sent * 100) {
                sentPercent = sent * 100 / totalSize
                // ProgressInfo uses the two-sided field totalSize and sentSize, not this call's
                // local counts.
                listener?.onProgress(ProgressInfo(this.totalSize, currentSent))
            }
        } while (profile.state == 1)
        Logger.logToFile(LOG_TAG, "notify error state:" + profile.state)
        return false
    }

    /**
     * Waits up to FIRMWARE_STOP_TIMEOUT_MS for stopTransfer; isLeft only changes the log text.
     */
    fun stopDevice(profile: DfuProfile, isLeft: Boolean): Boolean {
        Logger.logToFile(
            LOG_TAG, (if (isLeft) "left" else "right") + " stop timeout:" + FIRMWARE_STOP_TIMEOUT_MS
        )
        val ret = profile.stopTransfer(FIRMWARE_STOP_TIMEOUT_MS)
        if (!ret) {
            Logger.logToFile(LOG_TAG, "stop failed!!!")
            return false
        }
        return true
    }

    /**
     * Delegates to CrcUtils over the first size bytes read from the stream.
     */
    fun computeCrc(inputStream: BufferedInputStream, size: Int): Long = CrcUtils.computeCrc(inputStream, size)

    /**
     * canResume is consulted once at the start of execute. rollback runs only after a failed
     * update when canResume returned true.
     */
    interface ResumeHandler {
        fun canResume(): Boolean
        fun rollback()
    }
}
