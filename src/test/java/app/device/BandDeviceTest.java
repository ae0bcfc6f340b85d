package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.normezo.app.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.devicesync.LabNativePluginTest;
import app.gatt.manager.DeviceHolder;
import app.lab.device.LabHolder;
import app.device.peer.BandPeer;
import app.device.peer.FeaturePeer;

@RunWith(RobolectricTestRunner.class)
public class BandDeviceTest {

    @Test
    public void theStartConnectsTheBandAtTheSetAddressForThePluginsAndTheLab() throws Exception {
        BandPeer peer = new BandPeer("AA:BB:CC:DD:EE:21", "V1.0.2.0", "SN-21",
                new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 40, 256, new byte[]{1, 1, 1, 5}, 64, 1000);
        FeaturePeer features = new FeaturePeer(peer).commands(64);
        RuntimeEnvironment.getApplication().getSharedPreferences("device", 0).edit()
                .putString("address", "AA:BB:CC:DD:EE:21").commit();
        DartSide dart = new DartSide();
        MiliBleDevice2 band = (MiliBleDevice2) DeviceHolder.INSTANCE.getDevice();
        for (int i = 0; i < 500 && !band.isDeviceAvailable(); i++) Thread.sleep(10);

        String info = dart.call("com.normezo.flutter.blue/protocol", "getDeviceInfo", null, 5000);
        assertTrue(info, info.startsWith("success <") && info.contains("56312e302e322e30"));
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u1", "appToken", "t1"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u1", "deviceName", "Band"), 5000);
        assertSame(band, LabHolder.getInstance().getDevice(DeviceType.MILI));
        // the device-log switch is written (on is 0 on the device) and read back
        assertTrue(band.setEnabled2(true));
        assertEquals(0, features.settings.get(2)[0]);
        assertEquals(1, band.getBatteryLevel());
    }
}
