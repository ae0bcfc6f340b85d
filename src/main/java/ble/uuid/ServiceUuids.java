/*
 * Constant UUIDs for the vendor service and its notify, write, indicate, read and config
 * characteristics, plus battery and connection-parameter entries. Short values go through
 * uuidFromShort and four-digit hex strings through uuidFromString. batteryServiceUuid uses the
 * same string as GattUuids.batteryLevelUuid.
 */
package ble.uuid;

import bluetooth.callback.ByteUtils;

import java.util.UUID;

public interface ServiceUuids {

    UUID vendorServiceUuid = ByteUtils.uuidFromShort(0xfee0);
    UUID vendorNotifyUuid = ByteUtils.uuidFromShort(0xfe01);
    UUID vendorWriteUuid = ByteUtils.uuidFromShort(0xfe02);
    UUID vendorIndicateUuid = ByteUtils.uuidFromShort(0xfe03);

    UUID vendorReadUuid = ByteUtils.uuidFromShort(0xfe05);

    // 获取电量
    UUID batteryServiceUuid = ByteUtils.uuidFromString("2A19");

    // 连接参数
    UUID connectionParamsUuid = ByteUtils.uuidFromString("2A04");

    UUID vendorConfigUuid = ByteUtils.uuidFromShort(0x1530);
}
