/*
 * Decodes a little-endian settings response into setting objects keyed by a category byte, and
 * encodes such a map back into an outgoing command. parseSettings checks a two-byte header, reads
 * a category count, and hands each category to the parser for its byte. Every parser reads from
 * the same ByteBuffer, so the position one parser leaves behind is where the next category starts.
 * Most category parsers read a version byte, a useString flag and an item count, then read tagged
 * items: a tag byte, a type check, then the value. buildSettingsCmd writes a header byte of 5 and
 * the entry count, followed by each payload's own bytes.
 */
package app.bluetooth.settings

import app.bluetooth.settings.parse.checkBoolean
import app.bluetooth.settings.parse.checkEnum
import app.bluetooth.settings.parse.checkInt
import app.bluetooth.settings.parse.checkSpace
import app.bluetooth.settings.parse.getBoolean
import app.bluetooth.settings.parse.getEnumData
import app.bluetooth.settings.parse.getIntData
import app.bluetooth.settings.parse.getStringData
import app.bluetooth.settings.parse.getTimeData
import app.bluetooth.settings.parse.getUInt8ToInt
import app.cache.log.Logger
import app.settings.protocol.DisplayAndBrightness
import app.settings.protocol.OfflineVoice
import app.settings.protocol.ScreenLockAndPassword
import app.settings.protocol.SettingsLanguage
import app.settings.protocol.SoundAndVibrate
import app.settings.protocol.WearingWay
import watch.settings.data.TypedPayload
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Returns null only when the header bytes don't match. A category whose parser returns null is
 * left out of the map, and the loop still moves on to the next category.
 */
fun parseSettings(cmd: ByteArray): HashMap<Byte, TypedPayload>? {
    val result = HashMap<Byte, TypedPayload>()
    val buffer = ByteBuffer.wrap(cmd)
    // The byte order is set before any read, so multi-byte values taken through ByteBuffer's own
    // getters come out little-endian.
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    val type = buffer.get()
    // The first byte must be 4 and the second must be 1. Either mismatch is logged and yields null
    // before any category is read.
    if (type != 4.toByte()) {
        Logger.logToFile("SettingsParser", "type mismatch! $type")
        return null
    }

    val code = buffer.get()
    if (code != 1.toByte()) {
        Logger.logToFile("SettingsParser", "code error: $code")
        return null
    }

    // The count is read with buffer.get(), not getUInt8ToInt. For example, 0x03 gives three passes
    // of the loop, each starting with one category byte.
    val count =  buffer.get()
    for (i in 0 until count) {
        // The category byte read here is also the map key. If the same category appears twice, the
        // later parse replaces the earlier entry.
        when (buffer.get()) {
            7.toByte() -> {
                val language = parseLanguage(buffer)
                if (language != null) {
                    result[7.toByte()] = language
                }
            }
            1.toByte() -> {
                val display = parseDisplay(buffer)
                if (display != null) {
                    result[1.toByte()] = display
                }
            }
            6.toByte() -> {
                val wristRaise = parseWristRaise(buffer)
                if (wristRaise != null) {
                    result[6.toByte()] = wristRaise
                }
            }
            4.toByte() -> {
                val screenLock = parseScreenLock(buffer)
                if (screenLock != null) {
                    result[4.toByte()] = screenLock
                }
            }
            3.toByte() -> {
                val sound = parseSoundVibrate(buffer)
                if (sound != null) {
                    result[3.toByte()] = sound
                }
            }
            5.toByte() -> {
                val wearingWay = parseWearingWay(buffer)
                if (wearingWay != null) {
                    result[5.toByte()] = wearingWay
                }
            }
        }
    }
    // With a count of zero this is an empty map, not null.
    return result
}

/**
 * Unlike the display, screen lock, sound and wearing-way parsers, this one has no version limit;
 * the first byte goes straight into type. Only tag 0x01 is handled. Any other tag byte is consumed
 * with no further read.
 */
fun parseLanguage(buffer: ByteBuffer): SettingsLanguage? {
    val language = SettingsLanguage()
    language.type = getUInt8ToInt(buffer)
    // useString is read once per category and passed to every getEnumData call within it.
    val useString = getBoolean(buffer)
    val count = getUInt8ToInt(buffer)
    for (j in 0 until count) {
        when (buffer.get()) {
            0x01.toByte() -> {
                // A failed type check abandons this category with null, and parseSettings then
                // leaves language out of the result.
                if (!checkEnum(buffer)) {
                    Logger.logToFile("SettingsParser", "language type mismatch.")
                    return null
                }
                language.language = getEnumData(buffer, useString)
            }
        }
    }
    return language
}

/**
 * Versions 0 and 1 are accepted and stored as type. Anything above 1 is logged and rejected before
 * the flag or the count is read. Tags 0x01 to 0x0B are handled, and each one sets a single field.
 */
