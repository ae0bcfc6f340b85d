/*
 * Holds the earbud command and notify characteristic UUIDs that EarbudProfile uses.
 */
package app.device.profile2;

import bluetooth.callback.ByteUtils;

import java.util.UUID;

public interface EarbudUuids {
    UUID commandUuid = ByteUtils.uuidFromInt(6);
    UUID notifyUuid = ByteUtils.uuidFromInt(3);
}
