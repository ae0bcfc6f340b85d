/*
 * Enables speech control over the base profile's service: enable() must find the control and
 * result characteristics and subscribe to control notifications. Each notification is then parsed
 * into a SpeechEvent for the listener. isSupported checks for the same two characteristics without
 * subscribing.
 */
package app.lf.speech;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;
import app.cache.log.Logger;
import app.device.profile.BaseProfile2;

import java.util.UUID;

public class SpeechProfile extends BaseProfile2 {
    public static final UUID CONTROL_UUID = ByteUtils.toUuid(0x00000012);
    public static final UUID RESULT_UUID = ByteUtils.toUuid(0x00000013);
    public SpeechListener listener;
    public BluetoothGattCharacteristic controlCharacteristic = null;
    public BluetoothGattCharacteristic resultCharacteristic = null;

    public SpeechProfile(BleDevice host) {
        super(host);
    }

    public static boolean isSupported(BleDevice host) {
        BluetoothGattService service = host.getService(serviceUuid);
        return service != null && service.getCharacteristic(CONTROL_UUID) != null && service.getCharacteristic(RESULT_UUID) != null;
    }

    public boolean enable() {
        BluetoothGattService service = getService(serviceUuid);
        if (service == null) {
            Logger.logToFile("HMBaseProfile", serviceUuid + " is null!!!");
            return false;
        }

        controlCharacteristic = service.getCharacteristic(CONTROL_UUID);
        if (controlCharacteristic == null) {
            Logger.logToFile("HMBaseProfile", CONTROL_UUID + " is null!!!");
            return false;
        }

        byte[] bytes = readCharacteristic(controlCharacteristic);
        if (bytes != null && bytes.length > 0) {
            byte mState = bytes[0];
        }

        boolean enabled = registerNotification(controlCharacteristic, bs -> {
            Logger.logInfo("HMBaseProfile", "charSpeechCtl:" + ByteUtils.toHexString(bs));

            // Frames under two bytes are dropped; type 1 needs two bytes and type 2 needs three,
            // and other types produce no event.
            if (bs == null || bs.length < 2) {
                return;
            }

            int type = bs[0] & 0xff;
            SpeechEvent event = null;
            if (type == 1) {
                // Type 1 fills ctrl and leaves id 0 and result 1, so {0x01, 0x05} gives type 1,
                // ctrl 5.
                event = new SpeechEvent(type, bs[1] & 0xff);
            } else if (type == 2 && bs.length >= 3) {
                // Type 2 fills id and result and leaves ctrl at its default of 1.
                event = new SpeechEvent(type, bs[1] & 0xff, bs[2] & 0xff);
            }

            // The listener is read at each notification, so it may be set after enable().
            if (event != null && listener != null) {
                listener.onSpeechEvent(event);
            }
        });

        if (!enabled) {
            Logger.logToFile("HMBaseProfile", "registerNotification " + CONTROL_UUID + " failed!!!");
            return false;
        }

        // The result characteristic is only looked up after the control subscription succeeds. If
        // it is missing, enable() returns false even though notifications are already registered.
        resultCharacteristic = service.getCharacteristic(RESULT_UUID);
        if (resultCharacteristic == null) {
            Logger.logToFile("HMBaseProfile", RESULT_UUID + " is null!!!");
            return false;
        }

        return true;
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }
}