fun parseDisplay(buffer: ByteBuffer): DisplayAndBrightness? {
    val version = getUInt8ToInt(buffer)
    if (version > 1) {
        Logger.logToFile(
            "SettingsParser", "parseDisplayAndBrightness" +
                    " version not support. current: 1, device: $version"
        )
        return null
    }
    val display = DisplayAndBrightness()
    display.type = version
    val useString = getBoolean(buffer)
    // As in parseSettings, this count comes from buffer.get() and not from getUInt8ToInt.
    val count =  buffer.get()
    for (i in 0 until count) {
        when (buffer.get()) {
            0x01.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile("SettingsParser", "auto brightness type mismatch.")
                    return null
                }
                display.autoBrightness = getBoolean(buffer)
            }
            0x02.toByte() -> {
                if (!checkInt(buffer)) {
                    Logger.logToFile("SettingsParser", "brightness type mismatch.")
                    return null
                }
                // Integers pass useString to getIntData, just as enums pass it to getEnumData.
                display.brightness = getIntData(buffer, useString)
            }
            0x03.toByte() -> {
                if (!checkEnum(buffer)) {
                    Logger.logToFile("SettingsParser", "screen off time type mismatch.")
                    return null
                }
                display.screenOffTime = getEnumData(buffer, useString)
            }
            0x04.toByte() -> {
                if (!checkEnum(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "off display mode type mismatch."
                    )
                    return null
                }
                display.screenOffDisplayMode = getEnumData(buffer, useString)
            }
            0x05.toByte() -> {
                //时间对应的字段类型
                if (buffer.get() != 0x30.toByte()) {
                    Logger.logToFile("SettingsParser", "off display begin time type mismatch")
                    return null
                }
                // Time values are read without useString. The four time tags (0x05, 0x06, 0x09,
                // 0x0A) compare the type byte to 0x30 inline instead of calling a check helper.
                display.screenOffDisplayBeginTime = getTimeData(buffer)
            }
            0x06.toByte() -> {
                if (buffer.get() != 0x30.toByte()) {
                    Logger.logToFile("SettingsParser", "off display end time type mismatch")
                    return null
                }
                display.screenOffDisplayEndTime = getTimeData(buffer)
            }
            0x07.toByte() -> {
                if (!checkEnum(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "screen off dial plate type mismatch"
                    )
                    return null
                }
                display.screenOffDialPlateType = getEnumData(buffer, useString)
            }
            0x08.toByte() -> {
                if (!checkEnum(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "screen on by turning wrist mode type mismatch"
                    )
                    return null
                }
                display.screenOnByTurningWristMode = getEnumData(buffer, useString)
            }
            0x09.toByte() -> {
                if (buffer.get() != 0x30.toByte()) {
                    Logger.logToFile("SettingsParser", "screen on by turning wrist begin time type mismatch")
                    return null
                }
                display.screenOnByTurningWristBeginTime = getTimeData(buffer)
            }
            0x0A.toByte() -> {
                if (buffer.get() != 0x30.toByte()) {
                    Logger.logToFile("SettingsParser", "screen on by turning wrist end time type mismatch")
                    return null
                }
                display.screenOnByTurningWristEndTime = getTimeData(buffer)
            }
            // The log text here repeats the message used for tag 0x07, so the log alone cannot
            // tell these two failures apart.
            0x0B.toByte() -> {
                if (!checkEnum(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "screen off dial plate type mismatch"
                    )
                    return null
                }
                display.screenOnByTurningWristActiveSpeed = getEnumData(buffer, useString)
            }
        }
    }
    return display
}

/**
 * There is no version limit here, and the leading byte is stored as type as read. Every item is a
 * boolean, so useString plays no part in decoding.
 */
fun parseWristRaise(buffer: ByteBuffer): OfflineVoice? {
    val wristRaise = OfflineVoice()
    wristRaise.type = getUInt8ToInt(buffer)
    // The flag byte is still read and then discarded so that the count is taken from the correct
    // position.
    getBoolean(buffer)
    val count = getUInt8ToInt(buffer)
    // Each of the three tags is checked with checkBoolean and then read with getBoolean. A
    // mismatch on any tag returns null for the whole category.
    for (j in 0 until count) {
        when (buffer.get()) {
            0x01.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "activeWithIn5SByTurningWristSwitch type mismatch."
                    )
                    return null
                }
                wristRaise.activeWithIn5SByTurningWristSwitch = getBoolean(buffer)
            }
            0x02.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "activeWithIn5SWhenScreenOnSwitch type mismatch."
                    )
                    return null
                }
                wristRaise.activeWithIn5SWhenScreenOnSwitch = getBoolean(buffer)
            }
            0x03.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "activeDuringScreenOnSwitch type mismatch."
                    )
                    return null
                }
                wristRaise.activeDuringScreenOnSwitch = getBoolean(buffer)
            }
        }
    }
    return wristRaise
}

/**
 * The same version rule as the display parser applies: 0 or 1 is kept as type, and anything above
 * 1 returns null.
 */
