package app.lab.device;

/**
 * Has no state, and getCode never returns, so callers must not rely on it for a code.
 */
public class DeviceStub {

    // Always throws a NullPointerException.
    public int getCode() {
        throw null;
    }
}
