/*
 * Re-exports three color resource ids from the app's R class as constants for the dialog package.
 */
package app.dialog;

import com.normezo.app.R;

public final class ColorRes {
    public static final int dialog_choice_color = R.color.dialog_choice_color;
    public static final int black70 = R.color.black70;
    public static final int bg_color_blue = R.color.bg_color_blue;
}
