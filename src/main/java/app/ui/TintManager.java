package app.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Colours the strip behind the status bar: a view of the status bar's height on top of the
 * window's decor, shown while the tint is enabled and the window lays its content under the
 * status bar (a transparent or translucent bar); an opaque bar shows the window's own colour.
 */
public class TintManager {
    public final View statusBarTintView;
    public final Window window;

    public TintManager(Activity activity) {
        window = activity.getWindow();
        statusBarTintView = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                TitleBarActivity.getStatusBarHeight(activity), Gravity.TOP);
        statusBarTintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarTintView, lp);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        boolean underStatusBar = (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
                || (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        statusBarTintView.setVisibility(enabled && underStatusBar ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        statusBarTintView.setBackgroundColor(color);
    }
}
