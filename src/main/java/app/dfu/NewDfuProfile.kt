/*
 * Implements the DFU controller over a GATT service that has a control characteristic and a packet
 * characteristic. Commands are written to the control characteristic. Firmware bytes go to the
 * packet characteristic. Control notifications are sorted by their first two bytes: 0xD4, 0xD5 and
 * 0xD6 results are stored in fields and wake the thread waiting on a matching lock. Any other
 * notification goes to the one pending command callback. init must succeed before any command is
 * sent, because it looks up both characteristics; init and deInit are reference-counted.
 */
package app.dfu

import android.bluetooth.BluetoothGattCharacteristic
import app.cache.log.Logger
import app.device.profile.BaseProfile2
import app.device.profile.CommandResponse
import app.device.profile.ConnectionParams
import app.io.ByteReader
import bluetooth.callback.BleDevice
import bluetooth.callback.BluetoothCallback
import bluetooth.callback.ByteUtils
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class NewDfuProfile(gattPeripheral: BleDevice) : BaseProfile2(gattPeripheral), DfuController {

    val peripheral: BleDevice = gattPeripheral

    /**
     * Counts successful init calls. The control notification is registered only on the first init
     * and unregistered only when deInit brings the count back to 0.
     */
    private val referenceCount = AtomicInteger(0)
    private val serviceUuid = ByteUtils.uuidFrom16Bit(0x1530)
    private val controlUuid = ByteUtils.uuidFrom16Bit(0x1531)
    private val packetUuid = ByteUtils.uuidFrom16Bit(0x1532)
    private var controlCharacteristic: BluetoothGattCharacteristic? = null
    private var packetCharacteristic: BluetoothGattCharacteristic? = null

    private val controlLock = Any()
    private val packetLock = Any()
    /**
     * -1 means no 0xD4 size notification has arrived since the last read; readNotifySize resets
     * it, so each notified size is returned once.
     */
    private val notifySize = AtomicInteger(-1)
    @Volatile
    private var controlResponse: ValidateResponse? = null
    @Volatile
    private var packetResponse: UpgradeResponse? = null
    @Volatile
    private var pendingCallback: BluetoothCallback.DataCallback? = null
    @Volatile
    private var running: Boolean = false

    override fun getConnectionParams(): ConnectionParams? {
        return peripheral.getConnectionParams()
    }

    override fun requestConnectionParams(leParams: ConnectionParams): Boolean {
        return peripheral.requestAndWaitNotify(
            leParams.connIntMin,
            leParams.connIntMax,
            leParams.latency,
            leParams.timeout,
            leParams.advInt
        )
    }

    override fun setRunning(value: Boolean) {
        running = value
    }

    override fun sendUpgradeCommand(): Boolean {
        // Clearing first keeps requestUpgrade from returning a 0xD6 result left over from an
        // earlier attempt.
        clearPacketResponse()
        return writeCharacteristic(controlCharacteristic, byteArrayOf(0xD6.toByte()))
    }

    fun isRunning(): Boolean {
        return running
    }

    override fun sendData(byteArray: ByteArray): Boolean {
        return writePacket(byteArray)
    }

    /**
     * Returns at once if the size already arrived, otherwise waits up to 15000 ms. Example: a
     * notified 4096 is returned and the field goes back to -1. On timeout with nothing notified it
     * returns -1.
     */
    fun readNotifySize(): Int {
        if (notifySize.get() == -1) {
            // Wait for the 0xD4 notification carrying the notify size
            waitForResponse(packetCharacteristic, 15000)
        }
        val result = notifySize.get()
        Logger.logToFile("NewDfuProfile", "notifySize:" + notifySize.get())
        notifySize.set(-1)
        return result
    }

    override fun startValidation(): Boolean {
        return writeCharacteristic(
            controlCharacteristic,
            byteArrayOf(0xD5.toByte())
        )
    }

    @Synchronized
    override fun clear() {
        // With the count forced to 0 first, the decrement in deInit does nothing and the
        // notification is unregistered no matter how many init calls are outstanding.
        referenceCount.set(0)
        deInit()
    }

    fun clearPacketResponse() {
        packetResponse = null
    }

    /**
     * Query protocol info
     * Code: 0xD0
     */
    override fun getProtocolInfo(): DfuProtocolInfo {
        // Throws when no reply arrives within the 15000 ms command timeout. A reply with null data
        // is read as an empty array; otherwise the data holds a version byte then a short max
        // chunk size.
        val response = sendCommand(byteArrayOf(0xD0.toByte()))
        if (response == null) {
            throw Exception("Query protocol failed")
        }
        Logger.logToFile("NewDfuProfile", "response:$response")
        val reader = ByteReader(response.data ?: byteArrayOf())
        return DfuProtocolInfo(
            code = response.status,
            version = reader.readByte(),
            maxChunkSize = reader.readShort()
        )
    }

    /**
     * Waits for the notified size to continue the transfer with
     */
    override fun getDeviceState(): TransferContinueResponse {
        return TransferContinueResponse(size = readNotifySize())
    }

    @Synchronized
    override fun init(): Boolean {
        Logger.logToFile("NewDfuProfile", "init, referenceCount: $referenceCount")
        // Already initialised: only the count grows, and the characteristics and registered
        // notification are reused.
        if (referenceCount.get() >= 1) {
            referenceCount.incrementAndGet()
            return true
        }
        val service = getService(serviceUuid)
        if (service == null) {
            Logger.logToFile("NewDfuProfile", "service dfu is null!!!")
            return false
        }
        controlCharacteristic = service.getCharacteristic(controlUuid)
        if (controlCharacteristic == null) {
            Logger.logToFile("NewDfuProfile", "BluetoothGattCharacteristic cpt is null!!!")
            return false
        }
        if (!registerNotification(
                controlCharacteristic,
                object : BluetoothCallback.DataCallback {
                    override fun onDataReceived(bs: ByteArray?) {
                        Logger.logToFile("NewDfuProfile", "cpt response: " + ByteUtils.bytesToHexString(bs))
                        // Size frame: 6 bytes, RESPONSE, 0xD4, then a 4-byte int read from offset
                        // 2.
                        if (bs != null && bs.size == 6 && bs[0] == CommandResponse.RESPONSE && bs[1] == 0xD4.toByte()) {
                            val size = ByteUtils.bytesToInt(bs, 2)
                            notifySize.set(size)
                            wakeUp(packetCharacteristic)
                        } else if (bs != null && bs.size == 3 && bs[0] == CommandResponse.RESPONSE && bs[1] == 0xD5.toByte()) {
                            controlResponse = ValidateResponse(
                                bs[2].toInt() and 0xFF
                            )
                            wakeUp(controlLock)
                        } else if (bs != null && bs.size == 3 && bs[0] == CommandResponse.RESPONSE && bs[1] == 0xD6.toByte()) {
                            packetResponse = UpgradeResponse(
                                bs[2].toInt() and 0xFF
                            )
                            wakeUp(packetLock)
                        } else {
                            // Everything else, including replies to the 0xD0 to 0xD3 commands, is
                            // forwarded to the command awaiting a reply, if any.
                            pendingCallback?.onDataReceived(bs)
                        }
                    }
                }
            )
        ) {
            Logger.logToFile("NewDfuProfile", "registerNotification for cpt failed!!!")
            return false
        }
        packetCharacteristic = service.getCharacteristic(packetUuid)
        if (packetCharacteristic == null) {
            Logger.logToFile("NewDfuProfile", "BluetoothGattCharacteristic pkt is null!!!")
            return false
        }
        // Reset so a size notified before this init is not mistaken for a fresh one.
        notifySize.set(-1)
        referenceCount.incrementAndGet()
        return true
    }

    @Synchronized
    override fun deInit(): Boolean {
        Logger.logToFile("NewDfuProfile", "deInit, referenceCount: $referenceCount")
        // Decrementing only while positive keeps extra deInit calls from driving the count
        // negative; unregistration then runs whenever the count is 0.
        if (referenceCount.get() > 0) {
            referenceCount.decrementAndGet()
        }
        if (referenceCount.get() > 0) {
            return false
        }
        Logger.logToFile("NewDfuProfile", "deInit")
        controlCharacteristic?.run {
            unregisterNotification(this)
        }
        return false
    }

    fun sendCommand(bs: ByteArray): CommandResponse? {
        return sendCommandWithTimeout(bs, 15000)
    }

    fun writePacket(bs: ByteArray): Boolean {
        return writeCharacteristic(packetCharacteristic, bs)
    }

    fun sendCommandWithTimeout(bs: ByteArray, timeout: Int): CommandResponse? {
        Logger.logInfo("NewDfuProfile", "sendCommand:" + ByteUtils.bytesToHexString(bs))
        // The latch is released by the first reply routed through pendingCallback, and
        // Ref.ObjectRef is the mutable holder the callback fills.
        val latch = CountDownLatch(1)
        val response = Ref.ObjectRef<CommandResponse?>()
        response.element = null
        pendingCallback = object : BluetoothCallback.DataCallback {
            override fun onDataReceived(bytes: ByteArray?) {
                val commandResponse = CommandResponse()
                commandResponse.setData(bytes)
                response.element = commandResponse
                latch.countDown()
            }
        }
        try {
            // If the write fails, no wait happens and null is returned at once. A timeout or a
            // logged exception also yields null unless a reply already arrived.
            if (writeCharacteristic(controlCharacteristic, bs)) {
                latch.await(timeout.toLong(), TimeUnit.MILLISECONDS)
            }
        } catch (e: Exception) {
            Logger.logToFile("NewDfuProfile", "sendCommand exception:" + e.message)
        }
        // Cleared so later unmatched notifications cannot touch this call's latch or result.
        pendingCallback = null
        return response.element
    }

    /** The link's packet payload size now: its MTU less the 3-byte ATT header. */
    override fun getPacketSize(): Int {
        return peripheral.getMtuConfig().getMtu()
    }

    /**
     * Waits for the 0xD5 validation notification
     */
    override fun validateFirmware(): ValidateResponse? {
        // Same consume-once pattern as readNotifySize: waits up to 15000 ms only if no result is
        // stored yet, then clears it. Returns null if nothing arrived.
        if (controlResponse == null) {
            waitForResponse(controlLock, 15000)
        }
        val result = controlResponse
        controlResponse = null
        Logger.logToFile("NewDfuProfile", "$result")
        return result
    }

    /**
     * Code: 0xD2, FirmwareType - 1 byte, FirmwareSize - 4 bytes, FirmwareCRC32 - 4 bytes,
     * ChunkSize - 2 bytes, Mode - 1 byte, optionally followed by the chunk info
     *
     * return receiveSize, receiveDataCrc
     */
    override fun transferFirmware(
        firmwareType: FirmwareType,
        firmwareSize: Int,
        firmwareCRC32: Long,
        chunkSize: Int,
        mode: UpgradeMode,
        chunkInfo: ChunkInfo?
    ): PrepareResponse {
        // The fixed part is 1+1+4+4+2+1 = 13 bytes. A chunk index byte makes it 14, and on the
        // first chunk a total byte plus a 4-byte offset make it 19.
        val bos = ByteArrayOutputStream()
        val bs = byteArrayOf(0xD2.toByte(), firmwareType.code.toByte()) +
                ByteUtils.intToBytes(firmwareSize) +
                ByteUtils.numberToBytes(firmwareCRC32, 4) +
                ByteUtils.shortToBytes(
                    chunkSize.toShort()
                ) +
                byteArrayOf(mode.value.toByte())
        bos.write(bs)

        chunkInfo?.run {
            // ByteArrayOutputStream.write(Int) writes only the low 8 bits, so index and total each
            // take one byte.
            bos.write(index)
            if (isFirst()) {
                bos.write(total)
                bos.write(ByteUtils.numberToBytes(offset, 4))
            }
        }

        val ar = bos.toByteArray()
        val response = sendCommand(ar)
        if (response == null) {
            throw Exception("Prepare transfer failed")
        }
        Logger.logToFile("NewDfuProfile", "response:$response")
        // Reply data holds the received size as an int followed by the received-data CRC as an
        // unsigned 4-byte value.
        val reader = ByteReader(response.data ?: byteArrayOf())
        return PrepareResponse(
            code = response.status,
            receiveSize = reader.readInt(),
            receiveDataCrc = reader.readUnsignedInt()
        )
    }

    /**
     * Query firmware upgrade status
     * Code: 0xD1
     */
    override fun queryUpgradeStatus(inDfu: Boolean): UpgradeStatusResponse {
        Logger.logToFile("NewDfuProfile", "inDfu: $inDfu, isRunning: ${this.isRunning()}")
        // When the caller is not in DFU but this profile is running, a DFU_RUNNING status with
        // code 1 is built locally and nothing is sent to the device.
        if (!inDfu && this.isRunning()) {
            return UpgradeStatusResponse(
                code = 1,
                upgradeStatus = UpgradeStatus.DFU_RUNNING,
                firmwareType = 0,
                firmwareSize = 0,
                firmwareUpgradedSize = 0
            )
        }
        val response = sendCommand(byteArrayOf(0xD1.toByte()))
        if (response == null) {
            throw Exception("Query status failed")
        }
        Logger.logToFile("NewDfuProfile", "response:$response")
        val reader = ByteReader(response.data ?: byteArrayOf())
        // Reply data layout: status byte, firmware type byte, firmware size int, upgraded size
        // int.
        return UpgradeStatusResponse(
            code = response.status,
            upgradeStatus = UpgradeStatus.fromValue(reader.readByte().toInt()),
            firmwareType = reader.readByte(),
            firmwareSize = reader.readInt(),
            firmwareUpgradedSize = reader.readInt()
        )
    }

    /**
     * Start transfer
     * Code: 0xD3
     * return StartTransferResponse
     */
    override fun setAutoUpgrade(onAutoUpgrade: Boolean): StartTransferResponse {
        val response = sendCommand(
            byteArrayOf(
                0xD3.toByte(),
                (if (!onAutoUpgrade) 1 else 0).toByte()
            )
        )
        // A null reply means the write failed or no reply came within 15000 ms.
        if (response == null) {
            throw Exception("Start transfer failed")
        }
        Logger.logToFile("NewDfuProfile", "response:$response")
        return StartTransferResponse(code = response.status)
    }

    /**
     * Waits up to [timeout] ms for the 0xD6 upgrade notification
     */
    override fun requestUpgrade(timeout: Int): UpgradeResponse? {
        // Waits with the caller's timeout only if no 0xD6 result is stored, then clears it so each
        // result is returned once; null means none arrived.
        if (packetResponse == null) {
            waitForResponse(packetLock, timeout.toLong())
        }
        val response = packetResponse
        packetResponse = null
        Logger.logToFile("NewDfuProfile", response.toString())
        return response
    }
}
