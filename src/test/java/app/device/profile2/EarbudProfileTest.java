package app.device.profile2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.musicstate.EarbudMusicState;
import app.device.peer.BlePeer;
import app.device.peer.FeaturePeer;
import app.device.peer.Peers;
import app.dfu.AlertType;

@RunWith(RobolectricTestRunner.class)
public class EarbudProfileTest {
    private final BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:01");
    private final FeaturePeer bud = new FeaturePeer(peer).commands(80);

    private EarbudProfile profile() throws InterruptedException {
        return Peers.connect(new EarbudProfile(RuntimeEnvironment.getApplication(), peer.device, null));
    }

    @Test
    public void commandsAndMusicState() throws Exception {
        EarbudProfile earbud = profile();
        assertTrue(earbud.isEarbudReady());
        assertTrue(earbud.switchEarbudChannels());
        assertTrue(bud.linkSwitched);
        assertTrue(earbud.writeDeviceSettings(AlertType.CALL, 300, true));
        assertArrayEquals(new int[]{1, 300, 2}, bud.alerts.get(2));
        bud.music = new byte[]{1, 2, 0x39, 0x30, 0, 0};
        EarbudMusicState state = earbud.readStatusReport(AlertType.NOISE);
        assertTrue(state.isPlaying());
        assertEquals(2, state.mode);
        assertEquals(12345, state.getMusicId());
        assertEquals(80, earbud.getBatteryInfo().getLevel());
    }

    @Test
    public void refusedOrUnansweredCommandsFail() throws Exception {
        EarbudProfile earbud = profile();
        bud.music = new byte[]{1, 2, 3};
        assertNull(earbud.readStatusReport(AlertType.NOISE));
        peer.refuseWrites = true;
        assertFalse(earbud.isEarbudReady());
        assertFalse(earbud.writeDeviceSettings(AlertType.CALL, 1, true));
    }
}
