package app.device;

import android.content.Context;

import app.cache2.ContextHolder;

/**
 * The id of the device the app works on: the address the start holds it at, set under "address"
 * in the "device" settings.
 */
public class DeviceIdProvider {
    public static String getDeviceId() {
        return ContextHolder.getContext().getSharedPreferences("device", Context.MODE_PRIVATE).getString("address", null);
    }
}
