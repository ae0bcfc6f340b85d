/*
 * Wraps each subclass screen in a shared title-bar layout. onCreate installs the base layout and
 * finds the bar's views, and the setContentView overloads place subclass content inside
 * customContent instead of replacing the window content. setStyle chooses which bar controls are
 * visible and their icons, tints the status bar, then calls setFlags, which stores the three
 * layout flags and reruns updateLayoutMargins to offset the bar and the content. Taps are routed
 * to overridable hooks such as onBackClicked, onRightClicked and onShareClicked. Status bar and
 * title bar heights are measured once and cached in static fields shared by all instances.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 带标题栏的基类
 */

public abstract class TitleBarActivity extends BaseActivity {

    public static final String TAG = TitleBarActivity.class.getSimpleName();

    /**
     * Created in onCreate; setTintColor and setStyle use it, so neither may run before onCreate.
     */
    public TintManager tintManager;

    public TextView centerTopText;
    public TextView centerBottomText;
    public Button leftText;
    public ImageButton leftImage;
    public ImageButton rightImage;
    public Button rightText;
    public ImageButton rightImage2;
    public ImageButton rightFunc;
    public ViewGroup titleBar;
    public ViewGroup titleBarBg;

    public FrameLayout contentParent;
    public RelativeLayout customContent;

    /**
     * Read by updateLayoutMargins; setStyle overwrites all three through setFlags.
     */
    public boolean fullScreen = true;
    public boolean transparentStatus = true;
    public boolean titleEnabled = true;

    /**
     * Cached pixel size of 48dp; zero or less means it has not been computed yet.
     */
    public static int defaultBarHeight = 0;

    /**
     * Static caches filled on first use and shared by every instance; a value of zero or less
     * triggers a new lookup.
     */
    public static int statusBarHeight = 0;
    public static int titleBarHeightPx = 0;

    /**
     * Names each title-bar layout setStyle knows; every constant has its own branch there.
     */
    public enum TitleStyle {
        BACK_AND_TITLE, BACK_AND_TITLE_TRANSPARENT, TITLE_AND_EDIT, BACK_DOUBLE_TITLE_SHARE
        , BACK_DOUBLE_TITLE, CANCEL_AND_SAVE, BACK_AND_TITLE_COMMIT, SINGLE_BACK
        , NONE, SINGLE_TITLE, BACK_AND_SHARE, BACK_AND_TITLE_EXCHANGE
        , EDIT_AND_TITLE_MSG, BACK_AND_TITLE_CLEAR, BACK_DOUBLE_TITLE_DEVICE, BACK_AND_TITLE_FUNC
    }

