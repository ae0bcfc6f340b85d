/*
 * Converts between the app's device-side objects and protobuf messages, in both directions.
 * Outgoing functions fill message builders from domain objects such as heart-rate records, PAI
 * data, activity fragments, battery and device info, raw sensor bytes and error responses.
 * Incoming functions read messages back into auth commands, PAI data, wear location and user info.
 * A null list or null raw data yields an empty built message, not null. Heart-rate and activity
 * timestamps are shifted by the DST offset of the current moment, and toUpperHex serves both the
 * error and auth-sign conversions.
 */
package app.gatt.manager

import android.annotation.SuppressLint
import app.device.ConnectionState
import app.device.data.ActivityData
import app.device.data.TimedDataSet
import app.device.profile.BatteryInfo
import app.device.profile.DeviceInfo
import app.device.profile.ProfileUtils
import app.device.rawdata.GdspRawData
import app.device.settings.PaiData
import app.gatt.dev.debug
import app.gatt.dev.Logcat
import app.proto.measurement.ActivityDataFragment
import app.proto.measurement.ActivityDataFragmentList
import app.proto.measurement.AuthInfoMessage
import app.proto.measurement.AuthSignArguments
import app.proto.measurement.BatteryInfoMessage
import app.proto.measurement.BatteryInfoMessage.ChargeState
import app.proto.measurement.DeviceInfoMessage
import app.proto.measurement.ErrorMessage
import app.proto.measurement.HrDataList
import app.proto.measurement.LocationMessage
import app.proto.measurement.Measurement
import app.proto.measurement.PaiHistory
import app.proto.measurement.PaiScore
import app.proto.measurement.PpgDataMessage
import app.proto.measurement.ResultMessage
import app.proto.measurement.Sample
import app.proto.measurement.Sample2
import app.proto.measurement.SampleBatch
import app.proto.measurement.TimestampMessage
import app.scale.measure.UserInfo
import app.sync.hr.HrRecord
import device.crypto.Command
import device.crypto.ErrorResponse
import profile.user.BirthDate
import profile.user.Gender
import profile.user.WearInfo
import java.util.Calendar

/**
 * Masking with 0xFF keeps negative bytes to two digits, so -1 gives "ff", and a single digit is
 * zero-padded, so 0x0A gives "0a"; the result is then uppercased, e.g. {0x0A, -1} becomes "0AFF".
 * Null or empty input returns "".
 */
@SuppressLint("DefaultLocale")
public fun toUpperHex(bytes: ByteArray?): String {
    val sb = StringBuilder()
    if (bytes == null || bytes.isEmpty()) return ""
    for (bt in bytes) {
        val s = Integer.toHexString(bt.toInt() and 0xFF)
        if (s.length < 2) sb.append(0)
        sb.append(s)
    }
    return sb.toString().uppercase()
}

/**
 * Each listed state maps to the proto value of the same name; any other state falls through to
 * UNKNOWN.
 */
public fun ConnectionState.toStatus(): app.proto.measurement.ConnectionState {
    return when (this) {
        ConnectionState.UNKNOWN -> app.proto.measurement.ConnectionState.UNKNOWN
        ConnectionState.SCANNING -> app.proto.measurement.ConnectionState.SCANNING
        ConnectionState.GATT_CONNECTING -> app.proto.measurement.ConnectionState.GATT_CONNECTING
        ConnectionState.GATT_CONNECT_FAILED -> app.proto.measurement.ConnectionState.GATT_CONNECT_FAILED
        ConnectionState.GATT_DISCONNECT -> app.proto.measurement.ConnectionState.GATT_DISCONNECT
        ConnectionState.DISCOVERY_START -> app.proto.measurement.ConnectionState.DISCOVERY_START
        ConnectionState.DISCOVERY_SUCCESS -> app.proto.measurement.ConnectionState.DISCOVERY_SUCCESS
        ConnectionState.DISCOVERY_FAILED -> app.proto.measurement.ConnectionState.DISCOVERY_FAILED
        ConnectionState.INIT_START -> app.proto.measurement.ConnectionState.INIT_START
        ConnectionState.INIT_FAILED -> app.proto.measurement.ConnectionState.INIT_FAILED
        ConnectionState.INIT_SUCCESS -> app.proto.measurement.ConnectionState.INIT_SUCCESS
        ConnectionState.AUTH_START -> app.proto.measurement.ConnectionState.AUTH_START
        ConnectionState.AUTH_FAILED -> app.proto.measurement.ConnectionState.AUTH_FAILED
        ConnectionState.AUTH_SUCCESS -> app.proto.measurement.ConnectionState.AUTH_SUCCESS
        ConnectionState.DISCONNECTED -> app.proto.measurement.ConnectionState.DISCONNECTED
        ConnectionState.CONNECTING_TIMEOUT -> app.proto.measurement.ConnectionState.CONNECTING_TIMEOUT
        else -> app.proto.measurement.ConnectionState.UNKNOWN
    }
}

