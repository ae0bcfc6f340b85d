package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;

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
        HeldBand held = new HeldBand("AA:BB:CC:DD:EE:21");
        shadowOf(held.peer.device).setBondState(BluetoothDevice.BOND_BONDED);
        // resource info (version 3, protocol version 0x0105, language 2) and the GPS firmware
        held.features.reports.put(0x11, new byte[]{3, 1, 2, 5, 1, 0, 0, 0});
        held.features.reports.put(0x0E, "G1.2".getBytes());
        held.start();
        MiliBleDevice2 band = held.band;

        String info = held.call("getDeviceInfo", null);
        assertTrue(info, info.startsWith("success <") && info.contains("56312e302e322e30"));
        // bound, the software revision, the GPS firmware, the resource and protocol versions, the
        // feature bits and the bond state, by field
        for (String field : new String[]{"2001", "320856312e302e322e30", "420447312e32", "5003", "588502", "6805", "780c"}) {
            assertTrue(field + " in " + info, info.contains(field));
        }
        held.dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u1", "appToken", "t1"), 5000);
        held.dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u1", "deviceName", "Band"), 5000);
        assertSame(band, LabHolder.getInstance().getDevice(DeviceType.MILI));
        // the device-log switch is written (on is 0 on the device) and read back
        assertTrue(band.setWearDetection(true));
        assertEquals(0, held.features.settings.get(2)[0]);
        assertEquals(1, band.getBatteryLevel());

        // a band that answers the other-version query (sport modes 9) but not the resource one keeps it
        held.features.reports.remove(0x11);
        held.features.reports.put(0x0C, new byte[]{1, 9});
        assertEquals(9, band.connection2.getDeviceInfo().getOtherVersion().sportModes);
    }
}
