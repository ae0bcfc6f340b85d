/*
 * Reads a device's feature description over BLE and decodes it into DeviceFeatures. readFeatures
 * finds the feature characteristic under deviceInfoServiceUuid, sends command 15 through
 * GenericProfile, checks the reply and passes its data to parseFeatures. Each failure along the
 * way is logged and yields null. parseFeatures walks the bytes section by section and stops at the
 * first section that does not fit, returning whatever it has decoded so far.
 */
package app.device.feature;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;
import command.GenericCommand;
import command.GenericProfile;
import command.GenericResponse;
import app.device.profile.BaseProfile2;
import app.device.profile.DeviceUuids;
import app.cache.log.Logger;

import java.util.BitSet;
import java.util.UUID;

public class DeviceStateHelper extends BaseProfile2 {
    public static final UUID featureUuid = ByteUtils.uuidFromInt(20);

    public static boolean hasFeatureCharacteristic(BleDevice bleDevice) {
        return findFeatureCharacteristic(bleDevice) != null;
    }

    /**
     * Logs and returns null when the device is null or the service is missing. A missing
     * characteristic is also logged, and null is returned.
     */
    public static BluetoothGattCharacteristic findFeatureCharacteristic(BleDevice bleDevice) {
        if (bleDevice == null) {
            Logger.logToFile("HMBaseProfile", "gattPeripheral is null!!!");
            return null;
        }
        BluetoothGattService service = bleDevice.getService(DeviceUuids.deviceInfoServiceUuid);
        if (service == null) {
            Logger.logToFile("HMBaseProfile", DeviceUuids.deviceInfoServiceUuid + " is null!!!");
            return null;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(featureUuid);
        // This only logs; the null characteristic is still returned to the caller.
        if (characteristic == null) {
            Logger.logToFile("HMBaseProfile", featureUuid + " is null!!!");
        }
        return characteristic;
    }

    public static DeviceFeatures readFeatures(BleDevice bleDevice) {
        BluetoothGattCharacteristic featureCharacteristic = findFeatureCharacteristic(bleDevice);
        if (featureCharacteristic == null) {
            Logger.logToFile("HMBaseProfile", "device feature characteristic is null!!!");
            return null;
        }
        // Sends command 15 over the feature characteristic itself; a null or failed response ends
        // with null.
        GenericResponse response = GenericProfile.sendCommand(bleDevice, featureCharacteristic, new GenericCommand(15));
        if (response == null || !response.isCommandOk()) {
            Logger.logToFile("HMBaseProfile", "get device feature command failed!!!");
            return null;
        }
        byte[] featureBytes = response.getCommandResponseData();
        Logger.logInfo("HMBaseProfile", "featureBytes:" + ByteUtils.toHex(featureBytes));
        // Fewer than two bytes cannot hold the version and group bytes that parseFeatures reads
        // first.
        if (featureBytes == null || featureBytes.length < 2) {
            Logger.logToFile("HMBaseProfile", "wrong data of device feature response!!!");
            return null;
        }
        return parseFeatures(featureBytes);
    }

    /**
     * Instances carry no device, since the helpers are static.
     */
    protected DeviceStateHelper() {
        super(null);
    }

    /**
     * Layout: version, group flags, then one length-prefixed section per set flag bit.
     */
    public static DeviceFeatures parseFeatures(byte[] data) {
        DeviceFeatures deviceFeatures = new DeviceFeatures();
        deviceFeatures.parseFeatureBytes(data);
        // Null or one-byte input gives a DeviceFeatures with version 0, group 0 and no sets.
        if (data == null || data.length < 2) {
            return deviceFeatures;
        }
        byte version = data[0];
        int offset = 2;
        byte flags = data[1];
        deviceFeatures.setVersion(version);
        // flags is a signed byte, so 0x81 is stored as group -127; the bit tests below are
        // unaffected.
        deviceFeatures.setGroup(flags);
        int hasBaseFeatures = flags & 1;
        if (hasBaseFeatures != 0) {
            if (!fits(data, 2, 1)) {
                return deviceFeatures;
            }
            // Length bytes are signed, so values from 0x80 up read as negative. fits rejects a
            // negative length, which ends the parse.
            byte length = data[2];
            if (!fits(data, 3, length)) {
                return deviceFeatures;
            }
            byte[] bits = new byte[length];
            System.arraycopy(data, 3, bits, 0, length);
            BitSet featureSet = BitSet.valueOf(bits);
            // For input 01 01 01 05 this gives version 1, group 1 and set 1 with bits 0 and 2 set,
            // leaving offset at 4.
            offset = 3 + length;
            deviceFeatures.setFeatureSet(1, featureSet);
        }
        if ((flags & 2) != 0) {
            // Each later section starts where the previous one ended, or at 2 when the earlier
            // flags were clear.
            if (!fits(data, offset, 1)) {
                return deviceFeatures;
            }
            byte length = data[offset];
            int start = offset + 1;
            if (!fits(data, start, length)) {
                return deviceFeatures;
            }
            byte[] bits = new byte[length];
            System.arraycopy(data, start, bits, 0, length);
            BitSet featureSet = BitSet.valueOf(bits);
            offset = start + length;
            deviceFeatures.setFeatureSet(2, featureSet);
        }
        if ((flags & 4) != 0) {
            if (!fits(data, offset, 1)) {
                return deviceFeatures;
            }
            byte length = data[offset];
            int start = offset + 1;
            if (!fits(data, start, length)) {
                return deviceFeatures;
            }
            byte[] bits = new byte[length];
            System.arraycopy(data, start, bits, 0, length);
            BitSet featureSet = BitSet.valueOf(bits);
            offset = start + length;
            deviceFeatures.setFeatureSet(4, featureSet);
        }
        if ((flags & 8) != 0) {
            if (!fits(data, offset, 1)) {
                return deviceFeatures;
            }
            int start = offset + 1;
            // The length byte counts bytes; halving it gives the number of 16-bit values and drops
            // an odd last byte.
            int count = data[offset] / 2;
            // A zero or negative count skips both this check and the loop.
            if (count > 0 && !fits(data, start, count * 2)) {
                return deviceFeatures;
            }
            int position = start;
            for (int index = 0; index < count; index++) {
                // Values are little-endian and keyed 0, 1, 2 and so on, so bytes 08 00 02 00 store
                // algorithm 0 as 8 and algorithm 1 as 2.
                deviceFeatures.putAlgorithm(index, ((data[position + 1] & 255) << 8) | (data[position] & 255));
                position += 2;
            }
            offset = position;
        }
        if ((flags & 0x10) != 0) {
            // This last section needs no offset update, because nothing follows it.
            if (!fits(data, offset, 1) || !fits(data, offset + 1, data[offset])) {
                return deviceFeatures;
            }
            byte[] bits = new byte[data[offset]];
            System.arraycopy(data, offset + 1, bits, 0, bits.length);
            deviceFeatures.setFeatureSet(16, BitSet.valueOf(bits));
        }
        return deviceFeatures;
    }

    /**
     * Checks that length bytes starting at start lie inside data. Comparing against data.length -
     * start avoids the int overflow that start + length could hit.
     */
    private static boolean fits(byte[] data, int start, int length) {
        return start >= 0 && length >= 0 && start <= data.length && length <= data.length - start;
    }
}
