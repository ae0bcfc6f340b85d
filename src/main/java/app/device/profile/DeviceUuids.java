/*
 * Groups the UUIDs of the device's services and characteristics as interface constants, each built
 * once from a four-digit hex short form by ByteUtils.toUuid when the interface is initialized.
 */
package app.device.profile;

import bluetooth.callback.ByteUtils;

import java.util.UUID;

public interface DeviceUuids {
    UUID vendorServiceUuid = ByteUtils.toUuid("FEE0");
    UUID deviceInfoServiceUuid = ByteUtils.toUuid("180A");
    UUID firmwareRevisionUuid = ByteUtils.toUuid("2A26");
    UUID serialNumberUuid = ByteUtils.toUuid("2A25");
    UUID hardwareRevisionUuid = ByteUtils.toUuid("2A27");
    UUID softwareRevisionUuid = ByteUtils.toUuid("2A28");
    UUID systemIdUuid = ByteUtils.toUuid("2A23");
    UUID pnpIdUuid = ByteUtils.toUuid("2A50");
    UUID currentTimeUuid = ByteUtils.toUuid("2A2B");
    UUID connectionParamsUuid = ByteUtils.toUuid("2A04");
}
