/*
 * Static, stateless helpers that convert between device byte formats and Java values: firmware
 * strings to packed integers, weight payloads to ScaleMeasurement objects, time zones to and from
 * signed quarter-hour counts, a Calendar to an 11-byte date-time record, and user data to a
 * 16-byte profile write. encodeTimezoneOffset and quartersToOffsetMillis invert each other for
 * whole quarter hours, and both toDateTimeBytes and getTimezoneQuarters go through the encoder.
 */
package app.device.profile;

import android.text.TextUtils;

import app.cache.log.Logger;
import app.device.DeviceModel;
import app.scale.measure.MeasureState;
import app.scale.measure.ScaleMeasurement;
import app.scale.measure.UserInfo;
import ble.measurement.WeightDataParser;
import ble.measurement.WeightDataParser2;
import bluetooth.callback.ByteUtils;
import profile.user.BirthDate;
import profile.user.UserInfoField;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ProfileUtils {

    public static int parseFwVersion(String fwVersion) {
        Logger.logInfo("ProfileUtils", "fw version:" + fwVersion);
        try {
            // Letters are stripped before splitting, so "V2.10" becomes parts 2 and 10 and packs
            // to 0x020A = 522.
            String[] fwArr = fwVersion.replaceAll("[a-zA-Z]", "").split("\\.");
            int length = fwArr.length;
            // A string of only dots splits to an empty array; an empty string or null instead
            // throws inside the try and also returns -1.
            if (length == 0) return -1;
            int version = 0;
            for (int i = 0; i < length; i++) {
                // Each part keeps only its low byte and the first part lands in the highest byte:
                // "1.2.3" gives 0x010203 = 66051.
                version |= (Integer.parseInt(fwArr[i]) & 0xff) << ((length - i - 1) * 8);
            }
            return version;
        } catch (Exception e) {
            Logger.logInfo("ProfileUtils", "exception:" + e.getMessage());
        }

        return -1;
    }

    public static ScaleMeasurement parseLegacyWeightData(byte[] advData, boolean fromWs, boolean fromFs) {
        Logger.logToFile("ProfileUtils", "value:" + ByteUtils.toHexString(advData));
        // advData must not be null; anything other than exactly 10 bytes, or a zero flag byte, is
        // rejected with null.
        if (advData.length == 10 && (advData[0] & 0xff) != 0) {
            // Weight is little-endian in bytes 1 and 2: 0x88, 0x13 gives 0x1388 = 5000.
            float weight = (advData[2] & 0xff) << 8 | (advData[1] & 0xff);
            int measureUnit = 0;
            if ((advData[2] & 0xff) == 0xff && (advData[1] & 0xff) == 0xf0) {
                // raw value 0xFFF0: unit stays 0 and the weight is not scaled
            } else {
                // Unit comes from bits 0x01 and 0x10 of the flag byte; unit 0 divides by 200, so
                // 5000 becomes 25.0, any other unit divides by 100.
                measureUnit = advData[0] & 0x11;
                weight /= (measureUnit == 0 ? 200.0f : 100.0f);
            }

            Calendar timeStamp = new GregorianCalendar();
            // clear() zeroes every field, including milliseconds, before the device fields are set
            // in the default time zone.
            timeStamp.clear();

            boolean stable = (advData[0] & 0x20) != 0;
            boolean mWeightRemove = (advData[0] & 0x80) != 0;
            boolean firstHand = (advData[0] & 0x40) != 0;
            timeStamp.set(Calendar.YEAR, (advData[4] & 0xff) << 8 | (advData[3] & 0xff));
            // The device month is 1-based while Calendar.MONTH is 0-based.
            timeStamp.set(Calendar.MONTH, advData[5] - 1);
            timeStamp.set(Calendar.DAY_OF_MONTH, advData[6]);
            timeStamp.set(Calendar.HOUR_OF_DAY, advData[7]);
            timeStamp.set(Calendar.MINUTE, advData[8]);
            timeStamp.set(Calendar.SECOND, advData[9]);

            ScaleMeasurement data = new ScaleMeasurement(measureUnit, weight, timeStamp.getTimeInMillis(), stable, fromWs, fromFs, mWeightRemove);
            data.setDisplayed(firstHand);
            Logger.logInfo("ProfileUtils", "WeightAdvData:" + data);
            return data;
        }
        Logger.logInfo("ProfileUtils", "wrong weight data,ignore!!!");
        return null;
    }

    public static ScaleMeasurement parseWeightAdv(byte[] advData, boolean fromWs, boolean fromFs) {
        Logger.logToFile("ProfileUtils", "value:" + ByteUtils.toHexString(advData));
        // Decoding is delegated with the VDEVICE model code; the flags below then override what
        // the parser produced.
        WeightDataParser parser = new WeightDataParser(DeviceModel.VDEVICE.getCode(), null);
        ScaleMeasurement data = parser.parseFirstMeasurement(advData);
        if (data == null) return null;
        data.setMeasurement(fromWs);
        data.setHistory(fromFs);
        // Stable only when the state is MEASURING_WEIGHT and the result equals 1; any other
        // combination marks the reading unstable.
        data.setStable(data.getMeasureData().getMeasureState() == MeasureState.MEASURING_WEIGHT && data.getMeasureData().getMeasureResult() == 1);
        data.setUsesPounds(true);
        Logger.logInfo("ProfileUtils", "WeightAdvData:" + data);
        return data;
    }

    public static ScaleMeasurement parseWeightBytes(byte[] weightArr, boolean fromWs, boolean fromFs) {
        // Anything shorter than 13 bytes, including null and empty, returns null before the parser
        // sees it.
        if (weightArr == null || weightArr.length == 0 || weightArr.length < 13) {
            return null;
        }
        return WeightDataParser2.parse(weightArr, fromWs, fromFs);
    }

    public static int encodeTimezoneOffset(int timezone) {
        int minute = (timezone / 1000) / 60;
        int signal = minute < 0 ? -1 : 1;
        minute = Math.abs(minute);
        // Milliseconds become whole minutes, then quarter hours with the sign kept: +8 h is 480
        // minutes and gives 32; -5:30 is -330 minutes and gives -(2 + 20) = -22. Leftover minutes
        // under 15 are dropped.
        int value = minute % 60 / 15 + minute / 60 * 4;
        value *= signal;
        return value;
    }

    public static TimeZone decodeTimeZone(byte timezoneQuarters) {
        TimeZone timeZone = TimeZone.getDefault();
        int timezoneOffset = quartersToOffsetMillis(timezoneQuarters);
        // Only the raw offset changes; the zone keeps its ID and daylight rules.
        timeZone.setRawOffset(timezoneOffset);
        return timeZone;
    }

    public static int getTimezoneQuarters(TimeZone tz) {
        // Uses the raw offset, which excludes daylight saving, unlike toDateTimeBytes, which
        // encodes the full offset at a given instant.
        return encodeTimezoneOffset(tz.getRawOffset());
    }

    public static String truncateToBytes(String text, int maxBytes) {
        // Returns null for null, empty text or a non-positive limit; text that already fits is
        // returned unchanged.
        if (TextUtils.isEmpty(text) || maxBytes <= 0) return null;
        // getBytes() uses the platform default charset, so byte counts depend on it.
        int bytes = text.getBytes().length;
        if (bytes <= maxBytes) return text;

        int length = text.length();
        // Grows the prefix one char at a time; in UTF-8 "aé" is 3 bytes, so with maxBytes 2 the
        // loop reaches "aé" at i = 2 and returns "a".
        for (int i = 0; i <= length; i++) {
            String subString = text.substring(0, i);
            bytes = subString.getBytes().length;
            String truncateText = null;
            if (bytes > maxBytes) {
                if (i != 0) {
                    truncateText = text.substring(0, i - 1);
                } else {
                    truncateText = subString;
                }
                return truncateText;
            } else if (bytes == maxBytes) {
                return subString;
            }
        }

        return null;
    }

    public static int quartersToOffsetMillis(int timezoneQuarters) {
        Logger.logToFile("ProfileUtils", "getTimezoneOffset key:" + timezoneQuarters);
        // -128 gives a fixed 28800000 ms (8 hours) instead of the -32 hours the formula would
        // produce.
        if (timezoneQuarters == -128) {
            return 28800000;
        } else {
            int signal = timezoneQuarters < 0 ? -1 : 1;
            timezoneQuarters = Math.abs(timezoneQuarters);
            // Inverse of encodeTimezoneOffset: 22 gives 2 * 15 + 5 * 60 = 330 minutes, 19800000
            // ms.
            int valueOfMins = timezoneQuarters % 4 * 15 + timezoneQuarters / 4 * 60;
            int rawOffset = valueOfMins * 60 * 1000 * signal;
            Logger.logToFile("ProfileUtils", "getTimezoneOffset rawOffset:" + rawOffset);
            return rawOffset;
        }
    }

    public static byte[] toDateTimeBytes(Calendar calendar) {
        short year = (short) calendar.get(Calendar.YEAR);
        byte month = (byte) (calendar.get(Calendar.MONTH) + 1);
        byte day = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        byte hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) calendar.get(Calendar.MINUTE);
        byte second = (byte) calendar.get(Calendar.SECOND);
        // Milliseconds are stored in 4 ms steps, 0..249; values above 127 become negative bytes
        // with the same bit pattern.
        byte milliSecond = (byte) (calendar.get(Calendar.MILLISECOND) / 4);
        // getOffset at the calendar's instant includes daylight saving, so a +1 h zone in summer
        // encodes as 8 quarters.
        byte tz = (byte) encodeTimezoneOffset(calendar.getTimeZone().getOffset(calendar.getTimeInMillis()));
        byte[] yearArr = new byte[2];
        ByteUtils.writeShort(yearArr, 0, year);
        // Calendar.SUNDAY is 1, so Sunday becomes 0 and Saturday 6.
        byte dayOfWeek = (byte) (calendar.get(Calendar.DAY_OF_WEEK) - 1);

        byte milliseconds = milliSecond;

        Logger.logToFile("ProfileUtils", "set date:" + calendar);
        Logger.logToFile("ProfileUtils", "year:" + year
                + ",month:" + month
                + ",day:" + day
                + ",hour:" + hour
                + ",min:" + minute
                + ",sec:" + second
                + ",milliseconds:" + milliseconds
                + ",tz:" + tz);

        byte dstReason;
        TimeZone tmpTimeZone = calendar.getTimeZone();
        // CTS_AR_CHANGE_OF_DST is used only when the zone has daylight rules and the calendar's
        // time falls inside daylight time.
        if (!tmpTimeZone.useDaylightTime()) {
            dstReason = (byte) CtsAdjustReason.CTS_AR_NO_CHANGE.getValue();
        } else if (tmpTimeZone.inDaylightTime(calendar.getTime())) {
            dstReason = (byte) CtsAdjustReason.CTS_AR_CHANGE_OF_DST.getValue();
        } else {
            dstReason = (byte) CtsAdjustReason.CTS_AR_NO_CHANGE.getValue();
        }

        // Layout: year (2 bytes), month, day, hour, minute, second, day of week, milliseconds,
        // adjust reason, time zone.
        return new byte[]{
                yearArr[0],
                yearArr[1],
                month,
                day,
                hour,
                minute,
                second,
                dayOfWeek,
                milliseconds,
                dstReason,
                tz,
        };
    }

    public static int getDstOffset(Calendar calendar) {
        TimeZone tmpTimeZone = calendar.getTimeZone();
        // Returns the zone's DST savings in milliseconds, for example 3600000, only while the
        // calendar's time is inside daylight time; otherwise 0.
        return tmpTimeZone.inDaylightTime(calendar.getTime()) ? tmpTimeZone.getDSTSavings() : 0;
    }

    public static byte[] buildPersonProfileRequest(UserInfo userInfo) {
        BirthDate birthDate = userInfo.getBirthDate();
        short year = birthDate.getYear();
        byte month = birthDate.getMonth();
        byte day = birthDate.getDay();

        short height = userInfo.getHeight();
        // Only the low 16 bits of this value are sent: weight 70 gives 14000 = 0x36B0, while
        // anything above 327 no longer fits and wraps.
        int weight = userInfo.getWeight() * 200;
        int accountId = (int) (userInfo.getAccountId());
        // 16 bytes: two field codes, a 0, then year, height, weight and account id little-endian,
        // with month, day and gender as single bytes between.
        return new byte[]{
                UserInfoField.PERSON.getCode(),
                UserInfoField.WRITE.getCode(),
                0,
                (byte) (year & 0xff),
                (byte) ((year >> 8) & 0xff),
                month,
                day,
                userInfo.getGender().getCode(),
                (byte) (height & 0xff),
                (byte) ((height >> 8) & 0xff),
                (byte) (weight & 0xff),
                (byte) (weight >> 8 & 0xff),
                (byte) (accountId & 0xff),
                (byte) (accountId >> 8 & 0xff),
                (byte) (accountId >> 16 & 0xff),
                (byte) (accountId >> 24 & 0xff),
        };
    }
}
