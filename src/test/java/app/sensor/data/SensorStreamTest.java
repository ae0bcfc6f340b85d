/*
 * Runs the sensor controllers against a BandPeer whose DataPeer replays the packets each test
 * supplies, and checks the batches reaching a Listener. ProSensorDataController is tested at
 * protocol versions 0 to 4, with a lost packet, with a large index gap, and with a bad descriptor
 * or no reply. MiLiSensorDataController and a SHOES_LEP device cover the legacy stream. Listener
 * queues both batches and started states, so each check can wait up to ten seconds for them.
 */
package app.sensor.data;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.normezo.app.DartSide;

import app.device.ShoesLepDevice;
import app.device.peer.BandPeer;
import app.device.peer.DataPeer;
import app.device.peer.Peers;
import app.gatt.manager.DeviceHolder;
import ble.profile.gatt.BandProfile;
import bluetooth.callback.ByteUtils;

/** The sensor streams against the device stand-in, with the packets each test gives it. */
@RunWith(RobolectricTestRunner.class)
public class SensorStreamTest {
    /**
     * The same two-type mask is passed to every pro controller start.
     */
    static final int ITEMS = SensorType.GSENSOR.getCode() | SensorType.BODY_TEMPERATURE.getCode();
    // GSENSOR as three INT_16
    static final byte[] DESCRIPTOR = {1, 0, 0, 0, 3, 3, 3, 3};
    final BandPeer band = Peers.plain("AA:BB:CC:DD:EE:18");
    /**
     * Serves the sensor service on the same band the tests connect to.
     */
    final DataPeer data = new DataPeer(band);

    BandProfile connect() throws InterruptedException {
        return Peers.connect(new BandProfile(RuntimeEnvironment.getApplication(), band.device, null));
    }

    /** What a SensorListener gets. */
    static class Listener implements SensorListener {
        final LinkedBlockingQueue<SensorBatch> batches = new LinkedBlockingQueue<>();
        final LinkedBlockingQueue<Boolean> started = new LinkedBlockingQueue<>();

        public void onDone() {
        }

        /**
         * Queues every started report, true or false, in arrival order.
         */
        public void onStarted(boolean state) {
            started.add(state);
        }

        public void onData(SensorBatch result) {
            batches.add(result);
        }

        public void onRawData(byte[] bytes) {
        }
    }

    static byte[] packet(int type, int index, int... values16) {
        return SensorDataProfileTest.packet(type, index, values16);
    }

    @Test
    public void proStreamAtEachProtocolVersion() throws Exception {
        ProSensorDataController controller = new ProSensorDataController(connect());
        // 2 configures as 0 and 1 do and parses as 3 and 4 do; 3 adds a control, 4 reads the descriptor first
        for (int version : new int[]{0, 1, 3, 4}) {
            // version 0 and 1 name the G-sensor by its bit, later ones by its position
            int type = version < 2 ? 1 : 0;
            // Index 1 is never sent, so the second packet follows a one-packet gap.
            data.sensor(version, DESCRIPTOR, new byte[][]{packet(type, 0, 1, 2, 3), packet(type, 2, 4, 5, -6)});
            Listener listener = new Listener();
            // The same controller is started again for each version, after the previous round's
            // requestStop.
            controller.start(ITEMS, listener);
            SensorBatch<?> first = listener.batches.poll(10, SECONDS);
            SensorBatch<?> second = listener.batches.poll(10, SECONDS);
            assertEquals("version " + version, 3, ((GsensorData) first.getList().get(0)).z);
            List<?> samples = second.getList();
            // Version 0 yields two samples in the second batch, and later versions four. In every
            // case the first sample has x 0xFFFF and the last has z -6.
            assertEquals(version == 0 ? 2 : 4, samples.size());
            assertEquals(0xFFFF, ((GsensorData) samples.get(0)).x);
            assertEquals(-6, ((GsensorData) samples.get(samples.size() - 1)).z);
            controller.requestStop();
            // Each round must leave a true started report on the listener.
            assertTrue(listener.started.poll(10, SECONDS));
        }
        // the mask's low byte and the rate: BODY_TEMPERATURE (bit 16) does not go out
        assertArrayEquals(new byte[]{1, 1, 25}, band.written(DataPeer.SENSOR_COMMAND).get(0));
    }

