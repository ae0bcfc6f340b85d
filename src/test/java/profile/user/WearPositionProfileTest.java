package profile.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.peer.BlePeer;
import app.device.peer.FeaturePeer;
import app.device.peer.Peers;
import app.scale.measure.UserInfo;
import bluetooth.callback.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class WearPositionProfileTest {
    @Test
    public void userInfoAndWearPositionWritten() throws Exception {
        BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:01");
        new FeaturePeer(peer).events();
        WearPositionProfile profile = new WearPositionProfile(Peers.connect(new BleDevice(RuntimeEnvironment.getApplication(), peer.device, null)));
        WearInfo wear = new WearInfo();
        wear.setWearSide(WearInfo.WearSide.RIGHT);
        assertTrue(profile.setLocation(wear));
        assertArrayEquals(new byte[]{0x20, 0, 0, (byte) 0x82}, peer.written(FeaturePeer.USER_INFO).get(0));
        assertTrue(profile.setUserInfo(new UserInfo()));
        assertArrayEquals(new byte[]{0x4F, 0, 0, (byte) 0xC1, 0x07, 10, 1, 0, (byte) 175, 0, (byte) 0xC8, 0x32, (byte) 0xCF, 0x67, 0x28, 0x0A},
                peer.written(FeaturePeer.USER_INFO).get(1));

        peer.refuseWrites = true;
        assertFalse(profile.setLocation(wear));
    }
}
