/*
 * Binds a BLE device's standard device-information and vendor GATT characteristics, then reads
 * them into device-info objects, subscribes to step and battery notifications and writes the
 * clock. discoverServices must run first, because every other method reads the characteristic
 * fields it fills, and a field left null makes its method return null or false. getDeviceInfo
 * tries the standard characteristics through getGeneralDeviceInfo and falls back to the
 * checksummed vendor record from readDeviceInfo. This class never assigns the step and battery
 * characteristics, and its step and battery parsers return null.
 */
package app.device.profile;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import app.cache.log.Logger;
import app.device.feature.DeviceFeatures;
import app.device.feature.DeviceStateHelper;
import app.heartrate.uuid.BleUuids;
import bluetooth.callback.BleDevice;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;

import java.nio.charset.Charset;
import java.util.Calendar;

@SuppressLint("NewApi")
public class BaseProfile extends BleDevice implements DeviceUuids {
    /**
     * Null makes enableRealtimeSteps return false before any read.
     */
    public BluetoothGattCharacteristic realtimeStepsCharacteristic = null;
    /**
     * Null makes enableBatteryNotification return false without registering.
     */
    public BluetoothGattCharacteristic batteryCharacteristic = null;
    /**
     * This and the next four fields come from the device-information service; getGeneralDeviceInfo
     * requires all of them except the software revision.
     */
    public BluetoothGattCharacteristic m_CharFirmwareRevision = null;
    public BluetoothGattCharacteristic m_CharSoftwareRevision = null;
    public BluetoothGattCharacteristic m_CharSerialNumber = null;
    public BluetoothGattCharacteristic m_CharSystemId =null;
    public BluetoothGattCharacteristic m_CharPnpId = null;
    /**
     * Vendor-service characteristic holding the 16- or 20-byte record decoded by readDeviceInfo.
     */
    public BluetoothGattCharacteristic m_CharDeviceInfo = null;
    public BluetoothGattCharacteristic m_CharDateTime = null;

    public BatteryInfo getBatteryInfo() {
        return null;
    }

    public BaseProfile(Context context, BluetoothDevice device, BluetoothCallback.DeviceCallback callback) {
        super(context, device, callback);
    }

    @Override
    public boolean discoverServices() {
        BluetoothGattService service = getService(deviceInfoServiceUuid);
        if (service != null) {
            m_CharFirmwareRevision = service.getCharacteristic(firmwareRevisionUuid);
            Logger.assertNotNull(m_CharFirmwareRevision);

            m_CharSoftwareRevision = service.getCharacteristic(softwareRevisionUuid);
            Logger.assertNotNull(m_CharSoftwareRevision);

            m_CharSystemId = service.getCharacteristic(systemIdUuid);
            Logger.assertNotNull(m_CharSystemId);

            m_CharSerialNumber = service.getCharacteristic(serialNumberUuid);
            Logger.assertNotNull(m_CharSerialNumber);

            m_CharPnpId = service.getCharacteristic(pnpIdUuid);
            Logger.assertNotNull(m_CharPnpId);
        }

        service = getService(vendorServiceUuid);
        if (service != null) {
            // No null check here; readDeviceInfo returns null when this characteristic is absent.
            m_CharDeviceInfo = service.getCharacteristic(BleUuids.ffUuid01);

            m_CharDateTime = service.getCharacteristic(currentTimeUuid);
            if (m_CharDateTime == null){
                Logger.logToFile("BaseProfile", currentTimeUuid + " is null!");
            }
        }

        return true;
    }

    /**
     * Returns null only when both sources fail: the standard characteristics are incomplete or
     * features can't be read, and the vendor record is missing, malformed or fails its check byte.
     */
    public DeviceInfo getDeviceInfo() {
        GeneralDeviceInfo pdi = getGeneralDeviceInfo();
        if (pdi != null)
            return new DeviceInfo(pdi);

        return readDeviceInfo();
    }

