package app.gatt.manager;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import com.normezo.app.DartSide;

import app.device.DualEarbudDevice;
import app.device.DualEarbudDeviceTest;
import app.device.peer.BlePeer;
import app.device.peer.DfuResponder;
import app.device.peer.HeldBand;
import bluetooth.callback.ByteUtils;

/** upgrade sends the firmware of a Flutter asset to the band, with its progress to Dart. */
@RunWith(RobolectricTestRunner.class)
public class BluePluginUpgradeTest {
    @Test
    public void theAssetsFirmwareReachesTheBand() throws Exception {
        HeldBand held = new HeldBand("AA:BB:CC:DD:EE:34");
        DfuResponder dfu = new DfuResponder(held.peer, 100);
        // connection parameters (interval 24, latency 0, timeout 400, MTU 185): tighter ones are asked for
        UUID params = ByteUtils.toUuid("2A04");
        held.peer.add(ByteUtils.toUuid("FEE0"), params, PROPERTY_READ | PROPERTY_WRITE | PROPERTY_NOTIFY, new byte[]{24, 0, 0, 0, (byte) 0x90, 1, (byte) 185, 0});
        held.peer.onWrite(params, w -> List.of(new BlePeer.Reply(params, w)));
        held.start();
        assertEquals("success true", held.call("upgrade", "firmware/band.fw"));
        assertArrayEquals(new byte[]{6, 0, 12, 0, 0, 0, (byte) 0xD0, 7}, held.peer.written(params).get(0));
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
