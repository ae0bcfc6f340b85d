/*
 * Declares UUID constants built from 16-bit hex values through ByteUtils.uuidFromHex. As interface
 * fields, they are implicitly public, static and final, and are computed when the interface is
 * initialised. ffUuid0c alone gets its value through a static helper method.
 */
package app.heartrate.uuid;

import bluetooth.callback.ByteUtils;

import java.util.UUID;

public interface BleUuids {

  UUID ffUuid01 = ByteUtils.uuidFromHex("FF01");
  UUID ffUuid02 = ByteUtils.uuidFromHex("FF02");
  UUID ffUuid03 = ByteUtils.uuidFromHex("FF03");
  UUID ffUuid04 = ByteUtils.uuidFromHex("FF04");
  UUID ffUuid05 = ByteUtils.uuidFromHex("FF05");
  UUID ffUuid06 = ByteUtils.uuidFromHex("FF06");
  UUID ffUuid07 = ByteUtils.uuidFromHex("FF07");
  UUID ffUuid08 = ByteUtils.uuidFromHex("FF08");
  UUID ffUuid09 = ByteUtils.uuidFromHex("FF09");
  UUID ffUuid0a = ByteUtils.uuidFromHex("FF0A");
  UUID ffUuid0c = initFfUuid0c();

  // FF0B is converted first but its result is not kept; only FF0C is stored
  static UUID initFfUuid0c() {
    ByteUtils.uuidFromHex("FF0B");
    return ByteUtils.uuidFromHex("FF0C");
  }

  UUID ffUuid0d = ByteUtils.uuidFromHex("FF0D");

  UUID ffUuid0f = ByteUtils.uuidFromHex("FF0F");
}
