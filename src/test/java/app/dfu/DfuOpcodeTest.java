/*
 * Runs three firmware update tasks against DfuResponder peers. The opcode task resumes from a
 * prefix the device already holds, the legacy task sends a resource file and then a firmware file,
 * and the earbud task updates two peers of which one fails its checksum. Each test connects a
 * plain BleDevice through Link and runs the task on the test thread. It then reads the outcome
 * from a Link.Heard and from the responder's image and activation list.
 */
package app.dfu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.peer.BlePeer;
import app.device.peer.DfuResponder;

@RunWith(RobolectricTestRunner.class)
public class DfuOpcodeTest {
    /**
     * These are instance fields, so each test method gets a fresh peer and responder.
     */
    final BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:11");
    final DfuResponder dfu = new DfuResponder(peer, 100);

    @Test
    public void opcodeDfuResumesWithSizeChecksAndActivates() throws Exception {
        byte[] fw = Link.firmware(1030, 6);
        // The device already holds the first 300 bytes, so only 1030 - 300 = 730 bytes are
        // expected on the packet characteristic.
        dfu.held = Arrays.copyOf(fw, 300);
        dfu.flushSize = 200;
        Link.Heard heard = new Link.Heard();
        DfuTask task = new DfuTask(Link.connect(peer), new FirmwareInfo(Link.file(fw), FirmwareType.FIRMWARE), heard);
        task.run();
        assertTrue(heard.result);
        assertArrayEquals(fw, dfu.image());
        assertEquals(730, Link.sent(peer, DfuResponder.PACKET));
        assertEquals(Collections.singletonList(1030), dfu.activated);
        assertTrue(task.profile.rebooting);
    }

    @Test
    public void legacyMultiFileUpgrade() throws Exception {
        BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:13");
        DfuResponder dfu = new DfuResponder(peer, 100);
        byte[] res = Link.firmware(333, 7);
        byte[] fw = Link.firmware(555, 8);
        Link.Heard heard = new Link.Heard();
        FirmwareUpgradeTask task = new FirmwareUpgradeTask(Link.connect(peer),
                new FirmwareInfo(Link.file(res), FirmwareType.RESOURCE_COMPRESS), heard);
        // The constructor's resource file goes first and the added firmware follows. Only the
        // firmware is expected as the responder's image and activation.
        task.firmwares.add(new FirmwareInfo(Link.file(fw), FirmwareType.FIRMWARE));
        task.run();
        assertTrue(heard.result);
        assertArrayEquals(fw, dfu.image());
        // Progress spans both files: 333 + 555 = 888, for current and total alike.
        assertEquals(888, heard.last.current);
        assertEquals(888, heard.last.total);
        assertEquals(Collections.singletonList(555), dfu.activated);
        // a checksum mismatch fails the file
        dfu.corrupt = true;
        // Cleared so that the check below sees only what the second run activates.
        dfu.activated.clear();
        heard = new Link.Heard();
        new FirmwareUpgradeTask(Link.connect(peer), new FirmwareInfo(Link.file(fw), FirmwareType.FIRMWARE), heard).run();
        assertFalse(heard.result);
        assertTrue(dfu.activated.isEmpty());
    }

    @Test
    public void anEarbudFailingItsCrcActivatesNeither() throws Exception {
        // both taking it, left then right: BluePluginUpgradeTest
        BlePeer rightPeer = new BlePeer("AA:BB:CC:DD:EE:12");
        DfuResponder right = new DfuResponder(rightPeer, 100);
        // Both responders share a flush size, so the right bud's corrupt flag is the only
        // difference between them.
        dfu.flushSize = right.flushSize = 200;
        right.corrupt = true;
        Link.Heard heard = new Link.Heard();
        EarbudDfuTask task = new EarbudDfuTask();
        task.firmwareInfo = new FirmwareInfo(Link.file(Link.firmware(1030, 9)), FirmwareType.FIRMWARE);
        task.callback = heard;
        task.setLeftDevice(new DfuProfile(Link.connect(peer)));
        task.setRightDevice(new DfuProfile(Link.connect(rightPeer)));
        task.run();
        assertFalse(heard.result);
        assertTrue(dfu.activated.isEmpty() && right.activated.isEmpty());

        // no firmware file: the failure is reported too
        heard = new Link.Heard();
        task = new EarbudDfuTask();
        // Appending ".gone" to a new temp file's path names a file that was never written. No buds
        // are set either, and the task must still report false.
        task.firmwareInfo = new FirmwareInfo(Link.file(new byte[0]) + ".gone", FirmwareType.FIRMWARE);
        task.callback = heard;
        task.run();
        assertFalse(heard.result);
    }
}
