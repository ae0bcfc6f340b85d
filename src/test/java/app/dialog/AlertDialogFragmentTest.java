package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import d.i.p.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {
    @Test
    public void showsTitleMessageAndButtonsThatReportTheirWhich() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        for (int button : new int[]{IdRes.dialog_positive_button, IdRes.dialog_negative_button}) {
            AlertDialogFragment dialog = new AlertDialogFragment.Builder(activity)
                    .setTitle("Finish tagging?")
                    .setMessage("Too short")
                    .setPositiveButton("Finish", (d, which) -> clicks.add(which))
                    .setNegativeButton("Go on", (d, which) -> clicks.add(which))
                    .setCancelable(false)
                    .show(activity.getSupportFragmentManager());
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = dialog.getDialog().findViewById(IdRes.dialog_content_title);
            TextView message = dialog.getDialog().findViewById(IdRes.dialog_message);
            TextView pressed = dialog.getDialog().findViewById(button);
            assertEquals("Finish tagging?", title.getText().toString());
            assertEquals("Too short", message.getText().toString());
            assertEquals(button == IdRes.dialog_positive_button ? "Finish" : "Go on", pressed.getText().toString());
            assertFalse(dialog.isCancelable());
            pressed.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("Finish tagging?"));
        }
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), clicks);
    }
}
