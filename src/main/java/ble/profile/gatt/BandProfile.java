/*
 * Band-specific GATT profile. discoverServices looks up the vendor service and caches the battery,
 * realtime-step and command characteristics in fields, and reports success only when every one of
 * them is found. getBatteryLevel, which also backs getBatteryInfo, reads the cached battery
 * characteristic and takes its value from the returned bytes, so it returns -1 until discovery has
 * set that field. parseRealtimeSteps decodes step notifications of 9 or 13 bytes into a
 * RealtimeStep, doubling the raw counts and adding gait data for the longer form.
 */
package ble.profile.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import app.cache.log.Logger;
import app.device.profile.BaseProfile;
import app.device.profile.BatteryInfo;
import app.device.profile.DeviceUuids;
import app.device.profile.GaitInfo;
import app.device.profile.RealtimeStep;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;

public class BandProfile extends BaseProfile implements GattUuids {

    /**
     * Holds the characteristic found under GattUuids.commandUuid; it is set in discoverServices
     * and stays null until that lookup succeeds.
     */
    public BluetoothGattCharacteristic stepsCharacteristic = null;

    public BandProfile(
            Context context, BluetoothDevice device, BluetoothCallback.DeviceCallback callback) {
        super(context, device, callback);
    }

    @Override
    public BatteryInfo getBatteryInfo() {

        return new BatteryInfo(getBatteryLevel());
    }

    /**
     * Returns the unsigned battery percentage, or -1 when the characteristic isn't cached, the
     * read gives null, or the value isn't exactly one byte.
     */
    public final int getBatteryLevel() {
        if (batteryCharacteristic == null) {
            return -1;
        }
        byte[] levelBytes = readCharacteristic(batteryCharacteristic);

        Logger.logInfo("NormandyProfile", "battery level data:" + ByteUtils.toHexString(levelBytes));

        int level = -1;
        if (levelBytes != null && levelBytes.length == 1) {
            // Masking keeps the byte unsigned, so 0x9C gives 156 rather than -100.
            level = (0xff & levelBytes[0]);
            Logger.logToFile("NormandyProfile", "battery level:" + level + "%");
        }

        return level;
    }

    @Override
    public RealtimeStep parseRealtimeSteps(byte[] data) {
        Logger.logToFile("NormandyProfile", "realtime steps:" + ByteUtils.toHexString(data));
        RealtimeStep realtimeStep = new RealtimeStep();
        if (data == null) {
            Logger.logToFile("NormandyProfile", "bytes of realtime step is null!!");
            return null;
        }
        // Both frame sizes share one layout: a type byte, then two 4-byte little-endian counts.
        // The 13-byte form adds two 16-bit fields. Null input returns null, while a wrong length
        // or type returns an empty RealtimeStep.
        if (data.length == 9) {
            int type = data[0];
            // 0x01 为实时数据标志
            if (type == 1) {
                // 此处是小端序，注意拼装方式  小端序由小到大
                int current = (0xff & data[1]) | ((0xff & data[2]) << 8) |
                        ((0xff & data[3]) << 16) | ((0xff & data[4]) << 24);

                int front = (0xff & data[5]) | ((0xff & data[6]) << 8) | ((0xff & data[7]) << 16) |
                        ((0xff & data[8]) << 24);

                // Counts are doubled before they are stored: a raw current of 10 (bytes 0A 00 00
                // 00) becomes 20 total steps.
                realtimeStep.setTotalStep(current * 2);
                realtimeStep.setFront(front * 2);
            }
            else {
                Logger.logToFile("NormandyProfile", "wrong type current!!!");
            }
        }
        else if (data.length == 13) {
            int type = data[0];
            // 0x01 为实时数据标志
            if (type == 1) {
                // 此处是小端序，注意拼装方式  小端序由小到大
                int current = (0xff & data[1]) | ((0xff & data[2]) << 8) |
                        ((0xff & data[3]) << 16) | ((0xff & data[4]) << 24);

                int front = (0xff & data[5]) | ((0xff & data[6]) << 8) | ((0xff & data[7]) << 16) |
                        ((0xff & data[8]) << 24);

                // Because << binds tighter than |, this is a little-endian 16-bit value: bytes 34
                // 12 give 0x1234, which is 4660.
                int freq = (0xff & data[9]) | (0xff & data[10]) << 8;
                int intens = (0xff & data[11]) | (0xff & data[12]) << 8;

                realtimeStep.setTotalStep(current * 2);
                realtimeStep.setFront(front * 2);
                realtimeStep.setGaitInfo(new GaitInfo(freq, intens));
            }
            else {
                Logger.logToFile("NormandyProfile", "wrong type current!!!");
            }
        }
        else {
            Logger.logToFile("NormandyProfile", "length of realtime step byte is wrong:" + data.length);
        }

        return realtimeStep;
    }

    @Override
    public boolean discoverServices() {
        // Base discovery runs first, and its result does not stop the lookups below.
        super.discoverServices();

        BluetoothGattService mService = getService(DeviceUuids.vendorServiceUuid);

        if (mService == null) {
            Logger.logToFile("NormandyProfile", DeviceUuids.vendorServiceUuid + " is null!");
            return false;
        }

        // Each lookup returns false at the first missing characteristic, and the fields assigned
        // before it keep their values.
        batteryCharacteristic = mService.getCharacteristic(GattUuids.batteryLevelUuid);

        if (batteryCharacteristic == null) {
            Logger.logToFile("NormandyProfile", GattUuids.batteryLevelUuid + " is null!");
            return false;
        }

        realtimeStepsCharacteristic = mService.getCharacteristic(GattUuids.stepsUuid);
        if (realtimeStepsCharacteristic == null) {
            Logger.logToFile("NormandyProfile", GattUuids.stepsUuid + " is null!!!");
            return false;
        }

        stepsCharacteristic = mService.getCharacteristic(GattUuids.commandUuid);
        if (stepsCharacteristic == null) {
            Logger.debug(GattUuids.commandUuid + " is null!");
            return false;
        }
        return true;
    }
}
