/*
 * Drives the lab history screen for a run recorded offline. It long-presses the run's row and
 * expects no confirmation dialog. It then deletes the run's archive, brings the network up over
 * Wi-Fi and taps upload until the record's level changes. waitFor and online are public static
 * helpers: waitFor pumps the Dart side between polls, and online sets connectivity through
 * Robolectric shadows.
 */
package app.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ListView;

import app.behavior.tagging.TaggingRunTest;
import app.cache.AppStorage;
import app.health.dao.TrainingRecord;

import com.normezo.app.DartSide;
import com.xiaomi.hm.health.lab.activity.BehaviorTagsHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TagHistoryTest {

    /**
     * Polls up to 500 times, idling the Dart side and sleeping 10 ms each round, so a condition
     * gets roughly five seconds before the final assertion fails the test.
     */
    public static void waitFor(DartSide dart, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            dart.idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The phone online through the given transport (NetworkCapabilities.TRANSPORT_*). */
    public static void online(int transport) {
        // Replaces the capabilities of whichever network is currently active, so the app sees
        // internet access over the given transport without any real connection.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * A run kept here (TaggingRunTest's offline run) is not on the server: its long press offers no
     * delete dialog, so nothing goes to the server (its rows get theirs: TaggingRunTest). Its upload
     * without its zip has no archive: level 21.
     */
    @Test
    public void aKeptRunHasNoServerDeleteAndWithoutItsZipFailsToUpload() throws Exception {
        TaggingRunTest lab = new TaggingRunTest();
        BehaviorTagsHistoryActivity history = lab.keptOffline();
        TrainingRecord kept = history.records.get(0);
        ListView list = history.findViewById(R.id.lab_history_list);
        // Builds the row for position 0 straight from the adapter, with no laid-out list; clicks
        // on its child views still reach the handlers the adapter set.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(IdRes.ll_lab).performLongClick();
        lab.dart.idle();
        // Idling first lets any dialog transaction commit before the lookup, so a null result
        // means no dialog was shown at all.
        assertNull(history.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"));

        // Only the run's file is removed; the record itself stays in the history list and keeps
        // its row.
        AppStorage.getLabFile(kept.getExtra()).delete();
        online(NetworkCapabilities.TRANSPORT_WIFI);
        row.findViewById(IdRes.imv_upload).performClick();
        // The upload finishes off the test thread, so the level is polled rather than read at
        // once.
        waitFor(lab.dart, () -> Integer.valueOf(21).equals(kept.getLevel()));
        assertEquals(history.getString(R.string.lab_upload_fail), ShadowToast.getTextOfLatestToast());
    }
}
