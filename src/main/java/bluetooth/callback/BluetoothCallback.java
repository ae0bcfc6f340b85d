/*
 * Declares one listener contract that mixes adapter on/off reports with connection control and
 * GATT operations on characteristics and descriptors. Nested DeviceCallback reports connection and
 * bonding stages, DataCallback receives incoming bytes and is handed over through
 * registerNotification, and ConnectionState lists connection phases.
 */
package bluetooth.callback;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙状态改变监听器.
 */
public interface BluetoothCallback {

    /**
     * 蓝牙开关状态改变.
     *
     * @param enabled 是否打开
     */
    void onStateChanged(boolean enabled);

    void connect();

    void disconnect();

    boolean registerNotification(android.bluetooth.BluetoothGattCharacteristic characteristic, DataCallback callback);

    boolean unregisterNotification(android.bluetooth.BluetoothGattCharacteristic characteristic);

    int readCharacteristic(android.bluetooth.BluetoothGattCharacteristic characteristic);

    int writeCharacteristic(android.bluetooth.BluetoothGattCharacteristic characteristic, byte[] value);

    int readDescriptor(android.bluetooth.BluetoothGattDescriptor descriptor);

    /**
     * 设备连接/断开连接监听.
     */
    interface DeviceCallback {

        /**
         * 设备已连接.
         *
         * @param device 设备
         */
        void onConnected(BluetoothDevice device);

        /**
         * Connected, disconnected and connecting each have a plain variant and one that also
         * carries an int status.
         */
        void onConnectedWithStatus(BluetoothDevice device, int status);
        /**
         * 设备已断开连接.
         *
         * @param device 设备
         */
        void onDisconnected(BluetoothDevice device);
        void onDisconnectedWithStatus(BluetoothDevice device, int status);
        void onConnecting(BluetoothDevice device);
        void onConnectingWithStatus(BluetoothDevice device, int status);
        void onBonding(BluetoothDevice device);
        void onBonded(BluetoothDevice device);
        void onBondNone(BluetoothDevice device);
        void onPairing(BluetoothDevice device);
    }

    /**
     * 数据接收监听.
     */
    interface DataCallback {

        /**
         * 收到来自设备的数据.
         *
         * @param data 数据字节流
         */
        void onDataReceived(byte[] data);

    }

    enum ConnectionState {
        DISCONNECTING(3),
        DISCONNECTED(0),
        CONNECTING(1),
        CONNECTED(2);

        /**
         * The code argument is not stored, so the numbers cannot be read back; ordinal() follows
         * declaration order, making DISCONNECTING 0 while it is listed with 3.
         */
        ConnectionState(int code) {
        }
    }
}
