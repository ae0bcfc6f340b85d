/*
 * Connects a BleDevice to a simulated BLE peer whose band side raises notifications, then checks
 * that LF, speech and sport traffic reaches the listeners. Listeners feed a blocking queue, so
 * each assertion waits up to five seconds for the next item. A short poll returning null shows
 * that nothing more arrived. The last test uses a peer exposing only a heart-rate characteristic,
 * and each feature is expected to refuse to start.
 */
package app.lf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.DeviceType;
import app.device.peer.BlePeer;
import app.device.peer.FeaturePeer;
import app.device.peer.Peers;
import bluetooth.callback.BleDevice;
import app.lf.event.HMLFEvent;
import app.lf.event.LFProfile;
import app.lf.event.LfEventType;
import app.lf.speech.SpeechEvent;
import app.lf.speech.SpeechProfile;
import app.lf.sport.SportManager;
import app.lf.sport.SportState;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:01");
    /**
     * The band side wraps this same peer, so the notifications it raises arrive on the device each
     * test connects.
     */
    private final FeaturePeer band = new FeaturePeer(peer).events();

    private BleDevice device() throws InterruptedException {
        return Peers.connect(new BleDevice(RuntimeEnvironment.getApplication(), peer.device, null));
    }

    @Test
    public void lfAndSpeechEventsReachTheirListeners() throws Exception {
        BleDevice device = device();
        BlockingQueue<Object> got = new LinkedBlockingQueue<>();
        assertTrue(LFProfile.isSupported(device));
        LFProfile lf = new LFProfile(device, DeviceType.EARBUD);
        lf.setListener(got::add);
        assertTrue(lf.start());
        SpeechProfile speech = new SpeechProfile(device);
        speech.setListener(got::add);
        assertTrue(SpeechProfile.isSupported(device) && speech.enable());

        band.lfEvent((byte) 0x04, (byte) 2);
        // A key event with one trailing byte surfaces as type KEY, with that byte as its extra.
        HMLFEvent key = (HMLFEvent) got.poll(5, TimeUnit.SECONDS);
        assertEquals(LfEventType.KEY, key.getType());
        assertArrayEquals(new byte[]{2}, key.extra);
        // Neither 0x16 event may reach the listener ahead of the speech reply: the next poll is
        // cast straight to SpeechEvent, which would throw on an HMLFEvent.
        band.lfEvent((byte) 0x16, (byte) 0xB8, (byte) 0);
        band.lfEvent((byte) 0x16);
        band.speech((byte) 2, (byte) 7, (byte) 0);
        SpeechEvent event = (SpeechEvent) got.poll(5, TimeUnit.SECONDS);
        assertEquals(7, event.id);
        assertEquals(0, event.result);
        // By the time the speech reply has arrived, the device's MTU configuration reads 181.
        assertEquals(181, device.getMtuConfig().getMtu());
        // A speech message one byte short and one of type 3 are both dropped, so nothing arrives
        // within 200 ms.
        band.speech((byte) 2, (byte) 7);
        band.speech((byte) 3, (byte) 1);
        assertNull(got.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void sportStateIsSentAndPauseKeepsAHeartbeat() throws Exception {
        SportManager sport = new SportManager(device());
        BlockingQueue<SportState> got = new LinkedBlockingQueue<>();
        // The listener is a plain field, so state changes the manager reports go straight to the
        // queue.
        sport.listener = got::add;
        assertTrue(sport.profile.sendSportCommand(SportState.START, null));
        // START goes out as five bytes on the sport characteristic, with only the first byte set.
        assertArrayEquals(new byte[]{2, 0, 0, 0, 0}, peer.written(FeaturePeer.SPORT).get(0));
        assertTrue(sport.profile.sendSportCommand(SportState.SHOW, null));

        // A paused state leaves a timer set on the manager; resuming clears it back to null.
        band.sportState(3);
        assertEquals(SportState.PAUSE, got.poll(5, TimeUnit.SECONDS));
        assertNotNull(sport.timer);
        band.sportState(4);
        assertEquals(SportState.RESUME, got.poll(5, TimeUnit.SECONDS));
        assertNull(sport.timer);
    }

    @Test
    public void withoutTheCharacteristicsNothingStarts() throws Exception {
        BlePeer bare = new BlePeer("AA:BB:CC:DD:EE:02");
        // Only a heart-rate control characteristic with the write property 0x08 exists, so none of
        // the LF, speech or sport characteristics can be found.
        bare.add(FeaturePeer.HEART_RATE, FeaturePeer.HR_CONTROL, 0x08, null);
        BleDevice device = Peers.connect(new BleDevice(RuntimeEnvironment.getApplication(), bare.device, null));
        assertFalse(LFProfile.isSupported(device));
        assertFalse(new LFProfile(device, DeviceType.EARBUD).start());
        assertFalse(new SpeechProfile(device).enable());
        assertFalse(new SportManager(device).profile.sendSportCommand(SportState.START, null));
    }
}