    public GeneralDeviceInfo getGeneralDeviceInfo() {
        Logger.logInfo("BaseProfile", "getGeneralDeviceInfo");
        // The software revision is left out of this check and read only if present.
        if(m_CharFirmwareRevision == null || m_CharSystemId == null || m_CharSerialNumber == null
                || m_CharPnpId == null) {
            Logger.logToFile("BaseProfile", "getGeneralDeviceInfo return as Characteristics wrong!!!");
            return null;
        }

        GeneralDeviceInfo infodevice = new GeneralDeviceInfo();

        // Zero padding is stripped before decoding so the string holds no trailing NUL characters,
        // e.g. bytes 31 2E 30 00 00 give "1.0".
        byte[] bytes = trimTrailingZeros(readCharacteristic(m_CharFirmwareRevision));
        Logger.logInfo("BaseProfile", "revision:" + ByteUtils.toHexString(bytes));
        if(bytes != null && bytes.length > 0) {
            infodevice.firmwareRevision = new String(bytes, Charset.forName("UTF-8"));
        }

        bytes = readCharacteristic(m_CharSystemId);
        // Only an 8-byte system ID is accepted; %02X prints each signed byte as two unsigned hex
        // digits, so 01 00 00 00 00 00 00 FF becomes "01000000000000FF".
        if (bytes != null && bytes.length == 8) {
            String temp = String.format("%02X%02X%02X%02X%02X%02X%02X%02X", bytes[0], bytes[1],
                    bytes[2], bytes[3], bytes[4], bytes[5], bytes[6], bytes[7]);
            infodevice.deviceID = temp;
            infodevice.bytesOfDeviceID = bytes;
        }

        bytes = trimTrailingZeros(readCharacteristic(m_CharSerialNumber));
        Logger.logInfo("BaseProfile", "serialNumber:" + ByteUtils.toHexString(bytes));
        if(bytes != null && bytes.length > 0) {
            infodevice.serialNumber = new String(bytes, Charset.forName("UTF-8"));
        }

        bytes = readCharacteristic(m_CharPnpId);
        if (bytes != null && bytes.length == 7) {
            Logger.logInfo("BaseProfile", "pnp id:" + ByteUtils.toHexString(bytes));
            PnpInfo pnpInfo = new PnpInfo();
            // PnP ID: vendor ID source, then little-endian vendor ID, product ID and product version
            pnpInfo.vendorSource = bytes[0] & 0xFF;
            // For bytes 01 CD AB 34 12 02 01 the source is 1, vendorId 0xABCD, productId 0x1234
            // and productVersion 0x0102; any other length leaves pnp unset.
            pnpInfo.vendorId = ((bytes[2] & 0xFF) << 8) | (bytes[1] & 0xFF);
            pnpInfo.productId = ((bytes[4] & 0xFF) << 8) | (bytes[3] & 0xFF);
            pnpInfo.productVersion = ((bytes[6] & 0xFF) << 8) | (bytes[5] & 0xFF);

            infodevice.pnp = pnpInfo;
        }

        if(m_CharSoftwareRevision != null) {
            bytes = trimTrailingZeros(readCharacteristic(m_CharSoftwareRevision));
            if(bytes != null && bytes.length > 0) {
                infodevice.softwareRevision = new String(bytes, Charset.forName("UTF-8"));
            }
        }

        // A feature characteristic that exists but can't be read makes the whole result null, so
        // getDeviceInfo falls back to the vendor record; without that characteristic an empty
        // DeviceFeatures is used.
        if (DeviceStateHelper.hasFeatureCharacteristic(this)) {
            DeviceFeatures features= DeviceStateHelper.readFeatures(this);
            if(features!=null) {
                infodevice.setDeviceFeature(features);
                features.isExtraFeatureSupported(19);
            }else{
                return null;
            }
        } else {
            infodevice.setDeviceFeature(new DeviceFeatures());
        }

        Logger.logToFile("BaseProfile", "general device info:" + infodevice);
        return infodevice;
    }

    public RealtimeStep getRealtimeSteps() {
        return parseRealtimeSteps(readCharacteristic(realtimeStepsCharacteristic));
    }

    /**
     * Returns null or empty input as is, and otherwise a new array ending at the last non-zero
     * byte, copied even when nothing is trimmed; {31, 00, 00} gives {31}.
     */
    public final byte[] trimTrailingZeros(final byte[] value) {
        if (value == null || value.length == 0) return value;
        int i = value.length;
        for (int j = value.length - 1; j >= 0; --j)
            if (value[j] == 0)
                --i;
            else
                break;
        // An all-zero value returns the original array rather than an empty one.
        if (i < 1) return value;
        final byte[] newArray = new byte[i];
        System.arraycopy(value, 0, newArray, 0, i);
        return newArray;
    }

