/*
 * Defines connection stages, each with a fixed wire number from 0 to 16 and UNRECOGNIZED at -1.
 * forNumber maps a wire number back to a constant, and getNumber returns the stored number. The
 * static block wraps forNumber in an EnumLiteMap.
 */
package app.proto.measurement;

public enum ConnectionState
        implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    SCANNING(1),
    GATT_CONNECTING(2),
    GATT_CONNECT_FAILED(3),
    GATT_DISCONNECT(4),
    GATT_CONNECTED(5),
    DISCOVERY_START(6),
    DISCOVERY_SUCCESS(7),
    DISCOVERY_FAILED(8),
    INIT_START(9),
    INIT_FAILED(10),
    INIT_SUCCESS(11),
    AUTH_START(12),
    AUTH_FAILED(13),
    AUTH_SUCCESS(14),
    DISCONNECTED(15),
    CONNECTING_TIMEOUT(16),
    UNRECOGNIZED(-1);

    /**
     * Wire value of the constant. UNRECOGNIZED holds -1, and forNumber never maps any number back
     * to it.
     */
    public final int number;

    static {
        com.google.protobuf.Internal.EnumLiteMap<ConnectionState> connectionState = new com.google.protobuf.Internal.EnumLiteMap<ConnectionState>() {
            @Override
            public ConnectionState findValueByNumber(int value) {
                return ConnectionState.forNumber(value);
            }
        };
    }

    private ConnectionState(int number) {
        this.number = number;
    }

    /**
     * Maps a wire number to its constant with a switch. Any number outside 0 to 16, including -1,
     * yields null rather than UNRECOGNIZED, so callers must handle null. For example,
     * forNumber(16) gives CONNECTING_TIMEOUT and forNumber(17) gives null.
     */
    public static ConnectionState forNumber(int number) {
        switch (number) {
            default:
                return null;
            case 16:
                return CONNECTING_TIMEOUT;
            case 15:
                return DISCONNECTED;
            case 14:
                return AUTH_SUCCESS;
            case 13:
                return AUTH_FAILED;
            case 12:
                return AUTH_START;
            case 11:
                return INIT_SUCCESS;
            case 10:
                return INIT_FAILED;
            case 9:
                return INIT_START;
            case 8:
                return DISCOVERY_FAILED;
            case 7:
                return DISCOVERY_SUCCESS;
            case 6:
                return DISCOVERY_START;
            case 5:
                return GATT_CONNECTED;
            case 4:
                return GATT_DISCONNECT;
            case 3:
                return GATT_CONNECT_FAILED;
            case 2:
                return GATT_CONNECTING;
            case 1:
                return SCANNING;
            case 0:
                return UNKNOWN;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
