/*
 * Computes lowercase hex MD5 digests using one shared MessageDigest made at class load. The
 * synchronized byte method stops concurrent callers from mixing updates, and digest resets it for
 * the next call.
 */
package app.cache;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static MessageDigest messageDigest;
    public static char[] hexDigits = "0123456789abcdef".toCharArray();

    static {
        messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.i("MD5Util", "MD5Util messagedigest初始化失败");
        }
    }

    public static String toHex(byte[] bytes) {
        return toHex(bytes, 0, bytes.length);
    }

    public static String toHex(byte[] bytes, int offset, int len) {
        // Each byte becomes two characters.
        StringBuffer stringBuffer = new StringBuffer(len * 2);
        int end = len + offset;
        while (offset < end) {
            appendHex(bytes[offset], stringBuffer);
            offset++;
        }
        return stringBuffer.toString();
    }

    public static void appendHex(byte b, StringBuffer stringBuffer) {
        char[] digits = hexDigits;
        // Masking drops sign extension: byte -1 gives digits 15 and 15, so "ff".
        stringBuffer.append(digits[(b & 240) >> 4]);
        stringBuffer.append(digits[b & 15]);
    }

    public static String md5Hex(String text) {
        // getBytes uses the platform default charset.
        return md5Hex(text.getBytes());
    }

    public static synchronized String md5Hex(byte[] bytes) {
        messageDigest.update(bytes);
        return toHex(messageDigest.digest());
    }
}
