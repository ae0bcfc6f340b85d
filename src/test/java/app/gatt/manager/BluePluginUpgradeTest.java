package app.gatt.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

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
}
