package app.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.behavior.tagging2.BehaviorTaggingHelper;
import app.behavior.tagging2.TagPreferences;
import app.devicesync.LabNativePluginTest;
import app.sensor.chart.PreMarkFragment;

import com.normezo.app.DartSide;
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabHomeTest {

    @Test
    public void showsTheCardsWithTheirCountsTheGuideAndThePreMarkOfAChosenCard() {
        DartSide dart = new DartSide();
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u4", "appToken", "t4"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u4", "deviceName", "Band"), 5000);
        BehaviorsActivity home = (BehaviorsActivity) dart.front();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("guide"));
        assertTrue(TagPreferences.isTagGuidRollOut());

        BehaviorTaggingHelper.incrementBehaviorCount(home, "run");
        BehaviorTaggingHelper.incrementBehaviorCount(home, "run");
        home.adapter.notifyDataSetChanged();
        RecyclerView cards = home.findViewById(R.id.lab_cards);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 4000);
        assertEquals(BehaviorTaggingHelper.actionConfigs.length, cards.getAdapter().getItemCount());
        View run = cards.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(home.getString(R.string.action_run), ((TextView) run.findViewById(IdRes.tx_lab_action)).getText().toString());
        assertEquals(home.getString(R.string.tagging_times, 2L), ((TextView) run.findViewById(IdRes.tx_mark_times)).getText().toString());

        run.findViewById(IdRes.ll_lab).performClick();
        dart.idle();
        PreMarkFragment preMark = (PreMarkFragment) home.getSupportFragmentManager().findFragmentById(R.id.lab_pre_mark_container);
        assertEquals("run", preMark.tagEntity.getBehaviorKey());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lab_pre_mark_container).getVisibility());
    }
}
