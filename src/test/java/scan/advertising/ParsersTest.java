/*
 * Feeds hand-built bytes to the device parsers and checks what they decode: scale weight from
 * advertising service data, battery charge time, realtime steps, feature sets and algorithms, and
 * the joining of channel packets. Truncated or mismatched input is checked to give null, a partial
 * result or a status code instead of an exception.
 */
package scan.advertising;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.feature.DeviceFeatures;
import app.device.feature.DeviceStateHelper;
import app.device.profile.BatteryInfo;
import app.device.profile.RealtimeStep;
import app.scale.measure.ScaleMeasurement;
import channel.packet.model.ChannelDataBuf;
import channel.packet.model.ChannelPacket;
import io.netty.buffer.Unpooled;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    static byte[] bytes(int... values) {
        // The cast keeps the low eight bits, so 0xEA becomes a negative byte with the same bit
        // pattern.
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void advertisingDataCarriesTheScaleWeight() {
        // 181B service data: stable, 2026-03-14 15:09:26, impedance 528, raw 15000 = 75 kg
        AdvertisingData frame = AdvertisingData.parse(bytes(2, 0x01, 0x06, 16, 0x16, 0x1B, 0x18,
                0x00, 0x20, 0xEA, 0x07, 3, 14, 15, 9, 26, 0x10, 0x02, 0x98, 0x3A, 5, 0x09, 'S', 'c', 'a', 'l'));
        // Little-endian 0x98 0x3A is 15000 and 0x10 0x02 is 528, and both weights here are the raw
        // value over 200.
        assertEquals(75f, frame.weightData.value, 0f);
        assertTrue(frame.weightData.stable);
        assertEquals(528, frame.weightData.impedance);
        assertEquals("Scal", frame.getName());

        // FEE0 service data: one record, flags weight + result 1, raw 14000 = 70 kg
        long time = 2026 | (3L << 13) | (14L << 17) | (15L << 22) | (9L << 28) | (26L << 34);
        // The length byte 23 covers the rest of this 24-byte buffer; only 13 bytes are filled, so
        // the bytes after the weight stay zero.
        ByteBuffer record = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).put((byte) 23).put((byte) 0x16)
                .put((byte) 0xE0).put((byte) 0xFE).putShort((short) 0x0208);
        // Writes the five low bytes of the packed time, least significant first: the fields end at
        // bit 39, with the year in 13 bits and the other fields starting at bits 13, 17, 22, 28
        // and 34.
        for (int i = 0; i < 5; i++) record.put((byte) (time >> (8 * i)));
        ScaleMeasurement weight = AdvertisingData.parse(record.putShort((short) 14000).array()).weightData;
        assertEquals(70f, weight.value, 0f);
        assertTrue(weight.stable);
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(weight.timestamp);
        assertEquals(14, when.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, when.get(Calendar.MONTH));
    }

    @Test
    public void batteryAndRealtimeSteps() {
        // a flagged last full charge: the band read by BluePluginReadsTest sends the level alone
        BatteryInfo battery = BatteryInfo.parse(bytes(0x02, 80, 0xEA, 0x07, 3, 14, 15, 9, 26, 4));
        // The hour comes back as the 15 that was sent, and the final byte 4 gives the calendar a
        // one-hour raw offset.
        assertEquals(15, battery.getLastChargeFull().get(Calendar.HOUR_OF_DAY));
        assertEquals(60 * 60 * 1000, battery.getLastChargeFull().getTimeZone().getRawOffset());
        // 0x40 0x9C read little-endian is 40000; the leading 0x00 announces no running block.
        assertEquals(40000, RealtimeStep.parseRealtimeStep(bytes(0x00, 0x40, 0x9C, 0, 0)).totalStep);
        // a running block announced but cut off
        assertNull(RealtimeStep.parseRealtimeStep(bytes(0x01, 0x40, 0x9C, 0, 0, 1)));
    }

    @Test
    public void featureSetsAndAlgorithms() {
        DeviceFeatures features = DeviceStateHelper.parseFeatures(bytes(1, 0x0B, 1, 0x05, 1, 0x02, 2, 8, 0));
        assertTrue(features.isFeatureSupported(2));
        assertFalse(features.isFeatureSupported(1));
        assertTrue(features.isExtraFeatureSupported(1));
        assertEquals(8, features.getAlgorithm(0));
        // the last feature set follows the algorithm section
        features = DeviceStateHelper.parseFeatures(bytes(1, 0x18, 2, 8, 0, 1, 0x04));
        assertEquals(8, features.getAlgorithm(0));
        assertTrue(features.featureSets.get(16).get(2));
        // a section longer than the data ends the parse without throwing
        assertFalse(DeviceStateHelper.parseFeatures(bytes(1, 0x01, 9, 0x05)).isFeatureSupported(0));
    }

    @Test
    public void channelDataJoinsASessionAndRejectsGapsAndStrangers() {
        ChannelDataBuf buf = new ChannelDataBuf(23, 5, 6, Unpooled.buffer(16));
        // An accepted packet returns 1; the first argument 0 leaves the stream open, and 2 on the
        // next packet ends it.
        assertEquals(1, buf.append(new ChannelPacket(0, 5, 0, bytes(1, 2, 3))));
        assertFalse(buf.isEndOfStream());
        assertEquals(1, buf.append(new ChannelPacket(2, 5, 1, bytes(4, 5, 6))));
        assertTrue(buf.isEndOfStream());
        assertArrayEquals(bytes(1, 2, 3, 4, 5, 6), buf.readData());

        ChannelDataBuf gap = new ChannelDataBuf(23, 5, 6, Unpooled.buffer(16));
        assertEquals(1, gap.append(new ChannelPacket(0, 5, 0, bytes(1))));
        // Sequence 2 straight after 0 is a gap and returns 3.
        assertEquals(3, gap.append(new ChannelPacket(0, 5, 2, bytes(2))));
        // A packet whose second argument, 6, differs from the buffer's 5 returns 2.
        assertEquals(2, gap.append(new ChannelPacket(0, 6, 1, bytes(2))));
    }
}
