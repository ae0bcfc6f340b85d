package app.gatt.manager;

import static org.junit.Assert.assertEquals;

import com.normezo.app.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BluePluginErrorTest {
    static final String CHANNEL = "com.normezo.flutter.blue/protocol";

    @Test
    public void everyCallIsAnswered() {
        DartSide dart = new DartSide();
        assertEquals("notImplemented", dart.call(CHANNEL, "noSuchMethod", null, 5000));
        assertEquals("success null", dart.call(CHANNEL, "setAutoReconnect", true, 5000));
        assertEquals("success null", dart.call(CHANNEL, "setEnvironment", false, 5000));
        assertEquals("reply null", dart.send(CHANNEL + "/message", Collections.singletonMap("type", "other"), 5000));
    }
}
