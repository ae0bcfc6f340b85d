package ble.uuid;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.device.profile.RealtimeStepListener;
import app.wear.core.ble.sdk.device.shoe.ShoeDevice;
import ble.profile.gatt.BandProfile;
import bluetooth.callback.BluetoothCallback;

/**
 * The shoe's profile on its own link: the band profile (battery, realtime steps, date and time),
 * with the realtime steps handed to one listener.
 */
public class LepConnection extends BandProfile implements ShoeDevice {

    public LepConnection(Context context, BluetoothDevice device, BluetoothCallback.DeviceCallback callback) {
        super(context, device, callback);
    }

    public boolean setStepListener(RealtimeStepListener listener) {
        return enableRealtimeSteps(listener);
    }
}
