/*
 * Holds the title bar height dimension id from the app's R class under its own name.
 */
package app.ui;

import com.normezo.app.R;

public final class DimenRes {
    public static final int common_title_height = R.dimen.common_title_height;
}
