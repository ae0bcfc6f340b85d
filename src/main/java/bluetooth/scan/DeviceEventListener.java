package bluetooth.scan;

import android.bluetooth.BluetoothDevice;

import com.wearable.sdk.core.bluetooth.device.ConnectionState;
import app.device.DeviceType;

/**
 * ConnectionState here is the imported SDK type, not BluetoothCallback.ConnectionState.
 */
public interface DeviceEventListener {
    void onResult(BluetoothDevice device, DeviceType deviceType, ConnectionState connectionState);
}
