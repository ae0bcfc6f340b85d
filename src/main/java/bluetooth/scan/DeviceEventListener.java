/*
 * Delivers one result per call: a BluetoothDevice with its DeviceType and its app-level
 * ConnectionState.
 */
package bluetooth.scan;

import android.bluetooth.BluetoothDevice;

import app.device.ConnectionState;
import app.device.DeviceType;

/**
 * ConnectionState here is app.device.ConnectionState, not BluetoothCallback.ConnectionState.
 */
public interface DeviceEventListener {
    void onResult(BluetoothDevice device, DeviceType deviceType, ConnectionState connectionState);
}
