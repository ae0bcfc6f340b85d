/*
 * Maps a UserInfo to a UserInfoDto and serializes that DTO into a byte payload. toBleBytes writes
 * a leading 1, then the presence bitmask from getFlag, then each non-null field in bit order. The
 * write sequence and getFlag's bit numbering must therefore stay in step. Any exception during
 * writing is logged, and the function then returns null.
 */
package ble.userinfo

import app.cache.log.Logger
import app.scale.measure.UserInfo
import bluetooth.callback.ByteUtils
import java.io.ByteArrayOutputStream
import java.util.Locale

fun parseUserInfo(userInfoExt: UserInfo): UserInfoDto {
    return UserInfoDto(
        birth = Birth(
            year = userInfoExt.birthDate.year,
            month = userInfoExt.birthDate.month.toByte(),
            day = userInfoExt.birthDate.day.toByte(),
        ),
        gender = Gender.fromCode(userInfoExt.gender.code),
        height = userInfoExt.height.toInt(),
        weight = userInfoExt.weight.toInt(),
        uid = when {
            // uid takes lastSyncTime when one is set and otherwise falls back to accountId.
            userInfoExt.hasLastSyncTime() -> userInfoExt.lastSyncTime
            else -> userInfoExt.accountId
        },
        registerRegion = userInfoExt.name,
        idc = userInfoExt.strideLevel
    )
}

fun UserInfoDto.toBleBytes(): ByteArray? {
    return runCatching {
        val out = ByteArrayOutputStream().apply {
            write(1)
            write(ByteUtils.toBytes(getFlag()))

            // The year is written through ByteUtils, and month and day each take one byte.
            this@toBleBytes.birth?.run {
                write(ByteUtils.toBytes(year))
                write(month.toInt())
                write(day.toInt())
            }

            this@toBleBytes.gender?.run { write(code.toInt()) }
            this@toBleBytes.height?.run { write(ByteUtils.toBytes(toShort())) }
            this@toBleBytes.weight?.run {
                // The weight is scaled by 200, so 70 becomes 14000. toShort keeps only the low 16
                // bits, so 164 gives 32800, which wraps to a negative Short.
                write(ByteUtils.toBytes((this * 200).toShort()))
            }
            this@toBleBytes.stepGoal?.run {
                write(ByteUtils.toBytes(toInt()))
            }

            this@toBleBytes.location?.run {
                // The wear position code fills the low bits and the wear side goes into bit 7. For
                // example, position 2 with side 1 gives 0x82.
                write(wearPosition.code.toInt() or (wearSide.code shl 7).toInt())
            }

            this@toBleBytes.uid?.run { write(ByteUtils.toBytes(this)) }
            this@toBleBytes.bloodPressure?.run {
                write(year.toInt())
                write(month.toInt())
            }

            this@toBleBytes.registerRegion?.run {
                // The field's own text is lowercased using the default locale's rules, and
                // toByteArray encodes it with the platform default charset.
                val language = Locale.getDefault()
                val countryCode = lowercase(language)
                val bytes = countryCode.toByteArray()
                write(bytes)
            }

            // This zero byte is written whether or not registerRegion is present.
            write(0)

            // idc comes after the terminator as a single byte.
            this@toBleBytes.idc?.run { write(toInt()) }
        }
        out.toByteArray()
    }.onFailure {
        Logger.logToFile("UserInfoParser", "toBleBytes: $it")
    }.getOrNull()
}

/**
 * Each non-null field sets one bit. For example, birth plus weight gives 1 or 8, which is 9.
 */
fun UserInfoDto.getFlag(): Int {
    var bits = 0
    if (birth != null) bits = bits or 1     // bit0
    if (gender != null) bits = bits or 2     // bit1
    if (height != null) bits = bits or (1 shl 2)  // bit2
    if (weight != null) bits = bits or (1 shl 3)  // bit3
    if (stepGoal != null) bits = bits or (1 shl 4)  // bit4
    if (location != null) bits = bits or (1 shl 5)  // bit5
    if (uid != null) bits = bits or (1 shl 6)  // bit6
    if (bloodPressure != null) bits = bits or (1 shl 7)  // bit7
    if (registerRegion != null) bits = bits or (1 shl 8)  // bit8
    if (idc != null) bits = bits or (1 shl 9)  // bit9
    return bits
}