    /**
     * Converts 48dp to pixels once, e.g. 96 px at a density of 2.0, and returns the cached value
     * on later calls.
     */
    public static int getDefaultBarHeight(Context context) {
        if (defaultBarHeight <= 0) {
            defaultBarHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f,
                    context.getResources().getDisplayMetrics()));
        }
        return defaultBarHeight;
    }

    /**
     * 获取手机状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight <= 0) {
            try {
                // ResourceUtils throws when the platform has no status_bar_height dimen; the catch
                // then falls back to half the default bar height, 48 px in the density 2.0
                // example.
                int resourceId = ResourceUtils.getResourceId(context, "status_bar_height", "dimen");
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                statusBarHeight = getDefaultBarHeight(context) / 2;
            }
        }
        return statusBarHeight;
    }

    public static int getTitleBarHeight(Context context) {
        // Reads the common_title_height dimension once; getTitleHeight and getContentTopMargin
        // both depend on this cached value.
        if (titleBarHeightPx <= 0) {
            titleBarHeightPx = context.getResources().getDimensionPixelSize(DimenRes.common_title_height);
        }
        return titleBarHeightPx;
    }

    public void setTintColor(int colorResId) {
        // Enables the status bar tint before applying the color, so the color takes effect even if
        // tinting was off.
        Log.d(TAG, "setTintColor " + colorResId);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(colorResId);
    }

    public void setTitleBarColor(int colorResId) {
        // Colors the background layer titleBarBg; setStyle calls this for every style except NONE,
        // which colors titleBar directly.
        titleBarBg.setBackgroundColor(colorResId);
    }

    @Override
    public Resources getResources() {
        // Forces fontScale back to 1 whenever it differs, so text sizes in this activity ignore
        // the system font-size setting; the configuration is rewritten only when the scale is not
        // already 1.
        Resources res = super.getResources();
        if (res != null) {
            if (res.getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1;  //设置默认
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform accepts requestFeature only before any content is added, so this must stay
        // ahead of every setContentView call.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // Calls the superclass directly because this class's own setContentView overloads insert
        // into customContent, which is still null at this point.
        super.setContentView(LayoutRes.common_activity_base_title);

        tintManager = new TintManager(this);
        contentParent = findViewById(IdRes.common_title_content_parent);
        customContent = findViewById(IdRes.custom_content);

        titleBar = findViewById(IdRes.common_title_bar_parent);
        titleBarBg = findViewById(IdRes.common_title_bar_bg);

        ViewGroup aroundTitleContainer = findViewById(IdRes.common_title_center_layout);

        centerTopText = findViewById(IdRes.common_title_center_top_text);
        centerBottomText = findViewById(IdRes.common_title_center_bottom_text);

        leftText = findViewById(IdRes.common_title_left_text);
        leftImage = findViewById(IdRes.common_title_left_image);
        ImageButton leftImage2 = findViewById(IdRes.common_title_left_image2);
        rightImage = findViewById(IdRes.common_title_right_image);
        rightText = findViewById(IdRes.common_title_right_text);
        // Both right-side controls share one hook; the share and device styles later replace
        // rightImage's listener with onShareClicked.
        rightText.setOnClickListener(this::onRightClicked);
        rightImage.setOnClickListener(this::onRightClicked);
        rightImage2 = findViewById(IdRes.common_title_right_text2);
        View redDot = findViewById(IdRes.common_title_right_red_dot);
        rightFunc = findViewById(IdRes.common_title_right_func);

        // Back text and back image both end in onBackClicked, which finishes the activity unless
        // overridden.
        leftText.setOnClickListener(v -> onBackClicked());
        leftImage.setOnClickListener(v -> onBackClicked());
        rightFunc.setOnClickListener(v -> onRightFuncClicked());
    }

    /**
     * Empty hook for subclasses, reached by tapping rightFunc.
     */
    public void onRightFuncClicked() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public ImageButton showRightImage2() {
        // Returns the now visible button so the caller can set its icon and listener.
        rightImage2.setVisibility(View.VISIBLE);
        return rightImage2;
    }

    public Button showRightText() {
        // Hides the right image before showing the text button, then returns the button for
        // further setup.
        rightImage.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        return rightText;
    }

    public int getContentTopMargin() {
        // Title bar height when the title is enabled, otherwise zero.
        return titleEnabled ? getTitleHeight() : 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with customContent as root attaches the layout there, so subclass layouts sit
        // inside the frame that holds the title bar instead of replacing it; margins are
        // recomputed at once.
        View.inflate(this, layoutResID, customContent);
        updateLayoutMargins();
    }

    public int getTitleHeight() {
        return getTitleBarHeight(this);
    }

    public TextView getCenterTopText() {
        return centerTopText;
    }

    public void onBackClicked() {
        // Default back action; override it to intercept both left-side back controls.
        finish();
    }

    /**
     * Requires onCreate to have found the views, and titleBar and customContent must carry
     * FrameLayout.LayoutParams, or the casts throw.
     */
    public final void updateLayoutMargins() {
        // With an opaque status bar the content parent fits system windows and the system insets
        // it; with a transparent one the code offsets the bar itself below.
        contentParent.setFitsSystemWindows(!transparentStatus);

        FrameLayout.LayoutParams titleLP = (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        // Pushes the bar down by the status bar height so it does not sit under a transparent
        // status bar.
        titleLP.topMargin = transparentStatus ? getStatusBarHeight(this) : 0;
        titleBar.setLayoutParams(titleLP);

        // 判断是否透明状态栏和全屏状态
        int topMargin = (fullScreen && transparentStatus) || !titleEnabled ? 0 : getContentTopMargin();
        // topMargin is zero when content is full screen over a transparent status bar or the title
        // is disabled; otherwise it is getTitleHeight(), e.g. not full screen with the title
        // enabled starts content right below the bar, and no status bar offset is added here.
        FrameLayout.LayoutParams childLP = (FrameLayout.LayoutParams) customContent.getLayoutParams();
        childLP.topMargin = topMargin;
        customContent.setLayoutParams(childLP);
    }

    @Override
    public void setContentView(View view) {
        // Fills the content area and anchors at the top before delegating to the two-argument
        // overload.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.TOP;
        setContentView(view, lp);
    }

    public void setTitle(String title) {
        centerTopText.setText(title);
    }

    public void setStyle(TitleStyle style, int titleBgColor, String title, boolean needDarkMode) {
        // Same as the five-argument form with an empty subtitle.
        setStyle(style, titleBgColor, title, "", needDarkMode);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Callers must pass FrameLayout.LayoutParams or this cast throws ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
        // Index 0 makes the view the first child of customContent, so any later children draw over
        // it.
        customContent.addView(view, 0, lp);
        updateLayoutMargins();
    }

    public void setStyle(TitleStyle style, int titleBgColor, String title,
                         String subTitle, boolean needDarkMode) {
        Log.d(TAG, "setStyle " + style + " title " + title +
                " darkMode " + needDarkMode + " color " + titleBgColor);
        // Only NONE counts as transparent for the status bar style call.
        boolean transparent = style == TitleStyle.NONE;
        StatusBarUtils.applyStatusBarStyle(this, transparent, needDarkMode, titleBgColor);
        // Each branch sets the visibility of all six bar controls, so visibility never depends on
        // the previous style, but icons, texts, backgrounds and listeners from earlier calls stay
        // unless the branch sets them; a null style matches no branch, leaving only the status bar
        // call and the final left-text sizing.
        if (style == TitleStyle.BACK_AND_TITLE) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.INVISIBLE);
            rightText.setVisibility(View.INVISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            // needDarkMode picks the black back arrow over the default one; the other back-arrow
            // branches follow the same rule.
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            // setFlags(false, true) keeps the content below the title bar.
            setFlags(false, true);
            setTitle(title);
        } else if (style == TitleStyle.SINGLE_BACK) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.GONE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(false, true);
        } else if (style == TitleStyle.SINGLE_TITLE) {
            leftImage.setVisibility(View.GONE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(false, true);
            setTitle(title);
        } else if (style == TitleStyle.BACK_AND_TITLE_TRANSPARENT) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.INVISIBLE);
            rightText.setVisibility(View.INVISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            setTitleBarColor(titleBgColor);
            // Unlike its neighbors this branch leaves the tint alone; setFlags(true, true) gives
            // the content zero top margin so it runs under the bar.
            setFlags(true, true);
            setTitle(title);
        } else if (style == TitleStyle.NONE) {
            leftImage.setVisibility(View.GONE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.GONE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            // Colors titleBar itself rather than titleBarBg, then hides it; setFlags(true, false)
            // zeroes the content margin, and the title text is cleared.
            titleBar.setBackgroundColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(true, false);
            titleBar.setVisibility(View.GONE);
            setTitle("");
        } else if (style == TitleStyle.TITLE_AND_EDIT) {
            leftImage.setVisibility(View.GONE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            rightImage.setImageResource(DrawableRes.icon_edit);
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(true, true);
            setTitle(title);
        } else if (style == TitleStyle.BACK_DOUBLE_TITLE) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            setTitleBarColor(titleBgColor);
            setFlags(false, true);
            setTintColor(titleBgColor);
            setTitle(title);
            setSubtitle(subTitle);
        } else if (style == TitleStyle.BACK_DOUBLE_TITLE_SHARE) {
            leftText.setVisibility(View.GONE);
            leftImage.setVisibility(View.VISIBLE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            rightImage.setImageResource(DrawableRes.icon_share);
            setTitleBarColor(titleBgColor);
            setFlags(false, true);
            setTintColor(titleBgColor);
            setTitle(title);
            setSubtitle(subTitle);
            // Replaces the onRightClicked listener set in onCreate; no later style restores it.
            rightImage.setOnClickListener(this::onShareClicked);
        } else if (style == TitleStyle.BACK_AND_SHARE) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            rightImage.setImageResource(DrawableRes.icon_share);
            setTitleBarColor(titleBgColor);
            setFlags(false, true);
            setTintColor(titleBgColor);
            setTitle(title);
            rightImage.setOnClickListener(this::onShareClicked);
        } else if (style == TitleStyle.CANCEL_AND_SAVE) {
            leftImage.setVisibility(View.GONE);
            leftText.setVisibility(View.VISIBLE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            // Giving leftText a background is what triggers the sizing step at the end of this
            // method.
            leftText.setBackgroundResource(DrawableRes.text_rect_bg);
            leftText.setText(getString(StringRes.cancel));

            rightText.setBackgroundResource(DrawableRes.bg_rect_selector);
            rightText.setText(getString(StringRes.save));
            // Widens the button when the label measures more than 48dp.
            fitTextWidth(rightText, getString(StringRes.save));
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(false, true);
            setTitle(title);
        } else if (style == TitleStyle.BACK_AND_TITLE_COMMIT) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            rightText.setBackgroundResource(DrawableRes.bg_rect_selector);
            rightText.setText(getString(StringRes.commit));
            fitTextWidth(rightText, getString(StringRes.commit));
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(false, true);
            setTitle(title);
        } else if (style == TitleStyle.BACK_AND_TITLE_EXCHANGE) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            rightImage.setImageResource(DrawableRes.icon_exchange);
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(false, true);
            setTitle(title);
        } else if (style == TitleStyle.BACK_AND_TITLE_FUNC) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.INVISIBLE);
            rightText.setVisibility(View.INVISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(false, true);
            setTitle(title);
        } else if (style == TitleStyle.EDIT_AND_TITLE_MSG) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            leftImage.setImageResource(DrawableRes.icon_edit);
            rightImage.setImageResource(DrawableRes.message_center);
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(true, true);
            setTitle(title);
        } else if (style == TitleStyle.BACK_AND_TITLE_CLEAR) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            rightText.setBackgroundResource(DrawableRes.bg_rect_selector);
            rightText.setText(getString(StringRes.clear));
            setTitleBarColor(titleBgColor);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(titleBgColor);
            setFlags(false, true);
            setTitle(title);
        } else if (style == TitleStyle.BACK_DOUBLE_TITLE_DEVICE) {
            leftText.setVisibility(View.GONE);
            leftImage.setVisibility(View.VISIBLE);
            centerTopText.setVisibility(View.VISIBLE);
            centerBottomText.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            if (needDarkMode) {
                leftImage.setImageResource(DrawableRes.arrow_back_black);
            } else {
                leftImage.setImageResource(DrawableRes.arrow_back);
            }
            rightImage.setImageResource(DrawableRes.icon_edit);
            setTitleBarColor(titleBgColor);
            setFlags(true, true);
            setTintColor(titleBgColor);
            setTitle(title);
            setSubtitle(subTitle);
            // Device style routes its right image to the same share hook.
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TitleBarActivity.this.onShareClicked(v);
                }
            });
        }

        // Sizes leftText to its background drawable's intrinsic size; since backgrounds persist,
        // once CANCEL_AND_SAVE has set one this runs on every later call too.
        if (leftText.getBackground() != null) {
            ViewGroup.LayoutParams lp = leftText.getLayoutParams();
            lp.width = leftText.getBackground().getIntrinsicWidth();
            lp.height = leftText.getBackground().getIntrinsicHeight();
            leftText.setLayoutParams(lp);
        }
    }

    public void setSubtitle(String subTitle) {
        centerBottomText.setText(subTitle);
    }

    /**
     * Called for taps on rightText, and on rightImage until a share or device style replaces its
     * listener; empty by default.
     */
    public void onRightClicked(View v) {
    }

    /**
     * Empty hook for the right image of the share and device styles.
     */
    public void onShareClicked(View v) {

    }

    public void setRightText(String text) {
        // Swaps the right image for the text button and widens it if the text needs more than
        // 48dp.
        rightImage.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        fitTextWidth(rightText, text);
    }

    public void setFlags(boolean fullScreen, boolean transparentStatus) {
        // Stores the layout flags and reapplies margins at once, so a style change moves the bar
        // and content immediately.
        this.fullScreen = fullScreen;
        this.transparentStatus = fullScreen;
        this.titleEnabled = transparentStatus;
        updateLayoutMargins();
    }

    // 文字宽度超过48dp时把控件加宽到68dp
    public final void fitTextWidth(final TextView textView, String content) {
        // Example at density 2.0: minWidth is 96 px, so a label measuring 120 px sets the width to
        // 136 px, while one measuring 80 px leaves the width unchanged, meaning a width widened
        // earlier is never shrunk back.
        int minWidth = (int) dpToPx(this, 48);

        ViewGroup.LayoutParams lp = textView.getLayoutParams();

        float textWidth = textView.getPaint().measureText(content);
        if (textWidth > minWidth) {
            lp.width = (int) dpToPx(this, 68);
            textView.setLayoutParams(lp);
        }
    }

    public static float dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        // Returns a float; callers truncate it with an int cast, e.g. 48dp at density 1.5 gives
        // 72.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }
}
