/*
 * Holds drawable ids from the app's R class under the same names. Each constant holds the int of
 * the R.drawable field it copies, so it works wherever a drawable resource id is expected.
 */
package app.ui;

import com.normezo.app.R;

public final class DrawableRes {
    public static final int arrow_back = R.drawable.arrow_back;
    public static final int arrow_back_black = R.drawable.arrow_back_black;
    public static final int icon_edit = R.drawable.icon_edit;
    public static final int icon_share = R.drawable.icon_share;
    public static final int icon_exchange = R.drawable.icon_exchange;
    public static final int message_center = R.drawable.message_center;
    public static final int text_rect_bg = R.drawable.text_rect_bg;
    public static final int bg_rect_selector = R.drawable.bg_rect_selector;
}
