/*
 * Drives the lab plugin over its Dart channel and checks the reply text of each call. initNative
 * followed by jumpToLabPage records the user and the device name and opens the lab activity.
 * Connect-status calls reach the lab event bus in order. Logout removes the user's database and
 * empties the keeper preferences. Each test builds its own DartSide.
 */
package app.devicesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.db.migration.SchemaUpgrader;
import app.device.DeviceType;
import app.lab.device.ConnectionEvent;
import app.lab.device.ConnectionFlag;
import app.lab.device.ConnectionListener;
import app.lab.device.EventBus;
import app.lab.device.LabHolder;

import com.normezo.app.DartSide;
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LabNativePluginTest {
    static final String CHANNEL = "goToNativeLab";

    /**
     * Builds a map from alternating keys and values. An odd count throws
     * ArrayIndexOutOfBoundsException at pairs[i + 1], and a repeated key keeps its later value.
     */
    public static Map<String, Object> args(String... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void initThenJumpOpensTheLabHomeForTheUser() {
        DartSide dart = new DartSide();
        assertEquals("success null", dart.call(CHANNEL, "initNative", args("userId", "u1", "appToken", "t1"), 5000));
        assertEquals("success null", dart.call(CHANNEL, "jumpToLabPage", args("userId", "u1", "deviceName", "Band 7"), 5000));
        assertTrue(dart.front() instanceof BehaviorsActivity);
        assertEquals("u1", LabHolder.getInstance().getUserId());
        assertEquals("Band 7", LabHolder.getInstance().getDeviceName(DeviceType.MILI));
    }

    @Test
    public void connectStatusChangesReachTheLabBusOnce() {
        DartSide dart = new DartSide();
        List<String> seen = new ArrayList<>();
        // Both event kinds go into one list, so the test checks their order along with their
        // count.
        EventBus.getInstance().setListener(new ConnectionListener() {
            public void onEvent(ConnectionEvent event) { seen.add("connected " + event.isConnected()); }
            public void onEvent(ConnectionFlag flag) { seen.add("bluetooth " + flag.connected); }
        });
        // There are four calls, including a repeated status 2. The expected list has exactly four
        // entries in a fixed order, so any extra or missing event fails the check.
        for (int status : new int[]{1, 2, 2, 1}) {
            assertEquals("success null", dart.call(CHANNEL, "subscribeConnectStatus", status, 1000));
        }
        assertEquals("[connected false, bluetooth false, connected true, bluetooth true]", seen.toString());
    }

    @Test
    public void logoutClearsTheUsersPreferencesAndDatabase() {
        DartSide dart = new DartSide();
        dart.call(CHANNEL, "initNative", args("userId", "u2", "appToken", "t2"), 5000);
        Context context = RuntimeEnvironment.getApplication();
        // The file name comes from the user id. The file must exist after initNative so that
        // logout's removal of it can be seen.
        File db = context.getDatabasePath(SchemaUpgrader.getOriginDbName("u2"));
        assertTrue(db.isFile());
        assertEquals("success null", dart.call(CHANNEL, "logout", "u2", 5000));
        assertFalse(db.exists());
        assertTrue(context.getSharedPreferences("keeper", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