fun parseScreenLock(buffer: ByteBuffer): ScreenLockAndPassword? {
    val version = getUInt8ToInt(buffer)
    if (version > 1) {
        Logger.logToFile(
            "SettingsParser", "parseScreenLockAndPassword" +
                    " version not support. current: 1, device: $version"
        )
        return null
    }
    val screenLock = ScreenLockAndPassword()
    screenLock.type = version
    val useString = getBoolean(buffer)
    val count =  getUInt8ToInt(buffer)
    for (j in 0 until count) {
        when (buffer.get()) {
            0x01.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile("SettingsParser", "switch type mismatch.")
                    return null
                }
                screenLock.enabled = getBoolean(buffer)
            }
            0x02.toByte() -> {
                // The password is the one item checked with checkSpace and read with
                // getStringData, which receives useString.
                if (!checkSpace(buffer)) {
                    Logger.logToFile("SettingsParser", "password type mismatch.")
                    return null
                }
                screenLock.password = getStringData(buffer, useString)
            }
        }
    }

    return screenLock
}

/**
 * Versions above 1 are rejected the same way as in the display parser. Seven tags are handled, and
 * most of them are booleans.
 */
fun parseSoundVibrate(buffer: ByteBuffer): SoundAndVibrate? {
    val version = getUInt8ToInt(buffer)
    if (version > 1) {
        Logger.logToFile(
            "SettingsParser", "parseSoundAndVibrate" +
                    " version not support. current: 1, device: $version"
        )
        return null
    }

    val sound = SoundAndVibrate()
    sound.type = version
    val useString = getBoolean(buffer)
    // The count is read with buffer.get(), as in parseDisplay.
    val count =  buffer.get()
    for (i in 0 until count) {
        when (buffer.get()) {
            0x01.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "mute switch type mismatch."
                    )
                    return null
                }
                sound.muteSwitch = getBoolean(buffer)
            }
            0x02.toByte() -> {
                if (!checkInt(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "volume type mismatch."
                    )
                    return null
                }
                // The volume is the only integer item here, and it is decoded with the category's
                // useString flag.
                sound.volume = getIntData(buffer, useString)
            }
            0x03.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "vibration switch type mismatch."
                    )
                    return null
                }
                sound.notificationVibrationSwitch = getBoolean(buffer)
            }
            0x04.toByte() -> {
                if (!checkEnum(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "vibration strength type mismatch."
                    )
                    return null
                }
                // Vibration strength is the only enum item here, and it also uses useString.
                sound.notificationVibrationStrength = getEnumData(buffer, useString)
            }
            0x05.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "system vibration switch type mismatch."
                    )
                    return null
                }
                sound.systemVibrationSwitch = getBoolean(buffer)
            }
            0x06.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "crown vibration switch type mismatch."
                    )
                    return null
                }
                sound.crownVibrationSwitch = getBoolean(buffer)
            }
            0x07.toByte() -> {
                if (!checkBoolean(buffer)) {
                    Logger.logToFile(
                        "SettingsParser",
                        "remind switch type mismatch."
                    )
                    return null
                }
                sound.remindSwitch = getBoolean(buffer)
            }
        }
    }
    return sound
}

/**
 * Versions above 1 are rejected. A single enum item under tag 0x01 is read, and other tags consume
 * only their tag byte.
 */
fun parseWearingWay(buffer: ByteBuffer): WearingWay? {
    val version = getUInt8ToInt(buffer)
    if (version > 1) {
        Logger.logToFile(
            "SettingsParser", "parseWearingWay" +
                    " version not support. current: 1, device: $version"
        )
        return null
    }
    val wearingWay = WearingWay()
    wearingWay.type = version
    val useString = getBoolean(buffer)
    val count = getUInt8ToInt(buffer)
    for (j in 0 until count) {
        when (buffer.get()) {
            0x01.toByte() -> {
                if (!checkEnum(buffer)) {
                    Logger.logToFile("SettingsParser", "wearing way type mismatch.")
                    return null
                }
                wearingWay.wearingWay = getEnumData(buffer, useString)
            }
        }
    }
    return wearingWay
}

/**
 * Returns null when the map is empty or when writing any payload throws. Otherwise the result is
 * one header byte of 5, one count byte, then the payload bytes.
 */
fun buildSettingsCmd(setting: HashMap<Byte, TypedPayload>): ByteArray? {
    if (setting.isEmpty()) {
        Logger.logToFile("SettingsParser", "assembleSettingCmd setting empty.")
        return null
    }

    try {
        val settingsCmd = ByteArrayOutputStream()
        settingsCmd.write(5)
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits. So 3 entries write 0x03,
        // while 256 entries would write 0x00.
        settingsCmd.write(setting.size)
        // Only the values are written, never the keys. Their order follows HashMap iteration, not
        // ascending key order, so each payload's toByteArray output has to stand on its own.
        for (value in setting.values) {
            settingsCmd.write(value.toByteArray())
        }
        return settingsCmd.toByteArray()
    } catch (e: Exception) {
        Logger.logToFile("SettingsParser", "assembleSettingCmd, e: $e")
    }
    return null
}
