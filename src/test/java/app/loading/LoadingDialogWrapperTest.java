package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogWrapperTest {
    @Test
    public void successAndFailureShowTheirTextThenDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        LoadingDialogWrapper.DismissListener listener = new LoadingDialogWrapper.DismissListener() {
            @Override
            public void onBeforeDismiss(LoadingDialogWrapper w) {
                calls.add("before " + w.isShowing());
            }

            @Override
            public void onAfterDismiss(LoadingDialogWrapper w) {
                calls.add("after " + w.isShowing());
            }
        };
        for (boolean ok : new boolean[]{true, false}) {
            LoadingDialogWrapper w = LoadingDialogWrapper.show(activity, "Uploading");
            assertTrue(w.isShowing());
            assertEquals("Uploading", w.messageView.getText().toString());
            if (ok) {
                w.success("Done", listener);
            } else {
                w.fail("Failed", listener);
            }
            assertEquals(ok ? "Done" : "Failed", w.messageView.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertTrue(w.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(w.isShowing());
        }
        assertEquals(List.of("before true", "after false", "before true", "after false"), calls);
    }
}
