// Stand-in for SmartRefreshLayout 1.0.x (not served): the classic header, an arrow and a text
// taken from the static texts when it is made.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLDOWN = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing";
    public static String REFRESH_HEADER_LOADING = "Loading";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";

    public final ImageView arrow;
    public final TextView title;
    public SpinnerStyle spinnerStyle;
    public boolean enableLastTime = true;

    public ClassicsHeader(Context context) {
        super(context);
        arrow = new ImageView(context);
        title = new TextView(context);
        // The text stays fixed in this stub; the library's header switches texts as its state
        // changes.
        title.setText(REFRESH_HEADER_PULLDOWN);
        addView(arrow);
        addView(title);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        // Only kept in this stub; the library's header shows or hides its last-update line with
        // it.
        enableLastTime = enable;
        return this;
    }

    public ClassicsHeader setArrowResource(int resId) {
        arrow.setImageResource(resId);
        return this;
    }
}