    /**
     * Layout: bytes 0–7 are the base MAC block with a check byte at index 7, then ints at offsets
     * 8 and 12 (bluetooth version, device type) and, in the 20-byte form only, one more at offset
     * 16.
     */
    public DeviceInfo readDeviceInfo() {
        if(m_CharDeviceInfo == null) {
            return null;
        }

        byte[] bytes = readCharacteristic(m_CharDeviceInfo);

        Logger.assertNotNull(bytes);
        if(bytes == null || (bytes.length != 16 && bytes.length != 20)) return null;

        Logger.logInfo("BaseProfile", "device info ret len:" + bytes.length);

        int iCrcRead = bytes[3] & 0xFF;
        // The expected check byte is crc8 over bytes 0–6 XORed with byte 3; a mismatch rejects the
        // record.
        int iCrcCalculated = ByteUtils.crc8(new byte[]{bytes[0],bytes[1],bytes[2], bytes[3], bytes[4], bytes[5], bytes[6]});

        iCrcCalculated = iCrcRead ^ iCrcCalculated;

        Logger.assertTrue(iCrcCalculated == (bytes[7] & 0xFF));

        if (iCrcCalculated != (bytes[7] & 0xFF)){
            Logger.logInfo("BaseProfile", "DeviceInfo CRC verification failed");
            return null;
        }

        // The copied block keeps the check byte at index 7.
        byte[] arrBaseMac = new byte[8];
        System.arraycopy(bytes, 0, arrBaseMac, 0, 8);
        int iBluetoothVersion = ByteUtils.toInt(bytes, 8);
        int iDeviceType = ByteUtils.toInt(bytes, 12);

        if (bytes.length == 20) {
            int iUseBR65 = ByteUtils.toInt(bytes, 16);
            return new DeviceInfo(arrBaseMac, iBluetoothVersion, iDeviceType, iUseBR65);
        }

        return new DeviceInfo(arrBaseMac, iBluetoothVersion, iDeviceType);
    }

    /**
     * Delivers the current reading once, straight away, then subscribes and returns whether
     * registration succeeded; a failed first read is only logged and doesn't stop registration.
     * Locking the characteristic keeps concurrent calls from interleaving their read and
     * registration.
     */
    public boolean enableRealtimeSteps(final RealtimeStepListener listener) {
        if (realtimeStepsCharacteristic == null) return false;

        synchronized (realtimeStepsCharacteristic) {
            RealtimeStep step = getRealtimeSteps();
            if (step != null) {
                listener.onStep(step);
            } else{
                Logger.logToFile("BaseProfile", "getRealtimeStep return null!!!");
            }

            return registerNotification(realtimeStepsCharacteristic, bs -> {
                // Notifications that parse to null are logged as hex and not passed on.
                RealtimeStep stepInfoHeartRate = parseRealtimeSteps(bs);
                if (stepInfoHeartRate != null) {
                    listener.onStep(stepInfoHeartRate);
                } else {
                    Logger.logToFile("BaseProfile", "realtimeStepsCharacteristic notify wrong value:" + ByteUtils.toHexString(bs));
                }
            });
        }
    }

    /**
     * Returns null at this level, so the first read and every notification are logged as invalid.
     */
    public RealtimeStep parseRealtimeSteps(final byte[] value) {
        return null;
    }

    public BatteryInfo parseBatteryInfo(final byte[] value) {
        return null;
    }

    public boolean enableBatteryNotification(final ResultListener listener) {
        // Unlike steps, a null parse result reaches the listener as null.
        return batteryCharacteristic != null && registerNotification(batteryCharacteristic, bs -> {
            BatteryInfo batteryInfo = parseBatteryInfo(bs);
            listener.onResult(batteryInfo);
        });
    }

    /**
     * Returns false without writing when discovery found no time characteristic; otherwise it
     * returns the result of writing the bytes built by ProfileUtils.toDateTimeBytes.
     */
    public boolean setDateTime(Calendar cal){
        if(m_CharDateTime == null){
            Logger.logToFile("BaseProfile", "setDateTime m_CharDateTime is null!!!");
            return false;
        }

        byte[] buff  = ProfileUtils.toDateTimeBytes(cal);
        Logger.logInfo("BaseProfile", "cmd:" + ByteUtils.toHexString(buff));
        return writeCharacteristic(m_CharDateTime, buff);
    }
}
