/*
 * Holds the layout resource id inflated as the loading dialog's content.
 */
package app.loading;

public final class LayoutRes {
    public static final int loading_dialog_layout_dialog = 2131492941;
}
