package app.heartrate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.feature.DeviceFeatures;
import app.device.peer.BlePeer;
import app.device.peer.FeaturePeer;
import app.device.peer.Peers;
import app.heart.HealthModule;
import app.heart.HeartHealth;
import app.heart.impl.HeartHealthImpl;
import app.heartrate.control.HeartRateController;
import app.heartrate.control.HeartRateController2;
import bluetooth.callback.ByteUtils;
import wearable.ble.device.WearableDevice;
import bluetooth.callback.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {
    private final BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:01");
    private final FeaturePeer band = new FeaturePeer(peer).heartRate();

    private HeartRateController controller() throws InterruptedException {
        return new HeartRateController(Peers.connect(new BleDevice(RuntimeEnvironment.getApplication(), peer.device, null)));
    }

    @Test
    public void heartHealthMonitoringAndManualMeasureOff() throws Exception {
        HeartRateController hr = controller();
        HeartHealth health = new HealthModule(new HeartHealthImpl(null, hr, new DeviceFeatures())).getHeartHealth();
        assertTrue(health.startMonitoring(true, 30));
        assertEquals(30, band.interval());
        assertTrue(hr.startManualMeasure(false, 30));
        assertEquals(0, band.interval());
    }

    @Test
    public void watchSetsAllDayHeartRateOverItsCommandCharacteristic() throws Exception {
        band.commands(80);
        peer.add(FeaturePeer.VENDOR, ByteUtils.toUuid(0x07), 0x12, new byte[]{1, 0, 0, 0, 0});
        WearableDevice watch = Peers.connect(new WearableDevice(RuntimeEnvironment.getApplication(), peer.device, null));
        HeartRateController2 hr = new HeartRateController2(watch);
        assertTrue(hr.startManualMeasure(true, 30));
        assertArrayEquals(new byte[]{30}, band.settings.get(0x2a));
        assertTrue(hr.startManualMeasure(false, 30));
        assertArrayEquals(new byte[]{0}, band.settings.get(0x2a));
        // no answer: the fallback reports false
        peer.refuseWrites = true;
        assertFalse(hr.startManualMeasure(true, 30));
    }

    @Test
    public void startFailsWithoutTheService() throws Exception {
        BlePeer bare = new BlePeer("AA:BB:CC:DD:EE:02");
        bare.add(FeaturePeer.VENDOR, FeaturePeer.COMMAND, 0x08, null);
        HeartRateController hr = new HeartRateController(Peers.connect(new BleDevice(RuntimeEnvironment.getApplication(), bare.device, null)));
        BlockingQueue<Boolean> got = new LinkedBlockingQueue<>();
        hr.startRealtimeMeasureNow(new HeartRateController.MeasureListener() {
            public void onResult(boolean result) { got.add(result); }
            public void onHeartRate(int bpm) { }
        });
        assertEquals(false, got.poll(5, TimeUnit.SECONDS));
        assertFalse(hr.startManualMeasure(true, 10));
    }
}
