package app.gatt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normezo.app.DartSide;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.peer.HeldBand;

@RunWith(RobolectricTestRunner.class)
public class BluePluginReadsTest {

    @Test
    public void readsAndWritesTheHeldBand() throws Exception {
        HeldBand held = new HeldBand("AA:BB:CC:DD:EE:13").start();
        String battery = held.call("getBatteryInfo", null);
        assertTrue(battery, battery.startsWith("success <0840"));
        assertEquals("success true", held.call("writeTime", 1_700_000_000));
        assertEquals(1_700_000_000_000L, held.peer.clock().getTimeInMillis());
        // the device log, in two packets, lands in the app's files; with none sent there is no path
        String log = "boot ok\nsteps 120\n";
        held.data.records(7, null, log.length(), log.substring(0, 8).getBytes(), log.substring(8).getBytes());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "device.log");
        assertEquals("reply " + DartSide.render(file.getAbsolutePath()), readLog(held));
        assertEquals(log, new String(Files.readAllBytes(file.toPath())));
        held.data.blocks.clear();
        assertEquals("reply null", readLog(held));

        assertEquals("success true", held.call("unbind", null));
        for (int i = 0; i < 500 && held.band.isDeviceAvailable(); i++) Thread.sleep(10);
        assertFalse(held.band.isDeviceAvailable());
    }

    static String readLog(HeldBand held) {
        return held.dart.send(HeldBand.CHANNEL + "/message", Collections.singletonMap("type", "readDeviceLogData"), 10000);
    }
}
