/*
 * Holds view ids from the app's R class under the same names, so code in this package can look up
 * those views, for example with findViewById, without importing R. Each constant equals the R.id
 * field it is copied from.
 */
package app.ui;

import com.normezo.app.R;

public final class IdRes {
    public static final int common_title_content_parent = R.id.common_title_content_parent;
    public static final int custom_content = R.id.custom_content;
    public static final int common_title_bar_parent = R.id.common_title_bar_parent;
    public static final int common_title_bar_bg = R.id.common_title_bar_bg;
    public static final int common_title_center_layout = R.id.common_title_center_layout;
    public static final int common_title_center_top_text = R.id.common_title_center_top_text;
    public static final int common_title_center_bottom_text = R.id.common_title_center_bottom_text;
    public static final int common_title_left_text = R.id.common_title_left_text;
    public static final int common_title_left_image = R.id.common_title_left_image;
    /**
     * A separate id from common_title_left_image, resolved from its own R field.
     */
    public static final int common_title_left_image2 = R.id.common_title_left_image2;
    public static final int common_title_right_image = R.id.common_title_right_image;
    public static final int common_title_right_text = R.id.common_title_right_text;
    /**
     * A separate id from common_title_right_text, resolved from its own R field.
     */
    public static final int common_title_right_text2 = R.id.common_title_right_text2;
    public static final int common_title_right_red_dot = R.id.common_title_right_red_dot;
    public static final int common_title_right_func = R.id.common_title_right_func;
}
