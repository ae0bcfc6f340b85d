/*
 * Re-exports thirteen view ids from the app's R class as constants, so that dialog code finds its
 * title, buttons, message, checkbox, image and other views through this class.
 */
package app.dialog;

import com.normezo.app.R;

/**
 * Final, with only static members, so it is used through its constants and never extended or
 * instantiated for state.
 */
public final class IdRes {
    public static final int dialog_title = R.id.dialog_title;
    public static final int dialog_bottom_panel = R.id.dialog_bottom_panel;
    public static final int dialog_negative_button = R.id.dialog_negative_button;
    public static final int dialog_positive_button = R.id.dialog_positive_button;
    public static final int dialog_neutral_button = R.id.dialog_neutral_button;
    public static final int dialog_content_title = R.id.dialog_content_title;
    public static final int dialog_content_scroll = R.id.dialog_content_scroll;
    public static final int dialog_message = R.id.dialog_message;
    public static final int dialog_checkbox = R.id.dialog_checkbox;
    public static final int dialog_divider = R.id.dialog_divider;
    public static final int dialog_image = R.id.dialog_image;
    public static final int dialog_sub_title = R.id.dialog_sub_title;
    public static final int dialog_tips_tv = R.id.dialog_tips_tv;
}
