/*
 * Holds one PAI record as plain mutable fields with getters and setters. PaiFetcher.parsePaiData
 * fills it field by field, and toBytes can serialize a subset of it. The dataType field picks the
 * subset that toBytes writes. It is separate from type, which the parser fills from the record's
 * own type byte. toString prints the parsed fields for logging but leaves out payload, items and
 * dataType.
 */
package app.device.settings;

import bluetooth.callback.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

public class PaiData {
    /**
     * Seven scores by default. parsePaiData replaces this with a fresh 7-element array, and
     * toBytes writes however many entries the current array holds, 4 bytes each.
     */
    public float[] activityScores = new float[7];
    /**
     * Milliseconds: parsePaiData stores the record's seconds value times 1000, so 1 on the wire
     * becomes 1000 here. PaiSyncTask adds 60000 to it to choose the next start time.
     */
    public long time;
    /**
     * Stored exactly as read from the record, with no unit conversion.
     */
    public long timezone;
    public float lowZonePai;
    public float mediumZonePai;
    public float highZonePai;
    public int lowZoneMinutes;
    public int mediumZoneMinutes;
    public int highZoneMinutes;
    public float dailyPai;
    public float totalPai;
    public int restHr;
    public int maxHr;
    /**
     * toBytes writes only the low 8 bits of this for dataType 1, so 300 would go out as 44.
     */
    public int index;
    /**
     * Filled by parsePaiData from the byte after the index. PaiSyncTask stops requesting records
     * when it equals 1. toBytes does not use it.
     */
    public int type = 0;
    /**
     * Record version byte. parsePaiData reads the optional trailing blocks only when this is at
     * least 2, 4 or 5.
     */
    public int version = 0;
    /**
     * Stays all zeros unless the record version is 2 or higher.
     */
    public float[] nextActivityScores = new float[7];
    /**
     * Gender and age stay 0 unless the record version is 4 or higher.
     */
    public int gender = 0;
    public int age = 0;
    /**
     * -1 marks a limit the record did not carry. parsePaiData overwrites all three only for
     * version 5 or higher, with values from 0 to 255.
     */
    public int lowZoneLimit = -1;
    public int mediumZoneLimit = -1;
    public int highZoneLimit = -1;
    /**
     * Written as a single byte (its low 8 bits) when dataType is 4.
     */
    public int payload = 0;
    /**
     * Serialized only for dataType 5. A null list is written as a zero count with no items.
     */
    public List<DeviceSettings> items;
    /**
     * Selects the layout that toBytes writes and defaults to 1. Any value outside 1 to 5 produces
     * only the type header.
     */
    public int dataType = 1;

    public PaiData() {
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimezone(long timezone) {
        this.timezone = timezone;
    }

    public void setLowZonePai(float pai) {
        this.lowZonePai = pai;
    }

    public void setMediumZonePai(float pai) {
        this.mediumZonePai = pai;
    }

    public int getHighZoneMinutes() {
        return this.highZoneMinutes;
    }

    public float getHighZonePai() {
        return this.highZonePai;
    }

    public void setLowZoneMinutes(int minute) {
        this.lowZoneMinutes = minute;
    }

    public int getLowZoneMinutes() {
        return this.lowZoneMinutes;
    }

    public float getLowZonePai() {
        return this.lowZonePai;
    }

    public int getMaxHr() {
        return this.maxHr;
    }

    public int getMediumZoneMinutes() {
        return this.mediumZoneMinutes;
    }

    public void setDataType(int value) {
        this.dataType = value;
    }

    public void setRestHr(int hr) {
        this.restHr = hr;
    }

    public int getRestHr() {
        return this.restHr;
    }

    public long getTime() {
        return time;
    }

    public long getTimezone() {
        return timezone;
    }

    public float getTotalPai() {
        return this.totalPai;
    }

    public int getType() {
        return this.type;
    }

    public int getVersion() {
        return this.version;
    }

    /**
     * Every output starts with dataType passed through ByteUtils.shortToBytes, followed by the
     * body for that type. Types 2 and 3 both write the three zone-minute values in low, medium,
     * high order. For dataType 1 the body is one index byte, then each score as a little-endian
     * IEEE float. For example, 1.0f becomes 00 00 80 3F, so the default 7-score array adds 28
     * bytes.
     */
    public byte[] toBytes() throws IOException {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(ByteUtils.shortToBytes((short) dataType));
        if (dataType == 1) {
            stream.write(index);
            for (float pai : activityScores) {
                stream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(pai).array());
            }
        } else if (dataType == 2) {
            stream.write(ByteUtils.shortToBytes((short) lowZoneMinutes));
            stream.write(ByteUtils.shortToBytes((short) mediumZoneMinutes));
            stream.write(ByteUtils.shortToBytes((short) highZoneMinutes));
        } else if (dataType == 3) {
            stream.write(ByteUtils.shortToBytes((short) lowZoneMinutes));
            stream.write(ByteUtils.shortToBytes((short) mediumZoneMinutes));
            stream.write(ByteUtils.shortToBytes((short) highZoneMinutes));
        } else if (dataType == 4) {
            stream.write(payload);
        } else if (dataType == 5) {
            // The count is one byte, so only size & 0xFF is sent. Each item's toByteArray output
            // follows, in list order.
            stream.write(items != null ? items.size() : 0);
            if (items != null) {
                for (DeviceSettings item : items) {
                    stream.write(item.toByteArray());
                }
            }
        }
        return stream.toByteArray();
    }

