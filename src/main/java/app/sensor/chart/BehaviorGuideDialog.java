/*
 * Shows the behavior-tagging guide as a dialog with a transparent window background that closes on
 * an outside tap or the got-it view. Creating the fragment sets the guide flag through
 * TagPreferences before any dialog is built.
 */
package app.sensor.chart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.behavior.tagging2.TagPreferences;
import app.lab.IdRes;
import app.lab.LayoutRes;

import java.util.Objects;

public class BehaviorGuideDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(Objects.requireNonNull(getContext()));
        dialog.setContentView(LayoutRes.fragment_behavior_guide);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setupGotItButton(dialog);
        return dialog;
    }

    public final void setupGotItButton(Dialog dialog) {
        dialog.findViewById(IdRes.tv_got_it).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so the flag is recorded even if the dialog is dismissed at once.
        TagPreferences.setTagGuidRollOut(true);
    }
}