public fun toHrDataList(dataSet: List<HrRecord>?): HrDataList {
    if (dataSet == null) {
        return HrDataList.newBuilder().build()
    }
    // Each record's value becomes the count. The DST offset is taken from the current time, not
    // from the record's own time, so every record in one call gets the same shift.
    val list = dataSet.map {
        TimestampMessage.newBuilder()
            .setCount(it.value)
            .setTimestamp(it.time.timeInMillis + ProfileUtils.getDstOffset(Calendar.getInstance()))
            .build()
    }
    return HrDataList.newBuilder()
        .addAllList(list)
        .build()
}

public fun toPaiDataList(dataSet: List<PaiData>?): SampleBatch {
    if (dataSet == null) {
        return SampleBatch.newBuilder().build()
    }
    // Each PaiData becomes one Sample through a fixed pairing that a reader must mirror: time and
    // timezone go to timestampNanos and durationNanos, the low, medium and high zone PAI go to
    // min, max and mean, the zone minutes go to type, source and flags, and the two score arrays
    // go to values and weights.
    val list = dataSet.map {
        Sample.newBuilder()
            .setTimestampNanos(it.time)
            .setDurationNanos(it.timezone)
            .addAllValues(it.activityScores.toList())
            .setMinValue(it.lowZonePai)
            .setMaxValue(it.mediumZonePai)
            .setMeanValue(it.highZonePai)
            .setType(it.lowZoneMinutes)
            .setSource(it.mediumZoneMinutes)
            .setFlags(it.highZoneMinutes)
            .setGain(it.dailyPai)
            .setOffset(it.totalPai)
            .setMode(it.restHr)
            .setLevel(it.maxHr)
            .setCode(it.index)
            .setStatus(it.type)
            .setVersion(it.version)
            .setIndex(it.gender)
            .setKind(it.age)
            .addAllWeights(it.nextActivityScores.toList())
            .build()
    }
    return SampleBatch.newBuilder()
        .addAllSamples(list)
        .build()
}

/**
 * A null receiver gives an empty message. Each raw byte is widened with its sign, so 0xFF becomes
 * -1, and the timestamp is sent without the DST shift used for heart-rate data.
 */
public fun GdspRawData?.asPpgData(): PpgDataMessage {
    if (this == null) {
        return PpgDataMessage.newBuilder().build()
    }
    return PpgDataMessage.newBuilder()
        .setTimestamp(this.calendar.timeInMillis)
        .addAllValues(this.rawData.map { it.toInt() })
        .build()
}

public fun toActivityDataFragmentList(dataSet: List<TimedDataSet<*>>?): ActivityDataFragmentList {
    if (dataSet == null) {
        return ActivityDataFragmentList.newBuilder().build()
    }
    val fragments = dataSet.map { fragment ->
        val activities = fragment.items.map {
            // Every item must be ActivityData; any other item type makes the cast throw and aborts
            // the whole conversion.
            it as ActivityData
            ResultMessage.newBuilder()
                .setSampleCount(it.category)
                .setDuration(it.flag)
                .setType(it.intensity)
                .setHeartRate(it.steps)
                .build()
        }
        // As in toHrDataList, the fragment time is shifted by the DST offset of the current
        // moment.
        ActivityDataFragment.newBuilder()
            .setTimestamp(fragment.timestamp.timeInMillis + ProfileUtils.getDstOffset(Calendar.getInstance()))
            .addAllItems(activities)
            .build()
    }
    return ActivityDataFragmentList.newBuilder().addAllFragment(fragments).build()
}

/**
 * keyIndex is truncated to a byte, so an index of 200 arrives as -56.
 */
public fun AuthInfoMessage.getAuthInfo(): Command {
    return Command(
        authInfo.sessionKey.toByteArray(),
        authInfo.encrypted.toByteArray(),
        authInfo.keyIndex.toByte()
    )
}

public fun PaiScore.asPaiData(): PaiData {
    return PaiData().also {
        // A dataType of 0 becomes 2 and any other value becomes 3. Only these four fields are
        // copied; the rest keep PaiData's defaults.
        it.dataType = if (this.dataType == 0) 2 else 3
        it.lowZoneMinutes = this.lowZoneMinutes
        it.mediumZoneMinutes = this.mediumZoneMinutes
        it.mediumZonePai = this.mediumZonePai
    }
}

public fun PaiHistory.asPaiData(): PaiData {
    return PaiData().also {
        // Type 1 marks a history record, which carries only the total and the per-entry scores.
        it.dataType = 1
        it.totalPai = this.totalPai
        it.activityScores = historyScoresList.toFloatArray()
    }
}

public fun BatteryInfo.asBlueInfo(): BatteryInfoMessage {
    // Full charge is checked first, so a device reporting both full and charging is sent as FULL.
    val state = when {
        this.isFullyCharged -> ChargeState.FULL
        this.isCharging -> ChargeState.CHARGING
        else -> ChargeState.OFF
    }
    return BatteryInfoMessage.newBuilder()
        .setLevel(this.level)
        .setLastChargeLevel(this.lastChargeLevel)
        .setLastCharge(this.lastCharge.timeInMillis)
        .setLastChargeFull(this.lastChargeFull.timeInMillis)
        .setChargeState(state)
        .build()
}

