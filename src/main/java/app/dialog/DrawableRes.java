/*
 * Holds two drawable resource ids from the app's R class for dialog code.
 */
package app.dialog;

import com.normezo.app.R;

public final class DrawableRes {
    public static final int dialog_bg = R.drawable.dialog_bg;
    public static final int red_checkbox = R.drawable.red_checkbox;
}
