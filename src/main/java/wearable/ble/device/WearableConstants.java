package wearable.ble.device;

import bluetooth.callback.ByteUtils;

import java.util.UUID;

/**
 * The characteristics of the watch's main service.
 */
public interface WearableConstants {
    UUID batteryUuid = ByteUtils.toUuid(0x06);
    UUID realtimeStepsUuid = ByteUtils.toUuid(0x07);
    UUID commandUuid = ByteUtils.toUuid(0x03);
}
