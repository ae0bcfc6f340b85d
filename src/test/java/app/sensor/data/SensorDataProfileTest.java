/*
 * Builds a SensorDataProfile with no device and pushes hand-made packets straight into its receive
 * callback, collecting each SensorBatch the listener gets. Each test sets version before it feeds
 * packets. packet builds the byte form with values written low byte first. The descriptor test
 * calls SensorDescriptorParser and matchDescriptions directly.
 */
package app.sensor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The packet rules of the "pro" stream, fed straight to the profile's receive callback. */
@RunWith(RobolectricTestRunner.class)
public class SensorDataProfileTest {
    final List<SensorBatch> batches = new ArrayList<>();
    final SensorDataProfile profile = new SensorDataProfile(null, null, (app.ble.notify.ValueReader) null);

    {
        profile.listener = new SensorDataProfile.DataListener() {
            @Override
            public void onRawData(byte[] data) {
            }

            @Override
            public void onEvent(SensorBatch batch) {
                batches.add(batch);
            }
        };
    }

    /** A pro sensor packet (protocol 2): type, index, 16-bit values. */
    public static byte[] packet(int type, int index, int... values16) {
        byte[] bytes = new byte[2 + values16.length * 2];
        bytes[0] = (byte) type;
        bytes[1] = (byte) index;
        for (int i = 0; i < values16.length; i++) {
            // Only the low 16 bits of each value are kept, low byte first, so -6 is sent as FA FF.
            bytes[2 + 2 * i] = (byte) values16[i];
            bytes[3 + 2 * i] = (byte) (values16[i] >> 8);
        }
        return bytes;
    }

    void receive(byte[]... packets) {
        for (byte[] p : packets) profile.receiveCallback.onReceive(p);
    }

    @Test
    public void aGapAcrossTheIndexWrapIsFilled() {
        // the stream's gaps within 0-255: SensorStreamTest; here 255 is lost between 254 and 0
        profile.version = 2;
        receive(packet(0, 254, 1, 2, 3), packet(0, 0, 4, 5, -6));
        SensorBatch<?> last = batches.get(1);
        // The second batch holds four samples. The fill for the lost index comes first, with x
        // 0xFFFF, and the received sample comes last, its z read back as signed -6.
        assertEquals(4, last.getList().size());
        assertEquals(0xFFFF, ((GsensorData) last.getList().get(0)).x);
        assertEquals(-6, ((GsensorData) last.getList().get(3)).z);
    }

    @Test
    public void timePacketStampsTheNextSampleAndDefaultDescriptionsParseValues() {
        profile.version = 3;
        byte[] time = new byte[11];
        time[0] = 7;
        // Bytes 3 and 4 give the stamp low byte first: 0x40 | 0x01 << 8 = 0x140.
        time[3] = 0x40;
        time[4] = 0x01;
        receive(time, packet(0, 0, 7, 8, 9), packet(14, 0, 0x5678, 0x1234));
        assertEquals(0x140, ((GsensorData) batches.get(0).getList().get(0)).timestamp);
        CommonSensorData pp = (CommonSensorData) batches.get(1).getList().get(0);
        assertEquals(SensorType.PP, pp.getType());
        // Type 14 maps to PP. Its two 16-bit halves, 0x5678 then 0x1234, combine into one UINT_32,
        // 0x12345678, with the low half first.
        assertEquals(0x12345678L, pp.getData().get(0));
    }

    @Test
    public void descriptorIsParsedAndMatchedAgainstThePatterns() {
        // mask GSENSOR|PPG; GSENSOR three INT_16, PPG one UINT_32
        HashMap<SensorType, ChannelConfig> good = SensorDescriptorParser.INSTANCE.parseChannelMap(
                new byte[]{3, 0, 0, 0, 3, 3, 3, 3, 1, 4});
        assertEquals("INT_16INT_16INT_16", good.get(SensorType.GSENSOR).toString());
        assertTrue(profile.matchDescriptions(good));
        // an unmapped bit (11) still has its block, so PP (bit 14) gets its own two UINT_32
        assertEquals("UINT_32UINT_32", SensorDescriptorParser.INSTANCE.parseChannelMap(
                new byte[]{1, 0x48, 0, 0, 3, 3, 3, 3, 1, 4, 2, 4, 4}).get(SensorType.PP).toString());

        // GSENSOR declares only two INT_16 here, so the map fails the pattern that expects three.
        HashMap<SensorType, ChannelConfig> bad = SensorDescriptorParser.INSTANCE.parseChannelMap(
                new byte[]{3, 0, 0, 0, 2, 3, 3, 1, 4});
        assertFalse(profile.matchDescriptions(bad));
    }
}
