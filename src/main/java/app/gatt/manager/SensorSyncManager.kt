/*
 * Drives sensor data syncs on a BLE device and relays them to Flutter over a MethodChannel. Each
 * public sync method starts one device call with a callback, and that callback turns device events
 * into protobuf Transfer messages tagged with an ActivityType. The private channel extensions wrap
 * every message with a START, DATA or STOP stage and post it under one method name, so the
 * receiver must tell phases apart by stage and type rather than by method. PPG and ECG keep each
 * raw item in a list owned by that call and send the whole list only when the device reports
 * completion.
 */
package app.gatt.manager

import app.gatt.dev.debug
import app.gatt.dev.Logcat
import app.proto.measurement.ActivityType
import app.proto.measurement.ActivityType.ACTIVITY
import app.proto.measurement.ActivityType.ECG
import app.proto.measurement.ActivityType.HR
import app.proto.measurement.ActivityType.PAI
import app.proto.measurement.ActivityType.PPG
import app.proto.measurement.Measurement
import app.proto.measurement.MeasurementList
import app.proto.measurement.PpgDataMessage as PpgData
import app.proto.measurement.PpgList
import app.proto.measurement.Transfer
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import app.device.MiliBleDevice2 as BleDevice
import app.device.MainThreadCallback
import util.holder.BooleanValueHolder
import app.device.data.SyncTaskCallback
import app.device.data.TimedDataSet
import app.device.rawdata.GdspRawData
import app.sync.hr.HrRecord
import app.sync.hr.HrSyncCallback
import app.device.settings.PaiData
import app.heartrate.uuid.progress.ProgressInfo
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar

class SensorSyncManager(
    private val device: BleDevice
) {
    /**
     * onItems sends DATA before STOP so the items arrive before the receiver sees the sync end;
     * onStatus sends STOP with no DATA at all.
     */
    fun syncActivity(startDate: Calendar, channel: MethodChannel) {
        device.createSyncTask(startDate, object : SyncTaskCallback {
            override fun onStart() {
                Logcat.debug("madroid") { "onSyncStart" }
                channel.startSensorSync(ACTIVITY)
            }

            override
            fun onProgress(progress: ProgressInfo?) {
                Logcat.debug("madroid") { "onSyncProgress progress: ${progress?.progress} / ${progress?.total}" }
            }

            override
            fun onStatus(status: BooleanValueHolder?) {
                Logcat.debug("madroid") { "onSyncProgress error: $status -> ${status?.getValue()}" }
                channel.stopSensorSync(ACTIVITY)
            }

            override fun onItems(itemList: MutableList<TimedDataSet<*>>?) {
                Logcat.debug("madroid") { "onSyncProgress dataFragmentList: $itemList" }
                channel.putSensorData(ACTIVITY, toActivityDataFragmentList(itemList))
                channel.stopSensorSync(ACTIVITY)
            }
        })
    }

    /**
     * DATA for HR comes from onRecords and STOP only from onSyncFinished, whose status flag is not
     * read.
     */
    fun syncHeartRate(startDate: Calendar, channel: MethodChannel) {
        device.syncHr(startDate, object : HrSyncCallback {
            override fun onSyncStart() {
                channel.startSensorSync(HR)
            }

            override fun onSyncFinished(status: Boolean) {
                channel.stopSensorSync(HR)
            }

            override fun onRecords(records: java.util.ArrayList<HrRecord>) {
                channel.putSensorData(HR, toHrDataList(records))
            }
        })
    }

    /**
     * For PAI the START stage is tied to onEmpty, and a single onUpdate sends both DATA and STOP;
     * a null list is passed on to toPaiDataList as it is.
     */
    fun syncPai(startDate: Calendar, channel: MethodChannel) {
        device.syncPai(startDate, object : MainThreadCallback<java.util.ArrayList<PaiData>>() {
            override fun onEmpty() {
                channel.startSensorSync(PAI)
            }

            override fun onUpdate(data: java.util.ArrayList<PaiData>?) {
                channel.putSensorData(PAI, toPaiDataList(data))
                channel.stopSensorSync(PAI)
            }
        })
    }

    fun syncPpg(startDate: Calendar, channel: MethodChannel) {
        // This buffer belongs to this one call; each GdspRawData is converted as it arrives and
        // kept until onBoolean sends the batch.
        val result = ArrayList<PpgData>()
        device.syncRawData(startDate, 16, object : MainThreadCallback<GdspRawData>() {
            override fun onEmpty() {
                channel.startSensorSync(PPG)
                // Clearing at START drops anything buffered earlier, so the DATA list holds only
                // items received after onEmpty.
                result.clear()
            }

            override fun onResult(data: GdspRawData) {
                result.add(data.asPpgData())
            }

            override fun onBoolean(success: Boolean) {
                // The success flag is not read: with zero results an empty PpgList is still sent,
                // followed by STOP.
                channel.putSensorData(PPG, PpgList.newBuilder().addAllItems(result).build())
                channel.stopSensorSync(PPG)
            }
        })
    }

    fun syncEcg(startDate: Calendar, channel: MethodChannel) {
            // Follows the same buffer, START, DATA and STOP order as the PPG path, with a
            // different raw data selector and a MeasurementList in place of a PpgList.
            val result = ArrayList<Measurement>()
            device.syncRawData(startDate, 3, object : MainThreadCallback<GdspRawData>() {
                override fun onEmpty() {
                    channel.startSensorSync(ECG)
                    result.clear()
                }

                override fun onResult(data: GdspRawData) {
                    result.add(data.asEcgData())
                }

                override fun onBoolean(success: Boolean) {
                    channel.putSensorData(ECG, MeasurementList.newBuilder().addAllMeasurements(result).build())
                    channel.stopSensorSync(ECG)
                }
            })
    }

    private fun MethodChannel.startSensorSync(type: ActivityType) {
        Logcat.debug("madroid") { "start: $type" }
        // run returns the built Transfer, which let then serializes and posts.
        Transfer.newBuilder().run {
            setStage(Transfer.Stage.START)
            setActivityType(type)
            build()
        }.let {
            postInvokeMethod("startSyncDeviceSensorData", it.toByteArray())
        }
    }

    private fun MethodChannel.stopSensorSync(type: ActivityType) {
        Logcat.debug("madroid") { "stop: $type" }
        Transfer.newBuilder().run {
            setStage(Transfer.Stage.STOP)
            setActivityType(type)
            build()
        }.let {
            // This is the same method name that START uses; only the STOP stage inside the payload
            // marks the end.
            postInvokeMethod("startSyncDeviceSensorData", it.toByteArray())
        }
    }

    private fun <T : MessageLite> MethodChannel.putSensorData(type: ActivityType, data: T) {
        Logcat.debug("madroid") { "putData: $type" }
        Transfer.newBuilder().run {
            setStage(Transfer.Stage.DATA)
            setActivityType(type)
            // The inner message is serialized and copied into a ByteString, so the receiver has to
            // pick the payload's message type from the activity type.
            setPayload(ByteString.copyFrom(data.toByteArray()))
            build()
        }.let {
            postInvokeMethod("startSyncDeviceSensorData", it.toByteArray())
        }
    }
}
