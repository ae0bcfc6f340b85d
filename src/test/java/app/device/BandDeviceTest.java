package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.devicesync.LabNativePluginTest;
import app.lab.device.LabHolder;
import app.device.peer.HeldBand;

@RunWith(RobolectricTestRunner.class)
public class BandDeviceTest {

    @Test
    public void theStartConnectsTheBandAtTheSetAddressForThePluginsAndTheLab() throws Exception {
        HeldBand held = new HeldBand("AA:BB:CC:DD:EE:21").start();
        MiliBleDevice2 band = held.band;

        String info = held.call("getDeviceInfo", null);
        assertTrue(info, info.startsWith("success <") && info.contains("56312e302e322e30"));
        held.dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u1", "appToken", "t1"), 5000);
        held.dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u1", "deviceName", "Band"), 5000);
        assertSame(band, LabHolder.getInstance().getDevice(DeviceType.MILI));
        // the device-log switch is written (on is 0 on the device) and read back
        assertTrue(band.setEnabled2(true));
        assertEquals(0, held.features.settings.get(2)[0]);
        assertEquals(1, band.getBatteryLevel());
    }
}
