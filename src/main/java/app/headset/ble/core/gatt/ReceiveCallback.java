package app.headset.ble.core.gatt;

/**
 * Gets each notification of a subscribed characteristic.
 */
public interface ReceiveCallback {
    void onReceive(byte[] data);
}
