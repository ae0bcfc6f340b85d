/*
 * Drives the earbud pair the app holds through its Dart side, with two feature peers for the left
 * and right buds. The first test waits for both buds, sends an alert and a state query, and reads
 * the battery over the band plugin channel. It then silences the right bud and expects a command
 * to fail. The second test keeps the right bud unreachable and expects a command, a timed request
 * and a batch with a throwing task all to give false, the last one without waiting out a timeout.
 */
package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normezo.app.DartSide;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.musicstate.EarbudMusicState;
import app.device.peer.BandPeer;
import app.device.peer.FeaturePeer;
import app.device.peer.HeldBand;
import app.device.peer.Peers;
import app.dfu.AlertType;
import app.gatt.manager.DeviceHolder;

/** The earbud pair the start holds at the left bud's address (kind EARBUD). */
@RunWith(RobolectricTestRunner.class)
public class DualEarbudDeviceTest {
    /**
     * The serial ends with the address's last two characters: substring(15) of "AA:BB:CC:DD:EE:01"
     * is "01". commands(80) sets the level that the battery assertion expects.
     */
    public static FeaturePeer bud(String address) {
        return new FeaturePeer(new BandPeer(address, "V1.0.0.1", "SN-" + address.substring(15),
                new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 51, 256, null, 70, 0)).commands(80);
    }

    /**
     * These are instance fields, so JUnit 4 builds fresh peers for each test method, and the
     * second test's change to the right peer does not reach the first.
     */
    final FeaturePeer left = bud("AA:BB:CC:DD:EE:01");
    final FeaturePeer right = bud("AA:BB:CC:DD:EE:02");

    @Test
    public void bothBudsConnectAndTakeEachCommand() throws Exception {
        DartSide dart = DartSide.connected(left.peer.device.getAddress(), "EARBUD");
        DualEarbudDevice earbuds = (DualEarbudDevice) DeviceHolder.INSTANCE.getDevice();
        // with both up, the pair finds its left bud ready
        assertTrue(Peers.waitFor(earbuds.leftConnected::get));
        assertTrue(earbuds.isLeftEarbud());
        assertFalse(earbuds.secondaryDevice.isLeftEarbud());
        assertEquals(DeviceModel.EARBUD_CHOPIN, earbuds.secondaryDevice.getDeviceType());
        // the band plugin reads the held bud's battery (80) from its command characteristic
        String battery = dart.call(HeldBand.CHANNEL, "getBatteryInfo", null, 5000);
        // 0x50 is 80, the level given to each bud in bud().
        assertTrue(battery, battery.startsWith("success <0850"));

        assertTrue(earbuds.sendCommand(AlertType.CALL, 300));
        assertArrayEquals(new int[]{1, 300, 2}, left.alerts.get(2));
        assertArrayEquals(new int[]{1, 300, 2}, right.alerts.get(2));
        // Read low byte first, 0x39 and 0x30 form 0x3039, which is 12345, the music id asserted
        // below.
        left.music = new byte[]{1, 2, 0x39, 0x30, 0, 0};
        EarbudMusicState music = earbuds.queryState(AlertType.NOISE);
        assertTrue(music.isPlaying());
        assertEquals(12345, music.getMusicId());

        // the right bud stops answering: the command fails
        right.peer.responders.clear();
        assertFalse(earbuds.sendCommand(AlertType.CALL, 1));
    }

    @Test
    public void unreachableOrFailingBudGivesFalse() throws Exception {
        // This is set before the start, so the right bud never connects during this test.
        right.peer.connectable = false;
        DartSide dart = DartSide.holding(left.peer.device.getAddress(), "EARBUD");
        DualEarbudDevice earbuds = (DualEarbudDevice) DeviceHolder.INSTANCE.getDevice();
        // the main is up and has activated the secondary, which stays unreachable
        assertTrue(Peers.waitFor(() -> earbuds.isDeviceAvailable() && earbuds.secondaryReady.get()));
        assertFalse(earbuds.sendCommand(AlertType.CALL, 1));
        // The array starts as null, so the check for FALSE also fails if the callback never ran.
        Boolean[] heard = new Boolean[1];
        earbuds.requestWithTime(Calendar.getInstance(), new MainThreadCallback<Object>() {
            @Override
            public void onBoolean(boolean value) {
                heard[0] = value;
            }
        });
        dart.idle();
        assertEquals(Boolean.FALSE, heard[0]);
        // a bud whose command threw counts as failed, at once
        long start = System.currentTimeMillis();
        // One task returns true and the other throws. awaitAll must return false, and the check
        // for under 5000 ms shows it does not wait for a timeout.
        assertFalse(earbuds.awaitAll(Arrays.asList(earbuds.runOnHandler(() -> true),
                earbuds.runOnHandler(() -> { throw new IllegalStateException("gone"); }))));
        assertTrue(System.currentTimeMillis() - start < 5000);
    }
}
