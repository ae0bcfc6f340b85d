/*
 * Sends short alert commands to a band over one GATT characteristic, found through the service and
 * characteristic UUIDs held in its fields. initCharacteristic looks the characteristic up and
 * caches it. Every send method then builds a small byte array and writes it through the inherited
 * writeCharacteristic, returning false when no characteristic is cached. AlertController runs the
 * lookup and the write under a lock on this object.
 */
package app.notify.alert;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.cache.log.Logger;
import app.device.profile.BaseProfile2;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.util.UUID;

@SuppressLint("NewApi")
public class BandAlertProfile extends BaseProfile2 {
    public UUID serviceUuid = ByteUtils.toUuid("1802");
    public UUID characteristicUuid = ByteUtils.toUuid("2A06");
    public BluetoothGattCharacteristic characteristic = null;

    public BandAlertProfile(BleDevice manager) {
        super(manager);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * When the service or characteristic lookup fails, logs the missing UUID and returns false; on
     * success it replaces the cached field with the characteristic just found.
     */
    public boolean initCharacteristic() {
        BluetoothGattService service = getService(serviceUuid);
        if (service == null) {
            Logger.logToFile("HMBaseProfile", serviceUuid + " is null!!!");
            return false;
        }
        characteristic = service.getCharacteristic(characteristicUuid);
        if (characteristic == null) {
            Logger.logToFile("HMBaseProfile", characteristicUuid + " is null!!!");
            return false;
        }
        return true;
    }

    public boolean sendEmpty(int dataId) {
        // Only the low 8 bits of dataId are sent, so 300 goes out as 44.
        final byte[] props = new byte[]{(byte) dataId};
        boolean ret = false;
        if (characteristic != null) {
            ret = writeCharacteristic(characteristic, props);
        }
        return ret;
    }

    public boolean sendEmptyCode(int code) {
        final byte[] props = new byte[]{(byte) code};
        boolean ret = false;
        if (characteristic != null) {
            ret = writeCharacteristic(characteristic, props);
        }
        return ret;
    }

    public boolean alertStop() {
        return sendAlert((byte) 0x00);
    }

    public boolean alertSms() {
        return sendAlert((byte) 0x01);
    }

    public boolean alertInCall() {
        return sendAlert((byte) 0x02);
    }

    public boolean alertFind() {
        return sendAlert((byte) 0x03);
    }

    public boolean alertPace() {
        return sendAlert((byte) 0x04);
    }

    public boolean alertLove() {
        return sendAlert((byte) 0xFE);
    }

    public boolean alertHeartRate() {
        return writeEmptyTimed((short) 600, (short) 200, (byte) 2);
    }

    public boolean writeEmptyTimed(short first, short second, byte mode) {
        // Packs mode first, then each value low byte first; alertHeartRate's 600 and 200 give {2,
        // 0x58, 0x02, 0xC8, 0x00}.
        final byte[] props = new byte[]{mode, (byte) first, (byte) (first >> 8), (byte) second, (byte) (second >> 8)};
        boolean ret = false;
        if (characteristic != null) {
            ret = writeCharacteristic(characteristic, props);
        }
        return ret;
    }

    public final boolean sendAlert(byte mode) {
        final byte[] props = new byte[]{mode};
        boolean ret = false;
        if (characteristic != null) {
            ret = writeCharacteristic(characteristic, props);
        }
        return ret;
    }
}
