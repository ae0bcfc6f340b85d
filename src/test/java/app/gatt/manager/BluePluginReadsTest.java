package app.gatt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.normezo.app.DartSide;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.BaseBleDevice;
import app.device.peer.BandPeer;
import app.device.peer.DataPeer;
import app.device.profile.BaseProfile;
import ble.profile.gatt.BandProfile;

@RunWith(RobolectricTestRunner.class)
public class BluePluginReadsTest {
    static final String CHANNEL = "com.normezo.flutter.blue/protocol";
    final BandPeer peer = new BandPeer("AA:BB:CC:DD:EE:13", "V1.2.3.4", "SN-13",
            new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 40, 256, new byte[]{1, 1, 1, 5}, 64, 1000);
    final DataPeer data = new DataPeer(peer);

    static String hex(String text) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes()) out.append(String.format("%02x", b));
        return out.toString();
    }

    @Test
    public void readsAndWritesTheHeldBand() throws Exception {
        DartSide dart = new DartSide();
        BaseBleDevice band = new BaseBleDevice(RuntimeEnvironment.getApplication(), new BaseBleDevice.DeviceConfig(peer.device, false)) {
            @Override
            public BaseProfile createProfile(Context context, BluetoothDevice device) {
                return new BandProfile(context, device, this);
            }
        };
        DeviceHolder.INSTANCE.setDevice(band);
        assertTrue(dart.call(CHANNEL, "getDeviceInfo", null, 5000).startsWith("error unavailable"));
        band.registerReceiver(false);
        for (int i = 0; i < 500 && !band.isDeviceAvailable(); i++) Thread.sleep(10);

        String info = dart.call(CHANNEL, "getDeviceInfo", null, 5000);
        assertTrue(info, info.contains(hex("0102030405060708")) && info.contains(hex("V1.2.3.4")));
        assertTrue(dart.call(CHANNEL, "getBatteryInfo", null, 5000).startsWith("success <0840"));
        assertEquals("success true", dart.call(CHANNEL, "writeTime", 1_700_000_000, 5000));
        assertEquals(1, peer.written(BandPeer.CURRENT_TIME).size());
        data.records(7, null, 8, "boot ok\n".getBytes());
        String path = dart.send(CHANNEL + "/message", Collections.singletonMap("type", "readDeviceLogData"), 5000);
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "device.log");
        assertEquals(DartSide.render(log.getAbsolutePath()), path.substring("reply ".length()));
        assertEquals("boot ok\n", new String(Files.readAllBytes(log.toPath())));
        assertEquals("success true", dart.call(CHANNEL, "unbind", null, 5000));
    }
}
