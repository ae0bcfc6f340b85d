/*
 * Runs DfuTask2 over NewDfuProfile against a DfuResponder peer, in its success and failure cases.
 * upgrade connects a fresh profile, runs the task to its end on the test thread and checks that
 * the profile is no longer running. So every case also checks that the running flag is cleared.
 * The cases cover resuming from a matching prefix, restarting on a differing or longer one, and
 * waiting through validation. They also cover checksum and busy failures, an unanswered command
 * and a peer with no responder.
 */
package app.dfu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.peer.BlePeer;
import app.device.peer.DfuResponder;

@RunWith(RobolectricTestRunner.class)
public class DfuV5Test {
    final BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:09");
    final DfuResponder dfu = new DfuResponder(peer, 100);

    Link.Heard upgrade(byte[] fw) throws Exception {
        NewDfuProfile profile = new NewDfuProfile(Link.connect(peer));
        Link.Heard heard = new Link.Heard();
        new DfuTask2(profile, new FirmwareInfo(Link.file(fw), FirmwareType.FIRMWARE), heard).run();
        assertFalse(profile.isRunning());
        return heard;
    }

    @Test
    public void resumesFromThePrefixTheDeviceHolds() throws Exception {
        byte[] fw = Link.firmware(1030, 1);
        // The held prefix matches the file's first 400 bytes, so 1030 - 400 = 630 bytes go out,
        // while progress still ends at 1030.
        dfu.held = Arrays.copyOf(fw, 400);
        Link.Heard heard = upgrade(fw);
        assertTrue(heard.result);
        assertArrayEquals(fw, dfu.image());
        assertEquals(630, Link.sent(peer, DfuResponder.PACKET));
        assertEquals(1030, heard.last.current);
        assertEquals(Collections.singletonList(1030), dfu.activated);
    }

    @Test
    public void restartsWhenThePrefixDiffers() throws Exception {
        byte[] fw = Link.firmware(1030, 2);
        // The same length with a different seed gives differing bytes, so all 1030 bytes are sent
        // again.
        dfu.held = Link.firmware(400, 3);
        assertTrue(upgrade(fw).result);
        assertArrayEquals(fw, dfu.image());
        assertEquals(1030, Link.sent(peer, DfuResponder.PACKET));
        // the device holds more than the file: the file's CRC is taken where it ends, and it restarts
        dfu.held = Link.firmware(5000, 3);
        // Cleared so that the byte count below covers only this second upgrade.
        peer.written.clear();
        assertTrue(upgrade(fw).result);
        assertEquals(1030, Link.sent(peer, DfuResponder.PACKET));
    }

    @Test
    public void validationIsAwaitedWhileTheDeviceValidates() throws Exception {
        // no result within the first wait: the device still validates, so the result is awaited again
        dfu.validatingFor = 2;
        assertTrue(upgrade(Link.firmware(300, 6)).result);
        assertEquals(Collections.singletonList(300), dfu.activated);
    }

    @Test
    public void errorPaths() throws Exception {
        // CRC mismatch at validation: the device's code reaches the callback
        dfu.corrupt = true;
        Link.Heard heard = upgrade(Link.firmware(500, 4));
        assertFalse(heard.result);
        assertTrue(dfu.activated.isEmpty());
        // device busy: nothing is sent, and the running flag is cleared
        dfu.corrupt = false;
        dfu.busy = true;
        peer.written.clear();
        // Busy must stop the task before any packet, so zero bytes reach the packet
        // characteristic.
        assertFalse(upgrade(Link.firmware(500, 5)).result);
        assertEquals(0, Link.sent(peer, DfuResponder.PACKET));
        // no answer within the wait
        peer.onWrite(DfuResponder.CONTROL, w -> Collections.emptyList());
        NewDfuProfile profile = new NewDfuProfile(Link.connect(peer));
        assertTrue(profile.init());
        // The command must return null once its 300 wait passes, not block.
        assertNull(profile.sendCommandWithTimeout(new byte[]{(byte) 0xD0}, 300));
    }

    @Test
    public void failedInitFailsTheUpgrade() throws Exception {
        BlePeer bare = new BlePeer("AA:BB:CC:DD:EE:10");
        // One readable characteristic (property 2 is PROPERTY_READ) and no DfuResponder, so the
        // profile's setup is expected to fail.
        bare.add(bluetooth.callback.ByteUtils.toUuid("180A"), bluetooth.callback.ByteUtils.toUuid("2A26"), 2, new byte[]{1});
        NewDfuProfile profile = new NewDfuProfile(Link.connect(bare));
        Link.Heard heard = new Link.Heard();
        new DfuTask2(profile, new FirmwareInfo(Link.file(new byte[10]), FirmwareType.FIRMWARE), heard).run();
        assertFalse(heard.result);
        // Even after a failed setup, the running flag must end up cleared.
        assertFalse(profile.isRunning());
    }
}
