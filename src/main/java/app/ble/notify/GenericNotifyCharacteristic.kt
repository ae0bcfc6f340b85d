/*
 * Sends a request over a notifying characteristic and assembles the reply from its notifications.
 * It registers a listener first, then writes the request, then blocks until a final fragment
 * arrives, an unparsable notification arrives, or the timeout passes. Each fragment's payload is
 * appended in arrival order, and the joined bytes are parsed into a GenericResponse. The latch and
 * buffer are created anew on each call, so calls share no state.
 */
package app.ble.notify

import android.bluetooth.BluetoothGattCharacteristic
import app.cache.log.Logger
import app.device.profile.BaseProfile2
import bluetooth.callback.BleDevice
import bluetooth.callback.ByteUtils
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class BleGenericNotifyCharacteristic(
    gattPeripheral: BleDevice,
    private val characteristic: () -> BluetoothGattCharacteristic?
) : BaseProfile2(gattPeripheral), GenericChannel {
    override fun sendWithTimeout(data: ByteArray, timeout: Int): GenericResponse? {
        val baos = ByteArrayOutputStream()
        val countDownLatch = CountDownLatch(1)
        // Collects notification fragments until the final one (or an unparsable one) arrives
        val notifyListener: (ByteArray) -> Unit = { data ->
            Logger.logToFile(TAG, "received: ${ByteUtils.run { data.toHex() }}")
            val notify = NotifyParser.parse(data)
            if(notify == null) {
                // Releases the waiting sender at once; bytes gathered so far are still parsed.
                countDownLatch.countDown()
            } else {
                baos.write(notify.data)
                if(notify.isFinal) {
                    countDownLatch.countDown()
                }
            }
        }
        // The characteristic is looked up once per call, and the same instance is used for
        // registering and writing.
        val characteristic = this.characteristic()
        // The listener is registered before the write so that no early reply notification is lost.
        val notified = registerNotification(characteristic, notifyListener)
        if (!notified)
            return null;
        val ret = writeCharacteristic(characteristic, data)
        if (!ret)
            return null
        Logger.logToFile(TAG, "send: ${ByteUtils.run { data.toHex() }}")
        try {
            // The await result is not checked, so on timeout the partial buffer is still parsed;
            // under 5 bytes, that yields null.
            countDownLatch.await(timeout.toLong(), TimeUnit.MILLISECONDS)
            val response = ResponseParser.parse(baos.toByteArray())
            return response
        } catch (_: InterruptedException) {
            return null;
        }
    }

    private companion object {
        const val TAG = "BleGenericNotifyCharacteristic"
    }
}
