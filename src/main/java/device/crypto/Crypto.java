/*
 * Declares an error callback and byte encryption taking a key and integer mode.
 */
package device.crypto;

public interface Crypto {

    public void process(ErrorResponse errorResponse);

    byte[] encrypt(byte[] input, byte[] key, int mode);
}
