package app.gatt.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import com.normezo.app.DartSide;

import app.device.DualEarbudDevice;
import app.device.DualEarbudDeviceTest;
import app.device.peer.DfuResponder;
import app.device.peer.HeldBand;

/** upgrade sends the firmware of a Flutter asset to the band, with its progress to Dart. */
@RunWith(RobolectricTestRunner.class)
public class BluePluginUpgradeTest {
    @Test
    public void theAssetsFirmwareReachesTheBand() throws Exception {
        HeldBand held = new HeldBand("AA:BB:CC:DD:EE:34");
        DfuResponder dfu = new DfuResponder(held.peer, 100);
        held.start();
        assertEquals("success true", held.call("upgrade", "firmware/band.fw"));
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("flutter_assets/firmware/band.fw")) {
            assertArrayEquals(asset.readAllBytes(), dfu.image());
        }
        held.dart.idle();
        assertTrue(held.dart.received.contains(HeldBand.CHANNEL + " upgrade 100"));
    }

    @Test
    public void theHeldEarbudPairTakesItLeftThenRight() throws Exception {
        DfuResponder left = new DfuResponder(DualEarbudDeviceTest.bud("AA:BB:CC:DD:EE:01").peer, 100);
        DfuResponder right = new DfuResponder(DualEarbudDeviceTest.bud("AA:BB:CC:DD:EE:02").peer, 100);
        left.flushSize = right.flushSize = 200;
        DartSide dart = DartSide.connected("AA:BB:CC:DD:EE:01", "EARBUD");
        assertEquals("success true", dart.call(HeldBand.CHANNEL, "upgrade", "firmware/band.fw", 20000));
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("flutter_assets/firmware/band.fw")) {
            byte[] firmware = asset.readAllBytes();
            assertArrayEquals(firmware, left.image());
            assertArrayEquals(firmware, right.image());
        }
        assertTrue(DualEarbudDevice.activeDevices.size() == 1);
    }
}
