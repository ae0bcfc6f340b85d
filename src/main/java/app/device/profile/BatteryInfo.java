/*
 * Holds a device's battery state and decodes a flagged byte record into it. parse reads a flags
 * byte and a level byte, then optional fields in a fixed order, each present when its flag bit is
 * set: bit 0 a DC status byte, bit 1 an 8-byte full-charge time, bit 2 an 8-byte last-charge time,
 * bit 3 a last-charge level byte. isFullyCharged and isCharging accept either the status code or
 * the DC status together with the level.
 */
package app.device.profile;

import app.headset.ble.core.time.CalendarConverterKt;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;

public final class BatteryInfo {
    public int level;  // Battery Level
    public Calendar lastCharge = null;
    public Calendar lastChargeFull = null;
    /**
     * -1 means the record carried no DC status.
     */
    public int dcStatus = -1;
    public int lastChargeLevel;
    public int charges;
    public int status;

    public static BatteryInfo parse(final byte[] value){
        if (value == null || value.length < 2) return null;

        BatteryInfo info = new BatteryInfo();
        // Worked case: flags 05 and level 50 give level 80, then the DC status from byte 2 and the
        // last-charge time from bytes 3–10, leaving offset at 11; with every field present the
        // record ends at offset 20, well inside byte range.
        byte offset = 0;
        byte b = value[offset++];
        info.setLevel(value[offset++]); // unit is %

//        Check if the data of DC Status present.
        boolean isDcStatusPresent = ((b >> 0) & 0x01) == 0x01;

//        Check if the data of time of full-charge battery reference happened is present.
        boolean isBatteryLevelPresent = ((b >> 1) & 0x01) == 0x01;

//        Check if the data of time of last-charge battery reference happened is present.
        boolean isLastChargeTimePresent = ((b >> 2) & 0x01) == 0x01;

//        Check if the data of time of last-charge battery level happened is present.
        boolean isLastChargeLevelPresent = ((b >> 3) & 0x01) == 0x01;

        if(isDcStatusPresent){
            info.setDcStatus(value[offset++]);
        }

        if (isBatteryLevelPresent) {
            // offset is read as the start before += 8 runs, so the copy covers the next 8 bytes
            // and offset moves past them.
            byte[] copyData = Arrays.copyOfRange(value, offset, offset += 8);
            Calendar lastChargeFull = CalendarConverterKt.toCalendar(copyData);
            info.setLastChargeFull(lastChargeFull);
        }

        if (isLastChargeTimePresent){
            byte[] copyData = Arrays.copyOfRange(value, offset, offset += 8);
            Calendar lastChargeTime = CalendarConverterKt.toCalendar(copyData);
            info.setLastCharge(lastChargeTime);
        }

        if (isLastChargeLevelPresent){
            info.setLastChargeLevel(value[offset++] & 0xFF);
        }

        return info;
    }

    public BatteryInfo(int level) {
        this(level,null, 0, 0 );
    }

    public BatteryInfo() {
        this(0, null, 0, 0);
    }

    public boolean isFullyCharged() {
        // && binds first: status 3, or DC status 1 with level exactly 100; an absent DC status
        // (-1) leaves only the status test.
        return status == 3 || dcStatus == 1 && level == 100;
    }

    public boolean isCharging() {
        // True for status 2, or for DC status 1 with level under 100.
        return status == 2 || dcStatus == 1 && level < 100;
    }

    public BatteryInfo(int level, Calendar lastCharge, int charges, int status){
        // Calendar months count from 0, so after clear() the default is 1 February 1970; when
        // lastCharge is null, both date fields share this one object.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(1970,1,1);
        this.level = level;
        this.lastCharge = lastCharge == null ? c : lastCharge;
        this.charges = charges;
        this.status = status;
        this.lastChargeFull = c;
    }

    public void setLastChargeLevel(int lastChargeLevel) {
        this.lastChargeLevel = lastChargeLevel;
    }

    public int getLastChargeLevel() {
        return lastChargeLevel;
    }

    public void setLastCharge(Calendar lastCharge) {
        this.lastCharge = lastCharge;
    }

    public Calendar getLastCharge() {
        return lastCharge;
    }

    public void setLastChargeFull(Calendar lastChargeFull){
        this.lastChargeFull =  lastChargeFull;
    }
    public Calendar getLastChargeFull(){
        return lastChargeFull;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public void setDcStatus(int dcStatus){
        this.dcStatus = dcStatus;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        // status and dcStatus print in hex, so an absent DC status shows as ffffffff.
        return "[[[ " + BatteryInfo.class.getSimpleName() + " ]]]" +
                "\n           level: " + level + "%" +
                "\n lastChargeLevel: " + lastChargeLevel + "%" +
                "\n      lastCharge: " + DateFormat.getDateTimeInstance().format(lastCharge.getTime()) +
                "\n  lastChargeFull: " + DateFormat.getDateTimeInstance().format(lastChargeFull.getTime()) +
                "\n         charges: " + charges +
                "\n          status: " + Integer.toHexString(status) +
                "\n        dcStatus: " + Integer.toHexString(dcStatus);
    }
}
