/*
 * Base for dialogs drawn as a full-width panel, anchored to the bottom unless gravity is changed.
 * onCreateView inflates an empty panel, and onViewCreated fills it with the subclass's
 * createContentView(). That content either goes inside a background FrameLayout with optional dp
 * padding, or straight into the panel with its padding cleared. onStart then makes the window
 * background transparent and writes gravity, full width and wrap or full height into the window.
 * show() adds the fragment through a transaction, and both dismiss paths act only while the dialog
 * is actually showing.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log2.Log2;

/**
 * 弹窗基类，默认从底部显示。
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Called after the framework's own onDismiss handling, with the dialog the framework passes
     * in.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public DialogInterface.OnCancelListener onCancelListener;

    /**
     * Written into the window attributes in onStart(). Subclasses change it before then to move the
     * panel.
     */
    public int gravity = Gravity.BOTTOM;

    /**
     * Read in onStart: true makes the window MATCH_PARENT tall, false makes it WRAP_CONTENT.
     */
    public boolean isFullHeight() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout_* attributes of the panel's root are ignored.
        // onViewCreated fills the panel later.
        return inflater.inflate(LayoutRes.dialog_panel, null);
    }

    /**
     * Only calls super. AlertDialogFragment overrides this to apply its cancelable flag.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Converts via dipToPixels and truncates toward zero. For example, 3 dp at density 1.5 gives
     * 4.5, which becomes 4 px.
     */
    public final int dpToPx(int dp) {
        return (int) dipToPixels(getContext(), dp);
    }

    /**
     * Both dismiss variants end in the framework's dismissAllowingStateLoss, so neither throws
     * after state is saved. When the fragment is not added, is already being removed, or has no
     * showing dialog, the call does nothing, which makes repeated calls harmless.
     */
    @Override
    public void dismiss() {
        if (isAdded() && !isRemoving() && getDialog() != null && getDialog().isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isAdded() && !isRemoving() && getDialog() != null && getDialog().isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * When true, createContainer puts DrawableRes.dialog_bg behind the content. onStart makes the
     * window itself transparent, so this drawable is the visible panel background.
     */
    public boolean usesDialogBackground() {
        return true;
    }

    public abstract boolean usesInnerPadding();

    /**
     * 是否使用默认边距
     */
    public boolean usesDefaultPadding() {
        return false;
    }

    /**
     * Both paddings are in dp and are read only when usesInnerPadding() is true and
     * usesDefaultPadding() is false. At least one of them must be above 0 for either to apply.
     */
    public int getHorizontalPadding() {
        return 0;
    }

    public int getVerticalPadding() {
        return 0;
    }

    /**
     * 构造弹窗的内容View
     */
    public abstract View createContentView();

    /**
     * The -1 values are MATCH_PARENT for both width and height.
     */
    public final ViewGroup createContainer() {
        ViewGroup v = new FrameLayout(getContext());
        if (usesDialogBackground()) {
            v.setBackground(ContextCompat.getDrawable(getContext(), DrawableRes.dialog_bg));
        }
        v.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return v;
    }

    public boolean isShowingDialog() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void show(FragmentManager fm) {
        show(fm, "BaseDialogFragment");
    }

    /**
     * Adds with commit(), so the fragment appears asynchronously and isAdded() may still be false
     * right after this returns.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        // Nothing is added when isAdded() is already true. Any exception from the transaction is logged
        // and swallowed, so showing never throws to the caller.
        try {
            if (!isAdded()) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            }
        } catch (Exception e) {
            Log2.wtf("BaseDialogFragment", "BaseDialogFragment show Exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * When createContentView returns null, the panel stays empty.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View contentView = createContentView();
        if (contentView == null) {
            return;
        }
        final ViewGroup parent = (ViewGroup) view;
        if (usesInnerPadding()) {
            // Default padding is 16 dp on left, right and bottom and 0 on top, because the bottom
            // reuses horizontalPadding. At density 2 that is 32 px on three sides and 0 on top.
            if (usesDefaultPadding()) {
                int horizontalPadding = dpToPx(16);
                int verticalPadding = dpToPx(0);
                parent.setPadding(horizontalPadding, verticalPadding, horizontalPadding, horizontalPadding);
            } else {
                // When both values are 0, the panel keeps whatever padding the inflated layout
                // had.
                if (getHorizontalPadding() > 0 || getVerticalPadding() > 0) {
                    int horizontalPadding = getHorizontalPadding();
                    int verticalPadding = getVerticalPadding();
                    parent.setPadding(dpToPx(horizontalPadding), dpToPx(verticalPadding), dpToPx(horizontalPadding),dpToPx(verticalPadding));
                }
            }
            ViewGroup container = createContainer();
            container.addView(contentView);
            parent.addView(container);
        } else {
            // Content added without a container gets no padding and no dialog background.
            parent.setPadding(0, 0, 0, 0);
            parent.addView(contentView);
        }
    }

    public final float dipToPixels(Context context, float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Runs on every start, so window attributes are reapplied after the fragment returns to the
     * foreground. Changes to gravity take effect at the next start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window w = getDialog().getWindow();
        if (w != null) {
            // Clears the window's own background so only the panel and its container draw.
            w.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = w.getAttributes();
            params.gravity = gravity;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (isFullHeight()) {
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            w.setAttributes(params);
        }
    }
}
