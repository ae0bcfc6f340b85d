/*
 * Adds a CountDownFragment to a bare activity, starts its countdown and resets it at once, then
 * advances the main looper by three seconds. The state listener must see only the start state 1
 * and the reset state 4, and the countdown text must be empty, so the reset cancels every pending
 * tick.
 */
package app.sensor.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;

/** The countdown to its end: every tagging run (TaggingRunTest); here a reset while it counts. */
@RunWith(RobolectricTestRunner.class)
public class CountDownFragmentTest {
    @Test
    public void aResetWhileCountingStopsAndClearsIt() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<Integer> states = new ArrayList<>();
        CountDownFragment f = new CountDownFragment();
        f.setStateListener(states::add);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
        // Idling lets the transaction commit and the fragment's view be created before the
        // countdown starts.
        shadowOf(Looper.getMainLooper()).idle();

        f.startCountDown();
        f.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(List.of(1, 4), states);
        assertEquals("", f.countDownView.getText().toString());
    }
}
