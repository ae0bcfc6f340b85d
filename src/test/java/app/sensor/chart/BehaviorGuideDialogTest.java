package app.sensor.chart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.behavior.tagging2.TagPreferences;
import app.lab.IdRes;
import d.i.p.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class BehaviorGuideDialogTest {
    @Test
    public void showsTheGuideMarksItSeenAndGotItCloses() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TagPreferences.setPreferences(activity.getSharedPreferences("keeper", Context.MODE_PRIVATE));
        BehaviorGuideDialog guide = new BehaviorGuideDialog();
        guide.show(activity.getSupportFragmentManager(), "guide");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.getDialog().isShowing());
        assertTrue(TagPreferences.isTagGuidRollOut());
        guide.getDialog().findViewById(IdRes.tv_got_it).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isAdded());
    }
}
