/*
 * Drives the lab home through DartSide, which plays the Dart side: it inits the native lab, jumps
 * to the lab page and takes the activity that jump brings to the front. The static helpers lay out
 * the card list, click a card by behaviour key and, when a pre-mark page for that key opens, press
 * its start; SwimLogTest reuses them. One test checks the first-visit guide, a card's label and
 * stored count, the pre-mark it opens, and the toast when no device is held. The other checks that
 * with a band held, the earbud sleep card is refused.
 */
package app.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.behavior.tagging2.BehaviorTaggingHelper;
import app.behavior.tagging2.TagPreferences;
import app.device.peer.HeldBand;
import app.devicesync.LabNativePluginTest;
import app.gatt.manager.DeviceHolder;
import app.sensor.chart.BehaviorGuideDialog;
import app.sensor.chart.PreMarkFragment;

import com.normezo.app.DartSide;
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LabHomeTest {

    /** The home's cards laid out, all of them at once. */
    static RecyclerView cards(BehaviorsActivity home) {
        // A RecyclerView only creates view holders for laid-out rows, so without this exact
        // measure and layout findViewHolderForAdapterPosition would return null.
        RecyclerView cards = home.findViewById(R.id.lab_cards);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 4000);
        return cards;
    }

    /** Clicks the card of the behaviour. */
    public static void click(DartSide dart, BehaviorsActivity home, String key) {
        RecyclerView cards = cards(home);
        // Every item is checked, so a key matching no card clicks nothing; a matching card whose
        // row was not laid out would throw.
        for (int i = 0; i < home.adapter.getItemCount(); i++) {
            if (key.equals(home.adapter.items.get(i).getBehaviorKey())) cards.findViewHolderForAdapterPosition(i).itemView.findViewById(IdRes.ll_lab).performClick();
        }
        // Runs the posted work and brings up any activity the click started, so front() reflects
        // it.
        dart.idle();
    }

    /** Clicks the card of the behaviour, then the start of its pre-mark page when it opens one. */
    public static void start(DartSide dart, BehaviorsActivity home, String key) {
        click(dart, home, key);
        PreMarkFragment preMark = (PreMarkFragment) home.getSupportFragmentManager().findFragmentById(R.id.lab_pre_mark_container);
        // Only a pre-mark page for this same key is started; if the click opened an activity or
        // showed a toast instead, only the idle follows.
        if (preMark != null && key.equals(preMark.tagEntity.getBehaviorKey())) preMark.getView().findViewById(IdRes.btn_start_mark).performClick();
        dart.idle();
    }

    @Test
    public void showsTheCardsWithTheirCountsTheGuideAndThePreMarkOfAChosenCard() throws Exception {
        // the program starts holding no device (the holder is static: clear an earlier test's)
        java.lang.reflect.Field held = DeviceHolder.class.getDeclaredField("device");
        held.setAccessible(true);
        held.set(null, null);
        DartSide dart = new DartSide();
        // initNative with the user and token comes before jumpToLabPage, and each call waits up to
        // 5000 ms; the replies are not checked.
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u4", "appToken", "t4"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u4", "deviceName", "Band"), 5000);
        // dart.call idles while waiting, so the activity that jumpToLabPage started is already up
        // and on top of the stack.
        BehaviorsActivity home = (BehaviorsActivity) dart.front();
        // the guide of the first visit, marked seen; its "Got it" closes it
        BehaviorGuideDialog guide = (BehaviorGuideDialog) home.getSupportFragmentManager().findFragmentByTag("guide");
        assertTrue(guide.getDialog().isShowing());
        assertTrue(TagPreferences.isTagGuidRollOut());
        guide.getDialog().findViewById(IdRes.tv_got_it).performClick();
        dart.idle();
        assertFalse(guide.isAdded());

        BehaviorTaggingHelper.incrementBehaviorCount(home, "run");
        BehaviorTaggingHelper.incrementBehaviorCount(home, "run");
        // The counts are stored outside the adapter, so it must rebind before cards() lays the
        // rows out again.
        home.adapter.notifyDataSetChanged();
        RecyclerView cards = cards(home);
        // The list holds four more items than BehaviorTaggingHelper.actionConfigs has entries.
        assertEquals(BehaviorTaggingHelper.actionConfigs.length + 4, cards.getAdapter().getItemCount());
        View run = cards.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(home.getString(R.string.action_run), ((TextView) run.findViewById(IdRes.tx_lab_action)).getText().toString());
        // Two increments for "run" give a count of 2, formatted as a long through tagging_times.
        assertEquals(home.getString(R.string.tagging_times, 2L), ((TextView) run.findViewById(IdRes.tx_mark_times)).getText().toString());

        run.findViewById(IdRes.ll_lab).performClick();
        dart.idle();
        PreMarkFragment preMark = (PreMarkFragment) home.getSupportFragmentManager().findFragmentById(R.id.lab_pre_mark_container);
        assertEquals("run", preMark.tagEntity.getBehaviorKey());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lab_pre_mark_container).getVisibility());

        // with no device held, its start asks to bind one
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        preMark.getView().findViewById(IdRes.btn_start_mark).performClick();
        assertEquals(home.getString(R.string.lab_unbind_device), ShadowToast.getTextOfLatestToast());
        // No activity was started: the lab home stays in front.
        assertEquals(home, dart.front());
    }

    @Test
    public void earbudSleepIsNotForTheBand() throws Exception {
        // HeldBand brings up its own DartSide, with the band as the held device.
        DartSide dart = new HeldBand("AA:BB:CC:DD:EE:42").start().dart;
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u6", "appToken", "t6"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u6", "deviceName", "Band"), 5000);
        BehaviorsActivity home = (BehaviorsActivity) dart.front();

        // with the band held the bridge reports no earbuds bound: the earbud's sleep is not for it
        start(dart, home, "earbud_sleep");
        // The device name in the toast is the deviceName passed to jumpToLabPage.
        assertEquals(home.getString(R.string.unsupport_device, "Band"), ShadowToast.getTextOfLatestToast());
        // A second idle still finds the home in front, so the refusal starts no activity.
        dart.idle();
        assertEquals(home, dart.front());
    }
}
