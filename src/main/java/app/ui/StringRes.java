/*
 * Holds string ids from the app's R class under the same names, for text such as button labels.
 */
package app.ui;

import com.normezo.app.R;

public final class StringRes {
    public static final int cancel = R.string.cancel;
    public static final int save = R.string.save;
    public static final int commit = R.string.commit;
    public static final int clear = R.string.clear;
}
