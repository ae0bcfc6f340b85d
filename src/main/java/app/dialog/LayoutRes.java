/*
 * Re-exports seven layout resource ids from the app's R class for the dialog code: the panel and
 * its title, bottom and content parts, and the multi-choice and single-choice layouts.
 */
package app.dialog;

import com.normezo.app.R;

public final class LayoutRes {
    public static final int dialog_panel = R.layout.dialog_panel;
    public static final int dialog_panel_title = R.layout.dialog_panel_title;
    public static final int dialog_panel_bottom = R.layout.dialog_panel_bottom;
    public static final int dialog_panel_content = R.layout.dialog_panel_content;
    public static final int dialog_multi_choice = R.layout.dialog_multi_choice;
    public static final int dialog_single_choice = R.layout.dialog_single_choice;
    public static final int dialog_single_choice_new = R.layout.dialog_single_choice_new;
}