    @Test
    public void bigGapRestartsTheStream() throws Exception {
        // The first list plays before any restart and the second after it; index 9 following index
        // 0 is the large gap.
        data.sensor(2, null, new byte[][]{packet(0, 0, 1, 2, 3), packet(0, 9, 1, 2, 3)}, new byte[][]{packet(0, 0, 4, 5, 6)});
        Listener listener = new Listener();
        new ProSensorDataController(connect()).start(ITEMS, listener);
        listener.batches.poll(10, SECONDS);
        // the packet after the gap is not handed on: the stop command (empty) and a start follow, and the
        // next stream's packets come
        assertEquals(6, ((GsensorData) listener.batches.poll(10, SECONDS).getList().get(0)).z);
        List<byte[]> written = band.written(DataPeer.SENSOR_COMMAND);
        assertEquals(0, written.get(written.size() - 2).length);
        assertEquals(2, written.get(written.size() - 1)[0]);
    }

    @Test
    public void badDescriptorOrNoReplyFailsTheStart() throws Exception {
        ProSensorDataController controller = new ProSensorDataController(connect());
        Listener listener = new Listener();
        controller.start(ITEMS, listener);
        // With no data.sensor setup the peer never answers, and the start reports false.
        assertFalse(listener.started.poll(10, SECONDS));

        // Version 4 reads the descriptor first, and this one gives GSENSOR only two INT_16.
        data.sensor(4, new byte[]{1, 0, 0, 0, 2, 3, 3});
        controller.start(ITEMS, listener);
        assertFalse(listener.started.poll(10, SECONDS));
        // Neither failed start produced any batch.
        assertTrue(listener.batches.isEmpty());
    }

    @Test
    public void theStartsShoeStreamsOnTheShoeService() throws Exception {
        byte[] first = {0, 0, 100, 0, (byte) 200, 0, (byte) 0xFB, 0x0F};
        // The shoe stream uses characteristic 0xFF04 of the vendor service, where the band's
        // legacy stream uses FF0E.
        data.legacy(BandPeer.VENDOR, ByteUtils.uuidFromInt(0xFF04), new byte[][]{first});
        // Registers the address as a SHOES_LEP device, so DeviceHolder hands back a
        // ShoesLepDevice.
        DartSide.connected("AA:BB:CC:DD:EE:18", "SHOES_LEP");
        ShoesLepDevice shoe = (ShoesLepDevice) DeviceHolder.INSTANCE.getDevice();
        Listener listener = new Listener();
        shoe.startSyncTask(0, listener);
        // 0x0FFB read as a signed 12-bit value is 4091 − 4096 = −5.
        assertEquals(-5, ((GsensorData) listener.batches.poll(10, SECONDS).getList().get(0)).z);
    }

    @Test
    public void legacyStream() throws Exception {
        // index, then 12-bit axes: 100, 200, -5
        byte[] first = {0, 0, 100, 0, (byte) 200, 0, (byte) 0xFB, 0x0F};
        byte[] third = {2, 0, 1, 0, 2, 0, 3, 0};
        // Index 1 is skipped between the first and third packets.
        data.legacy(BandPeer.VENDOR, ByteUtils.toUuid("FF0E"), new byte[][]{first, third});
        Listener listener = new Listener();
        MiLiSensorDataController controller = new MiLiSensorDataController(connect());
        controller.start(listener);
        GsensorData a = (GsensorData) listener.batches.poll(10, SECONDS).getList().get(0);
        // The missing index yields a batch of its own, with x -1 rather than the pro stream's
        // 0xFFFF.
        GsensorData gap = (GsensorData) listener.batches.poll(10, SECONDS).getList().get(0);
        GsensorData b = (GsensorData) listener.batches.poll(10, SECONDS).getList().get(0);
        assertEquals(-5, a.z);
        assertEquals(200, a.y);
        assertEquals(-1, gap.x);
        assertEquals(3, b.z);
        controller.stop();
        // After stop, the first started report queued on the listener is true.
        assertTrue(listener.started.poll(10, SECONDS));
    }
}
