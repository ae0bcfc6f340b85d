/*
 * Sends a wear position and a user profile through the channel module stack, over a BandProfile
 * connected to a simulated BandPeer, and compares the payloads the peer receives. The peer's
 * channel handler records each payload and returns a two-byte reply whose second byte is 1 only
 * for module 23 while accept is true. Turning accept off makes the module report failure.
 */
package ble.userinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.peer.BandPeer;
import app.device.peer.Peers;
import app.proto.payload.BleChannelImpl;
import app.proto.payload.ChannelApiImpl;
import app.proto.payload.ChannelCallbackHolder;
import app.scale.measure.UserInfo;
import ble.profile.gatt.BandProfile;
import channel.module.ChannelModuleFactory;
import profile.user.WearInfo;

@RunWith(RobolectricTestRunner.class)
public class UserInfoModuleTest {
    @Test
    public void userInfoAndWearPositionOverTheChannel() throws Exception {
        BandPeer peer = new BandPeer("AA:BB:CC:DD:EE:01", "V1.0.0.1", "SN", new byte[8], 40, 256, null, 50, 0);
        AtomicReference<byte[]> got = new AtomicReference<>();
        AtomicBoolean accept = new AtomicBoolean(true);
        // The reply's second byte decides each call's boolean result; setUserInfo also passes, so
        // both calls must reach module 23.
        peer.channel((module, payload) -> {
            got.set(payload);
            return new byte[]{2, (byte) (module == 23 && accept.get() ? 1 : 0)};
        });
        BandProfile band = Peers.connect(new BandProfile(RuntimeEnvironment.getApplication(), peer.device, null));
        // The module is built by the factory over a channel API over BleChannelImpl over the
        // connected band.
        UserInfoModule module = new ChannelModuleFactory(new ChannelApiImpl(new BleChannelImpl(band), new ChannelCallbackHolder()))
                .createModule(UserInfoModule.class);

        WearInfo wear = new WearInfo();
        wear.setWearSide(WearInfo.WearSide.RIGHT);
        assertTrue(module.setLocation(wear));
        // The whole payload for a right-side wear position is compared byte for byte.
        assertArrayEquals(new byte[]{1, 0x20, 0, 0, 0, (byte) 0x82, 0}, got.get());
        assertTrue(module.setUserInfo(new UserInfo()));
        // Only the first 14 bytes of a default UserInfo's payload are compared, so later bytes may
        // differ without failing.
        assertArrayEquals(new byte[]{1, 0x4F, 2, 0, 0, (byte) 0xC1, 0x07, 10, 1, 0, (byte) 175, 0, (byte) 0xC8, 0x32},
                java.util.Arrays.copyOf(got.get(), 14));
        accept.set(false);
        // With accept off the reply's second byte is 0, and the same request now returns false.
        assertFalse(module.setLocation(wear));
    }
}
