package device.crypto;

/**
 * The outcome of an authentication, handed to {@link Crypto#process}: 0 is success.
 */
public class ErrorResponse {
    public final int code;
    public String message;
    public byte[] data;

    public ErrorResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
