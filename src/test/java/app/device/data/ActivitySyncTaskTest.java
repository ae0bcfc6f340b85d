/*
 * Tests the older band's activity sync and link settings against a band peer, and tests the
 * activity task's packet index arithmetic on its own. olderBand loads the peer with eight
 * three-byte records that begin at a given time. The first test starts the app at that address and
 * runs the sync. It then checks the records, the band's writes, the battery read through the band
 * plugin, a vibration notification and connection-interval requests. The second test calls
 * checkIndex and buildMissingPackets directly on a task built without a device.
 */
package app.device.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normezo.app.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.MainThreadCallback;
import app.device.MiliBleDevice;
import app.device.peer.BandPeer;
import app.device.peer.HeldBand;
import app.gatt.manager.DeviceHolder;
import app.heartrate.uuid.progress.ProgressInfo;
import app.scale.measure.MotorType;
import bluetooth.callback.ByteUtils;
import util.holder.BooleanValueHolder;

@RunWith(RobolectricTestRunner.class)
public class ActivitySyncTaskTest {

    /** The older band on its link, holding eight minutes of activity from this time (intensity 10.., steps 20..). */
    public static BandPeer olderBand(String address, Calendar start) {
        BandPeer peer = new BandPeer(address, "V2.0.7.0", "SN-22",
                new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 40, 256, null, 64, 1000);
        // Each record has three bytes: a leading 1, an intensity of 10 + i and steps of 20 + i. So
        // the eighth record (i = 7) holds 17 and 27, the values asserted below.
        byte[] records = new byte[8 * 3];
        for (int i = 0; i < 8; i++) {
            records[3 * i] = 1;
            records[3 * i + 1] = (byte) (10 + i);
            records[3 * i + 2] = (byte) (20 + i);
        }
        // connection: 40 (50 ms), no latency, 5 s timeout
        peer.legacy(start, records, new byte[]{40, 0, 40, 0, 0, 0, (byte) 0xF4, 1, 40, 0, 0, 0});
        return peer;
    }

    @Test
    public void theOlderBandSyncsItsActivityBlockSetsTheClockAndItsLatency() throws Exception {
        // GregorianCalendar months count from 0, so 11 is December; this constructor leaves the
        // milliseconds at 0.
        Calendar start = new GregorianCalendar(2026, 11, 15, 8, 0, 0);
        BandPeer peer = olderBand("AA:BB:CC:DD:EE:22", start);
        DartSide dart = DartSide.connected("AA:BB:CC:DD:EE:22", "MILI_LEGACY");
        MiliBleDevice band = (MiliBleDevice) DeviceHolder.INSTANCE.getDevice();
        List<MotorType> vibrations = new ArrayList<>();
        band.vibrateCallback = new MainThreadCallback<MotorType>() {
            @Override
            public void onResult(MotorType motor) {
                vibrations.add(motor);
            }
        };

        List<TimedDataSet> items = new ArrayList<>();
        // The status starts at -1, so a sync that never reports a status fails the check for 0.
        int[] status = {-1};
        // get(20, SECONDS) bounds the wait, so a hung sync throws a timeout instead of blocking
        // the run.
        band.createSyncTask(start, new SyncTaskCallback() {
            public void onStart() {}
            public void onStatus(BooleanValueHolder result) { status[0] = result.getValue(); }
            public void onProgress(ProgressInfo progressInfo) {}
            public void onItems(List<TimedDataSet> list) { items.addAll(list); }
        }).get(20, TimeUnit.SECONDS);

        assertEquals(0, status[0]);
        assertEquals(start.getTimeInMillis(), items.get(0).timestamp.getTimeInMillis());
        assertEquals(8, items.get(0).items.size());
        ActivityData last = (ActivityData) items.get(0).items.get(7);
        assertEquals(17, last.intensity);
        assertEquals(27, last.steps);
        // Only the second write to FF05 is checked, and it must be 0x11.
        assertArrayEquals(new byte[]{0x11}, peer.written(ByteUtils.uuidFromHex("FF05")).get(1));
        assertEquals(1, peer.written(BandPeer.CURRENT_TIME).size());

        // the band plugin reads its battery (level 64) as the newer band's
        String battery = dart.call(HeldBand.CHANNEL, "getBatteryInfo", null, 5000);
        assertTrue(battery, battery.startsWith("success <0840"));

        peer.notify(BandPeer.VIBRATE, new byte[]{0x0E});
        // Polls up to 500 times at 10 ms, about 5 s, running Dart-side work on each pass until the
        // callback records a motor type.
        for (int i = 0; i < 500 && vibrations.isEmpty(); i++) {
            Thread.sleep(10);
            dart.idle();
        }
        assertEquals(List.of(MotorType.MOTOR_CALL), vibrations);

        // already fast enough for 39 (nothing written); 460 asks the band for the slow interval
        assertTrue(band.isSupported(39, 49));
        assertTrue(peer.written(ByteUtils.uuidFromHex("FF09")).isEmpty());
        assertTrue(band.isSupported(460, 470));
        // 460 is 0x01CC and 470 is 0x01D6, written low byte first as CC 01 and D6 01. F4 01 is
        // 500, the same pair given in olderBand's connection bytes.
        assertArrayEquals(new byte[]{(byte) 0xCC, 1, (byte) 0xD6, 1, 0, 0, (byte) 0xF4, 1, 0, 0},
                peer.written(ByteUtils.uuidFromHex("FF09")).get(0));
    }

    @Test
    public void packetIndexesWrapAndGapsAreFilled() {
        // Only the index helpers run here, so the task gets null for its device and callback.
        ActivitySyncTask task = new ActivitySyncTask(null, app.device.DeviceModel.MILI, Calendar.getInstance(), null);
        // The previous index comes second. Index 0 after 255 is a wrap with nothing lost.
        assertEquals(0, task.checkIndex(0, 255));
        // Going from 3 to 6 misses 4 and 5, which makes 2.
        assertEquals(2, task.checkIndex(6, 3));
        // 255 and 0 lost across the wrap
        assertEquals(2, task.checkIndex(1, 254));
        // A repeated index gives -1, which is kept apart from a gap of 0.
        assertEquals(-1, task.checkIndex(3, 3));
        assertEquals(12, task.buildMissingPackets(2).size());
    }
}