public fun DeviceInfo.asBlueInfo(): DeviceInfoMessage {
    // The version strings and resourceVersion are read by key from the toJson result, not from
    // fields of DeviceInfo.
    val data = this.toJson()
    return DeviceInfoMessage.newBuilder()
        .setDeviceId(this.deviceId)
        .setDeviceType(this.model.type.code)
        .setDeviceCode(this.model.code)
        .setBound(this.bound)
        .setBindTime(this.bindTime)
        .setProfileVersion(data.optString("profileVersion"))
        .setFirmwareVersion(data.optString("firmwareVersion"))
        .setFirmware2Version(data.optString("firmware2Version"))
        .setHardwareVersion(data.optString("hardwareVersion"))
        .setResourceVersion(data.optInt("resourceVersion"))
        .setProtocolVersion(this.protocolVersion)
        .setSupportFlags(this.supportFlags)
        .setFeatureFlags(this.featureFlags)
        .setSensorType(this.sensorType)
        .setBondType(this.bondType)
        .build()
}

public fun GdspRawData?.asEcgData(): Measurement {
    return this?.let {
        // The last two bytes carry the count and the status; the rest is the signal.
        val v = it.rawData.sliceArray(0 until it.rawData.size - 2)
        // rawData needs at least two bytes: with exactly two the signal is empty, and with fewer
        // the index reads below throw. With ten bytes, bytes 0 to 7 are the signal, byte 8 is the
        // count and byte 9 is the status.
        val list = v.toEcgData()
        // Count and status are signed bytes, so 0x80 is sent as -128.
        val delta = it.rawData[it.rawData.size - 2]
        val status = it.rawData[it.rawData.size - 1]
        // The log shows the DST offset, but the message below carries the unshifted timestamp.
        Logcat.debug("asEcgData") {
            "${it.calendar.timeInMillis} offset: ${
                ProfileUtils.getDstOffset(
                    Calendar.getInstance()
                )
            }"
        }
        Measurement.newBuilder()
            .setTimestamp(it.calendar.timeInMillis)
            .addAllValues(list)
            .setStatus(status.toInt())
            .setCount(delta.toInt())
            .build()
    } ?: Measurement.newBuilder().build()
}

/**
 * A null message becomes an empty string, and the data bytes are sent as uppercase hex, which is
 * "" for null data.
 */
public fun ErrorResponse.toProtoArray(): ByteArray {
    return ErrorMessage.newBuilder()
        .setCode(code)
        .setMessage(message.orEmpty())
        .setPayload(toUpperHex(data))
        .build()
        .toByteArray()
}

public fun ByteArray.toEcgData(): List<Int> {
    return ByteConverter.bytesToInts(this)
}

public fun LocationMessage.asLocation(): WearInfo {
    // Both enum numbers are truncated to bytes before lookup. A side number of 0 reaches fromCode
    // as -1.
    val code = this.where.number.toByte()
    // The wire value of the side is one above the device's code.
    val flag = (this.way.number.toByte() - 1).toByte()
    return WearInfo().apply {
        this.wearPosition = WearInfo.WearPosition.fromCode(code)
        this.wearSide = WearInfo.WearSide.fromCode(flag)
    }
}

/**
 * A null signature becomes an empty hex string rather than failing.
 */
public fun toAuthSignArguments(
    sha256: String,
    signatureHex: ByteArray?,
    algorithm: Int
): AuthSignArguments {
    return AuthSignArguments.newBuilder()
        .setSha256(sha256)
        .setSignatureHex(toUpperHex(signatureHex))
        .setAlgorithm(algorithm)
        .build()
}

public fun Sample2.asBleUserInfo(): UserInfo {
    // Rate is read as height and level as weight, each cut to Int and then to Short.
    val height = this.rate.toInt().toShort()
    val weight = this.level.toInt().toShort()
    // A count of 1 gives gender code 0; any other count, including 0, gives 1.
    val genderCode = if (this.count == 1) 0 else 1
    // The birth date is read in the default time zone, so the same timestamp can give a different
    // day on another zone's device.
    val cal = Calendar.getInstance().also {
        it.timeInMillis = this.timestamp
    }
    val year = cal.get(Calendar.YEAR)
    // Calendar months start at zero, so March reads as 2 and is stored as 3.
    val month = cal.get(Calendar.MONTH) + 1
    val day = cal.get(Calendar.DAY_OF_MONTH)
    return UserInfo().also {
        it.accountId = this.userId.toLong()
        it.height = height
        it.weight = weight
        it.birthDate = BirthDate(year.toShort(), month.toByte(), day.toByte())
        it.gender = Gender.fromCode(genderCode.toByte())
    }
}