    @Override
    public String toString() {
        return "HMPaiData{" +
                "time=" + time +
                ", timezone=" + timezone +
                ", activityScores=" + Arrays.toString(activityScores) +
                ", lowZonePai=" + lowZonePai +
                ", mediumZonePai=" + mediumZonePai +
                ", highZonePai=" + highZonePai +
                ", lowZoneMinutes=" + lowZoneMinutes +
                ", mediumZoneMinutes=" + mediumZoneMinutes +
                ", highZoneMinutes=" + highZoneMinutes +
                ", dailyPai=" + dailyPai +
                ", totalPai=" + totalPai +
                ", restHr=" + restHr +
                ", maxHr=" + maxHr +
                ", index=" + index +
                ", type=" + type +
                ", version=" + version +
                ", nextActivityScores=" + Arrays.toString(nextActivityScores) +
                ", gender=" + gender +
                ", age=" + age +
                ", lowZoneLimit=" + lowZoneLimit +
                ", mediumZoneLimit=" + mediumZoneLimit +
                ", highZoneLimit=" + highZoneLimit +
                '}';
    }

    /**
     * Returns the stored array itself, not a copy, so writes through it change this record and
     * what toBytes emits.
     */
    public float[] getActivityScores() {
        return activityScores;
    }

    public void setHighZonePai(float pai) {
        this.highZonePai = pai;
    }

    public float getDailyPai() {
        return this.dailyPai;
    }

    public void setHighZoneMinutes(int minute) {
        this.highZoneMinutes = minute;
    }

    public void setTotalPai(float pai) {
        this.totalPai = pai;
    }

    public void setLowZoneLimit(int limit) {
        this.lowZoneLimit = limit;
    }

    public int getIndex() {
        return index;
    }

    public void setMaxHr(int hr) {
        this.maxHr = hr;
    }

    public void setPayload(int payload) {
        this.payload = payload;
    }

    public void setMediumZoneLimit(int limit) {
        this.mediumZoneLimit = limit;
    }

    public void setMediumZoneMinutes(int minute) {
        this.mediumZoneMinutes = minute;
    }

    public float getMediumZonePai() {
        return this.mediumZonePai;
    }

    public float[] getNextActivityScores() {
        return this.nextActivityScores;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Keeps the caller's array reference. Its length sets how many floats toBytes writes for
     * dataType 1.
     */
    public void setActivityScores(float[] activityScores) {
        this.activityScores = activityScores;
    }

    /**
     * Keeps the caller's array reference without checking its length.
     */
    public void setNextActivityScores(float[] scores) {
        this.nextActivityScores = scores;
    }

    public void setHighZoneLimit(int limit) {
        this.highZoneLimit = limit;
    }

    public int getGender() {
        return this.gender;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDailyPai(float pai) {
        this.dailyPai = pai;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
