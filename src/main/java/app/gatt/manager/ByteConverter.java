/*
 * Unpacks a byte array into a list of ints, reading each group of four bytes as one little-endian
 * 32-bit value, in array order.
 */
package app.gatt.manager;

import java.util.ArrayList;
import java.util.List;

public class ByteConverter {

    // Reads consecutive little-endian 32-bit integers
    public static List<Integer> bytesToInts(byte[] bytes){
        final int byteCount = bytes.length;
        List<Integer> valueList = new ArrayList<>();
        for (int i = 0; i < byteCount; i += 4){
            // The lowest byte comes first, so bytes 01 00 00 00 give 1; the 0xFF masks stop sign
            // extension.
            final int value = ((bytes[i] & 0xFF)) |
                    ((bytes[i + 1] & 0xFF) << 8) |
                    ((bytes[i + 2] & 0xFF) << 16) |
                    ((bytes[i + 3] & 0xFF) << 24);
            valueList.add(value);
        }
        return valueList;
    }
}
