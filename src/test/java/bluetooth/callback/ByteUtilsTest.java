/*
 * Pins the byte helpers used by the Bluetooth code: little-endian numbers, signed and unsigned
 * reads at an offset, hex text, short and full UUIDs, and two checksums over the same nine ASCII
 * digits.
 */
package bluetooth.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.UUID;

public class ByteUtilsTest {

    @Test
    public void numbersAreLittleEndian() {
        assertArrayEquals(new byte[]{0x34, 0x12}, ByteUtils.toBytes((short) 0x1234));
        assertArrayEquals(new byte[]{0x78, 0x56, 0x34, 0x12}, ByteUtils.intToBytes(0x12345678));
        // A width of 3 pads 255 with two zero bytes after it.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x00, 0x00}, ByteUtils.numberToBytes(255L, 3));
        byte[] b = {0x00, (byte) 0xFE, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00};
        // At offset 1 the bytes FE FF read as 0xFFFE unsigned (65534) and as -2 signed.
        assertEquals(0xFFFE, ByteUtils.readUnsigned(b, 1, 2));
        assertEquals(-2, ByteUtils.readSigned(b, 1, 2));
        // Adding the 01 at offset 3 makes FE FF 01, which is 0x01FFFE.
        assertEquals(0x01FFFE, ByteUtils.toInt(b, 1, 3));
        // From offset 0, eight bytes 00 FE FF 01 00 00 00 00 give 0x01FFFE00.
        assertEquals(0x01FFFE00L, ByteUtils.readLong(b, 0));
        assertEquals(0x1234, GattUtils.bytesToNumber(ByteUtils.toBytes((short) 0x1234), 0, 2));
    }

    @Test
    public void hexUuidsAndChecks() {
        assertEquals("00A0FF", ByteUtils.toHexString(new byte[]{0x00, (byte) 0xA0, (byte) 0xFF}));
        // Null gives an empty string rather than an exception.
        assertEquals("", ByteUtils.toHexString(null));
        UUID battery = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
        // A four-digit form is placed into the base UUID, and a full UUID string is parsed as it
        // stands.
        assertEquals(battery, ByteUtils.uuidFromString("2A19"));
        assertEquals(battery, ByteUtils.toUuid(0x2A19));
        assertEquals(battery, ByteUtils.uuidFromString(battery.toString()));
        byte[] check = "123456789".getBytes();
        assertEquals(0xA1, ByteUtils.crc8(check));
        // The first argument is the checksum's starting value.
        assertEquals(0x29B1, ByteUtils.checksum(0xFFFF, check, 0, check.length));
    }
}
