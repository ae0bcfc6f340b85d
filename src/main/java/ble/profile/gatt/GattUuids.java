/*
 * UUID constants for the battery level, steps and command characteristics, built from short hex
 * values.
 */
package ble.profile.gatt;

import bluetooth.callback.ByteUtils;

import java.util.UUID;

public interface GattUuids {

    UUID batteryLevelUuid = ByteUtils.uuidFromString("2A19");
    UUID stepsUuid = ByteUtils.uuidFromShort(0x07);
    UUID commandUuid = ByteUtils.uuidFromShort(0x03);
}
