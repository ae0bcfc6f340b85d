/*
 * Wraps the service found under BaseProfile2.serviceUuid on a BleDevice as a ChannelApi. The init
 * block looks up the write and notify characteristics, registers for notifications that pass each
 * payload to the current callback, and replaces the 20-byte default profile with the device's MTU
 * config. If any init step throws, the exception is logged and swallowed, so the object keeps the
 * defaults and may keep null characteristics. sendData then writes through one of two BleDevice
 * calls, chosen by isFrame. Callers can use isChannelSupported first to check that both
 * characteristics exist.
 */
package app.proto.payload

import android.bluetooth.BluetoothGattCharacteristic
import app.cache.log.Logger
import app.device.profile.BaseProfile2
import app.device.profile.MtuConfig
import bluetooth.callback.BleDevice
import bluetooth.callback.ByteUtils
import channel.packet.model.ChannelOptions
import java.util.UUID

/**
 * [ChannelApi] over the write and notify characteristics of the [BaseProfile2] service.
 */
class BleChannelImpl(private val gattPeripheral: BleDevice) : ChannelApi {

    /**
     * Profile of the channel, holding the device MTU.
     */
    override var channelProfile: ChannelOptions = ChannelOptions(
        MtuConfig(
                    20
        )
    )
        private set

    /**
     * The no-op default drops notifications that arrive before setCallback is called; the notify
     * lambda reads this property on each call, so a later setCallback still takes effect.
     */
    var callback: (data: ByteArray) -> Unit = {}
        private set

    /**
     * These fields must be declared above the init block, because their null initializers run in
     * declaration order and would otherwise erase the lookups made in init.
     */
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Sets the callback.
     *
     * See [ChannelApi.setCallback]
     *
     * @param callback the callback
     */
    override fun setCallback(callback: (data: ByteArray) -> Unit) {
        this.callback = callback
    }

    init {
        try {
            val service = gattPeripheral.getService(BaseProfile2.serviceUuid)

            writeCharacteristic =
                service.getCharacteristic(writeCharacteristicUuid)

            notifyCharacteristic =
                service.getCharacteristic(notifyCharacteristicUuid)
            val result = gattPeripheral.registerNotification(
                notifyCharacteristic
            ) { data: ByteArray ->
                try {
                    // The try around the handler keeps an exception from the callback out of the
                    // BleDevice notification path; it is logged instead.
                    Logger.logToFile("BleChannelImpl", "notify")
                    callback(data)
                } catch (e: Throwable) {
                    Logger.logToFile("BleChannelImpl", "handle data failed:$e")
                }
            }

            // Reached only when every earlier step succeeded; otherwise the profile stays at the
            // 20-byte default.
            channelProfile = ChannelOptions(gattPeripheral.mtuConfig)
            Logger.logToFile(
                "BleChannelImpl",
                "Init channel profile result: $result, device mtu: ${channelProfile.mtu.mtu}"
            )


        } catch (e: Exception) {
            Logger.logToFile("BleChannelImpl", "Init exception:$e")
        }
    }

    /**
     * Sends data through the channel out to the device.
     *
     * @param data a [ByteArray] containing the data to send
     */
    override suspend fun sendData(data: ByteArray, isFrame: Boolean): DataSendResponse {
        if (isFrame) {
            // A null result from writeCommand is reported as a failed send; a non-null result is
            // returned with the success flag.
            val action = gattPeripheral.writeCommand(writeCharacteristic, data)
            if (action == null) {
                return DataSendResponse(false)
            } else {
                return DataSendResponse(true, action)
            }
        } else {
            val response = gattPeripheral.writeCharacteristic(writeCharacteristic, data)
            return DataSendResponse(response)
        }

    }

    override fun sendNotify(data: ByteArray): Boolean {
        val result = gattPeripheral.writeCharacteristic(notifyCharacteristic, data)
        return result
    }

    companion object SupportChecker {
        private val writeCharacteristicUuid: UUID = ByteUtils.toUuid(0x16)
        private val notifyCharacteristicUuid: UUID = ByteUtils.toUuid(0x17)
        /**
         * Returns false for a null device, a missing service, either characteristic missing, or
         * any Throwable raised during the lookup.
         */
        fun isChannelSupported(gattPeripheral: BleDevice?): Boolean {
            try {
                return gattPeripheral?.getService(BaseProfile2.serviceUuid)?.let {
                    it.getCharacteristic(writeCharacteristicUuid) != null && it.getCharacteristic(
                        notifyCharacteristicUuid
                    ) != null
                } ?: false
            } catch (th: Throwable) {
                Logger.logToFile("BleChannelImpl", "判断是否支持Channel时发生异常:$th,此时的参数 ${gattPeripheral?.toString() ?: "null"}")
                return false
            }
        }
    }


}
