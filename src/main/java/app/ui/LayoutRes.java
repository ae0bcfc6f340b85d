/*
 * Holds one layout id from the app's R class, usable wherever a layout resource id is expected.
 */
package app.ui;

import com.normezo.app.R;

public final class LayoutRes {
    public static final int common_activity_base_title = R.layout.common_activity_base_title;
}
