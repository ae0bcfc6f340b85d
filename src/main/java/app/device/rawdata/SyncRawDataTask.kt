/*
 * Pulls raw data of one type from the device in chunks, starting at a given time, and hands each
 * chunk to the callback. execute registers notifications and then loops: writeTime fetches the
 * next chunk's header, readPayload reads its bytes, and the start time then moves past that chunk.
 * The loop ends on an empty header, a failed read or repeated size mismatches. It then reports the
 * outcome through onBoolean before calling confirmEnd and disableNotifications.
 */
package app.device.rawdata

import bluetooth.callback.BleDevice
import app.cache.log.Logger
import app.device.MainThreadCallback
import app.device.profile.BaseTask
import java.util.Calendar

class SyncRawDataTask(
    gattPeripheral: BleDevice,
    val startSyncTime: Calendar,
    val dataType: Int,
    val callback: MainThreadCallback<GdspRawData>
) : BaseTask() {

    companion object {
        private const val TAG = "HmProSyncRawDataTask"
    }

    val client: RawDataProfile

    init {
        client = RawDataProfile(gattPeripheral)
    }

    override fun execute() {
        callback.onEmpty()
        val init = client.registerNotifications()
        if (!init) {
            Logger.logToFile(TAG, "init af data profile failed")
            callback.onBoolean(false)
            return
        }
        var isFinish = false
        // retries of the current chunk, reset after each chunk received
        var retry = 0
        while (true) {
            val header = client.writeTime(startSyncTime, dataType.toByte())
            //出错直接退出
            if (header == null) {
                Logger.logToFile(TAG, "get header failed")
                break
            }
            //没有数据，直接退出
            if (header.size == 0) {
                Logger.logToFile(TAG, "return as size is 0")
                // An empty header is the only path that reports true to onBoolean.
                isFinish = true
                break
            }
            val rawData = client.readPayload()
            //出错直接退出
            if (rawData == null || rawData.size == 0) {
                Logger.logToFile(TAG, "return as fetch data error:$rawData")
                break //出错直接退出
            }
            // packet loss: request the same chunk again, up to 3 times
            if (rawData.size != header.size) {
                // Because startSyncTime is unchanged, continue asks for the same chunk again; the
                // fourth mismatch in a row, with retry already at 3, ends the task.
                if (retry < 3) {
                    retry++
                    Logger.logToFile(TAG, "Missing package, retry $retry")
                    continue
                }
                Logger.logToFile(TAG, "Missing package, retry failed!")
                callback.onBoolean(isFinish)
                client.confirmEnd()
                client.disableNotifications()
                return //出错直接退出

            }
            val gdspRawData: GdspRawData = GdspRawData(dataType, header.calendar, rawData)
            callback.onResult(gdspRawData)

            //更新下一次的同步时间
            startSyncTime.timeInMillis = header.calendar.timeInMillis + 1000
            retry = 0
        }
        callback.onBoolean(isFinish)
        client.confirmEnd()
        client.disableNotifications()
    }
}
