/*
 * Copies three dimension resource ids from the app's R class into constants that the dialog code
 * can reference.
 */
package app.dialog;

import com.normezo.app.R;

public final class DimenRes {
    public static final int common_item_padding = R.dimen.common_item_padding;
    public static final int dialog_multi_choice_title_start_margin = R.dimen.dialog_multi_choice_title_start_margin;
    public static final int dialog_color_size = R.dimen.dialog_color_size;
}
