/*
 * Drives the lab pages through DartSide as Dart would: initNative with a user id and app token,
 * then jumpToLabPage, both on the goToNativeLab channel. The lab home's title bar is then checked
 * for its title, back arrow, colour and the content's top margin. A click on the bar's right text
 * opens the history page, and a click on that page's back arrow must bring the home back to the
 * front.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import app.devicesync.LabNativePluginTest;
import app.lab.R;

import com.normezo.app.DartSide;
import com.xiaomi.hm.health.lab.activity.BehaviorTagsHistoryActivity;
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarActivityTest {

    @Test
    public void theLabHomesBarHoldsItsTitleAboveTheContentAndOpensTheHistoryWhoseBackArrowCloses() {
        DartSide dart = new DartSide();
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u8", "appToken", "t8"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u8", "deviceName", "Band"), 5000);
        // DartSide.call idles the main looper, which brings up the started activity, so the front
        // must already be the home; any other activity fails this cast.
        BehaviorsActivity home = (BehaviorsActivity) dart.front();
        assertEquals(home.getString(R.string.lab_home_title), home.centerTopText.getText().toString());
        assertEquals(View.VISIBLE, home.leftImage.getVisibility());
        assertEquals(home.getColor(R.color.lab_home), ((ColorDrawable) home.titleBarBg.getBackground()).getColor());
        // The content sits below the bar only if its top margin equals the bar's height, and the
        // check for more than zero rules out both being zero.
        int top = ((FrameLayout.LayoutParams) home.customContent.getLayoutParams()).topMargin;
        assertEquals(home.getTitleHeight(), top);
        assertTrue(top > 0);

        assertEquals(View.VISIBLE, home.rightText.getVisibility());
        assertEquals(home.getString(R.string.lab_history), home.rightText.getText().toString());
        home.rightText.performClick();
        // Without idling, the history activity the click started is not brought up and front()
        // would still be the home.
        dart.idle();
        BehaviorTagsHistoryActivity history = (BehaviorTagsHistoryActivity) dart.front();
        assertEquals(home.getString(R.string.lab_history_title), history.centerTopText.getText().toString());
        history.leftImage.performClick();
        // Idling drops finishing activities from DartSide's stack, so the home is on top again.
        dart.idle();
        assertEquals(home, dart.front());
    }
}
