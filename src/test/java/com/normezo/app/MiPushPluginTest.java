/*
 * Drives the mipush channel through DartSide: registration, alias set and unset with invalid input
 * refused, clearing notifications, the notifications-enabled check, and opening the system's
 * notification settings. A second test sends the push receiver's arrived and clicked broadcasts.
 * Each must reach Dart as a call carrying the message extras plus needReloadData; a click also
 * opens the launcher activity.
 */
package com.normezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MiPushPluginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void registersAndKeepsAliases() {
        DartSide dart = new DartSide();
        // Before init there is no registration id.
        assertEquals("success null", dart.call("mipush", "getRegId", null, 5000));
        assertEquals("success \"\"", dart.call("mipush", "init", null, 5000));
        // After init the id is 36 characters of lower hex and dashes.
        assertTrue(dart.call("mipush", "getRegId", null, 5000).matches("success \"[0-9a-f-]{36}\""));

        assertEquals("success true", dart.call("mipush", "setAlias", "user-1", 5000));
        assertEquals(Collections.singleton("user-1"), app.getSharedPreferences("mipush", Context.MODE_PRIVATE).getStringSet("aliases", null));
        assertEquals("success true", dart.call("mipush", "unsetAlias", "user-1", 5000));
        // The alias set stays in preferences as an empty set rather than being removed.
        assertEquals(Collections.emptySet(), app.getSharedPreferences("mipush", Context.MODE_PRIVATE).getStringSet("aliases", null));
        // Empty and null aliases are refused with false, not an error.
        assertEquals("success false", dart.call("mipush", "setAlias", "", 5000));
        assertEquals("success false", dart.call("mipush", "unsetAlias", null, 5000));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // One notification is posted so the clear has something to remove.
        notifications.notify(1, new NotificationCompat.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        assertEquals("success null", dart.call("mipush", "CLEAR_NOREX_NOTIFICATION", null, 5000));
        assertEquals(0, shadowOf(notifications).size());

        assertEquals("success true", dart.call("mipush", "isNotificationEnabled", null, 5000));
        // The answer follows the system's switch at the time of each call.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertEquals("success false", dart.call("mipush", "isNotificationEnabled", null, 5000));
        assertEquals("success null", dart.call("mipush", "openSettingsForNotification", null, 5000));
        // The settings intent has no component, so DartSide keeps it in elsewhere instead of
        // starting it; it is the first one there.
        Intent settings = dart.elsewhere.get(0);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void notificationArrivedAndClickedReachDart() {
        DartSide dart = new DartSide();
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("id", "7");
        // setPackage limits the broadcast to this app's receiver; the message carries id 7.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(app.getPackageName()).putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        // Idling runs the looper, so the receiver's call to Dart is made before the queue is read.
        dart.idle();
        // poll takes the oldest received line, so each broadcast's call is read in order.
        assertEquals("mipush onReceiveNotification {\"id\":\"7\",\"needReloadData\":1}", dart.received.poll());

        // A click opens the app (its launcher activity) and tells Dart.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(app.getPackageName()).putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        dart.idle();
        assertEquals("mipush onNotificationClick {\"id\":\"7\",\"needReloadData\":1}", dart.received.poll());
        // The click starts a second MainActivity, which DartSide brings up on top of the first.
        assertEquals(2, dart.activities.size());
        assertEquals(MainActivity.class, dart.front().getClass());
    }
}
