package device.crypto;

/**
 * The authentication a device is asked for: the session key, the same key encrypted for the
 * device, and the index of the device key it was encrypted with.
 */
public class Command {
    public final byte[] sessionKey;
    public final byte[] encrypted;
    public final byte keyIndex;

    public Command(byte[] sessionKey, byte[] encrypted, byte keyIndex) {
        this.sessionKey = sessionKey;
        this.encrypted = encrypted;
        this.keyIndex = keyIndex;
    }

    public boolean isValid() {
        return sessionKey != null && sessionKey.length > 0 && encrypted != null && encrypted.length > 0;
    }

    /**
     * The key index followed by the encrypted session key.
     */
    public byte[] getPayload() {
        byte[] payload = new byte[encrypted.length + 1];
        payload[0] = keyIndex;
        System.arraycopy(encrypted, 0, payload, 1, encrypted.length);
        return payload;
    }
}
