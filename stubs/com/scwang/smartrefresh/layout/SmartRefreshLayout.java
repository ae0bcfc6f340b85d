// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served by Maven Central): only
// the members the app calls. The default header and footer creators are kept, and a layout made
// afterwards shows the header and footer they build.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;

    public SmartRefreshLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        if (headerCreater != null) addView((View) headerCreater.createRefreshHeader(context, this));
        if (footerCreater != null) addView((View) footerCreater.createRefreshFooter(context, this));
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }
}
