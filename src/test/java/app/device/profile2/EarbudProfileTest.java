package app.device.profile2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.peer.BlePeer;
import app.device.peer.FeaturePeer;
import app.device.peer.Peers;
import app.dfu.AlertType;

/** What the pair's test (DualEarbudDeviceTest) does not reach: the link switch, short and refused answers. */
@RunWith(RobolectricTestRunner.class)
public class EarbudProfileTest {
    private final BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:01");
    private final FeaturePeer bud = new FeaturePeer(peer).commands(80);

    @Test
    public void linkSwitchAndRefusedOrShortAnswers() throws Exception {
        EarbudProfile earbud = Peers.connect(new EarbudProfile(RuntimeEnvironment.getApplication(), peer.device, null));
        // the pair switches the link when its left bud is not ready
        assertTrue(earbud.switchEarbudChannels());
        assertTrue(bud.linkSwitched);
        bud.music = new byte[]{1, 2, 3};
        assertNull(earbud.readStatusReport(AlertType.NOISE));
        peer.refuseWrites = true;
        assertFalse(earbud.isEarbudReady());
        assertFalse(earbud.writeDeviceSettings(AlertType.CALL, 1, true));
    }
}
