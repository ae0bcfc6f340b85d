/*
 * Lists the stages of a BLE device connection: scanning, GATT connection, service discovery,
 * initialization and authentication, plus their failure states.
 */
package app.device;

public enum ConnectionState {
    UNKNOWN,
    SCANNING,
    GATT_CONNECTING,
    GATT_CONNECT_FAILED,
    GATT_DISCONNECT,
    GATT_CONNECTED,
    DISCOVERY_START,
    DISCOVERY_SUCCESS,
    DISCOVERY_FAILED,
    INIT_START,
    INIT_FAILED,
    INIT_SUCCESS,
    AUTH_START,
    AUTH_FAILED,
    AUTH_SUCCESS,
    DISCONNECTED,
    CONNECTING_TIMEOUT;

    ConnectionState() {
    }

    /**
     * Ignores status and returns the same constant, so callers get an unchanged state.
     */
    public ConnectionState withStatus(int status) {
        return this;
    }
}
