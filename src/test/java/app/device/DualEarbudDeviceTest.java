package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.peer.BandPeer;
import app.device.peer.FeaturePeer;
import app.dfu.AlertType;
import app.gatt.manager.GattManager;

@RunWith(RobolectricTestRunner.class)
public class DualEarbudDeviceTest {
    public static FeaturePeer bud(String address) {
        return new FeaturePeer(new BandPeer(address, "V1.0.0.1", "SN-" + address.substring(15),
                new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 51, 256, null, 70, 0)).commands(80);
    }

    final FeaturePeer left = bud("AA:BB:CC:DD:EE:01");
    final FeaturePeer right = bud("AA:BB:CC:DD:EE:02");
    DualEarbudDevice earbuds;

    @Before
    public void start() {
        // the BLE plugin's start, which the device classes need first
        GattManager.INSTANCE.initLogging(true, RuntimeEnvironment.getApplication());
        // the pair is held at the left bud's address, as the start holds it
        RuntimeEnvironment.getApplication().getSharedPreferences("device", 0).edit()
                .putString("address", left.peer.device.getAddress()).commit();
        earbuds = new DualEarbudDevice(RuntimeEnvironment.getApplication(), left.peer.device);
    }

    @Test
    public void bothBudsConnectAndTakeEachCommand() throws Exception {
        CountDownLatch both = new CountDownLatch(1);
        earbuds.stateListener = connected -> {
            if (connected) both.countDown();
        };
        earbuds.registerReceiver(false);
        assertTrue(both.await(10, TimeUnit.SECONDS));
        assertTrue(earbuds.isLeftEarbud());
        assertEquals(DeviceModel.EARBUD_CHOPIN, earbuds.secondaryDevice.getDeviceType());

        assertTrue(earbuds.sendCommand(AlertType.CALL, 300));
        assertArrayEquals(new int[]{1, 300, 2}, left.alerts.get(2));
        assertArrayEquals(new int[]{1, 300, 2}, right.alerts.get(2));
        left.music = new byte[]{1, 2, 0x39, 0x30, 0, 0};
        assertEquals(12345, earbuds.queryState(AlertType.NOISE).getMusicId());

        // the right bud stops answering: the command fails
        right.peer.responders.clear();
        assertFalse(earbuds.sendCommand(AlertType.CALL, 1));
    }

    @Test
    public void unreachableOrFailingBudGivesFalse() throws Exception {
        right.peer.connectable = false;
        earbuds.registerReceiver(false);
        // the main is up and has activated the secondary, which stays unreachable
        for (int i = 0; i < 500 && !(earbuds.isDeviceAvailable() && earbuds.secondaryReady.get()); i++) Thread.sleep(10);
        assertTrue(earbuds.isDeviceAvailable());
        assertFalse(earbuds.sendCommand(AlertType.CALL, 1));
        Boolean[] heard = new Boolean[1];
        earbuds.requestWithTime(Calendar.getInstance(), new MainThreadCallback<Object>() {
            @Override
            public void onBoolean(boolean value) {
                heard[0] = value;
            }
        });
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, heard[0]);
        // a bud whose command threw counts as failed, at once
        long start = System.currentTimeMillis();
        assertFalse(earbuds.awaitAll(Arrays.asList(earbuds.runOnHandler(() -> true),
                earbuds.runOnHandler(() -> { throw new IllegalStateException("gone"); }))));
        assertTrue(System.currentTimeMillis() - start < 5000);
    }
}
