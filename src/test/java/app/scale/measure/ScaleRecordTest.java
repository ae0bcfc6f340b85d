/*
 * Builds 20-byte scale records and checks WeightDataParser on a two-record buffer. It expects one
 * measurement per record, a raw weight scaled according to the flag word, and a decoded packed
 * timestamp. UnitConverter is then checked between unit codes.
 */
package app.scale.measure;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import ble.measurement.WeightDataParser;

public class ScaleRecordTest {
    static byte[] record(int flags, int raw) {
        // The year occupies the low 13 bits, and further fields start at bits 13, 17, 22 and 28.
        // The test reads back only the year and minute 30.
        long t = 2024L | 5L << 13 | 17L << 17 | 8L << 22 | 30L << 28;
        byte[] r = new byte[20];
        r[0] = (byte) flags;
        r[1] = (byte) (flags >> 8);
        // Bytes 2 to 6 carry the timestamp low byte first, and bytes 7 and 8 carry the raw weight.
        for (int i = 0; i < 5; i++) r[2 + i] = (byte) (t >> (8 * i));
        r[7] = (byte) raw;
        r[8] = (byte) (raw >> 8);
        return r;
    }

    @Test
    public void recordsAndUnitConversion() {
        byte[] two = new byte[40];
        System.arraycopy(record(0x08, 13000), 0, two, 0, 20);
        System.arraycopy(record(0x09, 14330), 0, two, 20, 20);
        List<ScaleMeasurement> list = new WeightDataParser(1, "AA").parseMeasurements(two);
        assertEquals(2, list.size());
        // With flags 0x08, raw 13000 gives 65.0, a step of 0.005. With bit 0 also set, 14330 gives
        // 143.3, a step of 0.01.
        assertEquals(65.0f, list.get(0).value, 0.001f);
        assertEquals(143.3f, list.get(1).value, 0.001f);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(list.get(0).timestamp);
        assertEquals(2024, c.get(Calendar.YEAR));
        assertEquals(30, c.get(Calendar.MINUTE));
        // Going from code 0 to code 1 multiplies by about 2.2046; code 16 doubles the value.
        assertEquals(143.3f, UnitConverter.convert(65f, 0, 1), 0.001f);
        assertEquals(65.0f, UnitConverter.convert(143.3f, 1, 0), 0.01f);
        assertEquals(130.0f, UnitConverter.convert(65f, 0, 16), 0.001f);
    }
}
