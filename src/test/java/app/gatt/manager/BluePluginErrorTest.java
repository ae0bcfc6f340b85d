package app.gatt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normezo.app.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.device.peer.HeldBand;

/** What Dart gets for calls the band plugin cannot carry out: a refusal, never a success. */
@RunWith(RobolectricTestRunner.class)
public class BluePluginErrorTest {
    static final String CHANNEL = HeldBand.CHANNEL;

    /** Refused: an error or not implemented. */
    static void assertRefused(String answer) {
        assertTrue(answer, answer.startsWith("error ") || answer.equals("notImplemented"));
    }

    @Test
    public void unknownCallsAndMessages() {
        DartSide dart = new DartSide();
        assertEquals("notImplemented", dart.call(CHANNEL, "noSuchMethod", null, 5000));
        assertEquals("reply null", dart.send(CHANNEL + "/message", Collections.singletonMap("type", "other"), 5000));
    }

    @Test
    public void aBandNotConnectedAndBadArguments() {
        // the band at the address setting does not answer
        DartSide dart = DartSide.holding("AA:BB:CC:DD:EE:3F", "MILI");
        assertEquals("error unavailable device not connected null", dart.call(CHANNEL, "writeUserInfo", new byte[0], 5000));
        // the writes that go through the band's own callbacks answer false
        assertEquals("success false", dart.call(CHANNEL, "setWearConfig", new byte[0], 5000));
        assertEquals("success false", dart.call(CHANNEL, "upgrade", "firmware/band.fw", 5000));
        // an unknown sync type, bytes that are no message and an asset that is not there
        Map<String, Object> sync = new HashMap<>();
        sync.put("type", 9);
        sync.put("time", 0L);
        assertRefused(dart.call(CHANNEL, "startSyncDeviceSensorData", sync, 5000));
        assertRefused(dart.call(CHANNEL, "writeUserInfo", new byte[]{(byte) 0xFF}, 5000));
        assertRefused(dart.call(CHANNEL, "upgrade", "firmware/none.fw", 5000));
    }
}
