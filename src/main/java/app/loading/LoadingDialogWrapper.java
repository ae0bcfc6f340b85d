/*
 * Wraps a themed Dialog that holds a LoadingView animation and a message TextView, and drives it
 * through show, then success or fail, then an automatic dismiss. success and fail set the message,
 * switch the animation to its result state, and store a delay and a DismissListener. When the
 * animation reports its end, the listener's onBeforeDismiss runs. Unless the delay is negative, a
 * posted task then dismisses the dialog, calls onAfterDismiss and resets the animation. Any
 * dismissal of the dialog stops the animation through its dismiss listener.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.normezo.android.design.dialog.loading.LoadingView;

public class LoadingDialogWrapper {
    /**
     * The animation-end callback reads this when it fires, so it sees the listener stored by the
     * latest success, fail or setListener call.
     */
    public DismissListener listener;
    public LoadingView loadingView;
    public Dialog dialog;
    public ShowCallback showCallback;
    /**
     * Milliseconds between the animation's end and the automatic dismissal. It stays 0 until
     * success or fail sets it, and at 0 the dismissal is posted with no delay.
     */
    public int duration;
    public TextView messageView;

    public LoadingDialogWrapper(Context context) {
        dialog = new Dialog(context, StyleRes.LoadingDialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the animation however the dialog is dismissed, including through cancel.
                if (loadingView != null)
                    loadingView.stop();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (showCallback != null) {
                    showCallback.onShown();
                }
            }
        });
        View contentView = View.inflate(context, LayoutRes.loading_dialog_layout_dialog, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            // Stretches the dialog window to the full width, with a height that fits the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        loadingView = dialog.findViewById(ViewIds.loading);
        // The animation starts here at construction, before the dialog is shown; show() starts it
        // again.
        loadingView.start();
        loadingView.setOnAnimEndListener(new LoadingView.OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                if (listener != null) {
                    listener.onBeforeDismiss(LoadingDialogWrapper.this);
                }
                // a negative duration keeps the dialog open after the animation
                if (duration < 0) {
                    return;
                }
                loadingView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (listener != null) {
                            listener.onAfterDismiss(LoadingDialogWrapper.this);
                        }
                        loadingView.reset();
                    }
                }, duration);
            }
        });
        messageView = dialog.findViewById(ViewIds.message);
    }

    public void success(CharSequence message) {
        success(message, null);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void fail(CharSequence message) {
        fail(message, null);
    }

    public void show() {
        loadingView.start();
        dialog.show();
    }

    public void success(CharSequence message, DismissListener listener) {
        // The default delay after the result animation is 800 ms, for both success and fail.
        success(message, 800, listener);
    }

    public void fail(CharSequence message, DismissListener extraDismissListener) {
        fail(message, 800, extraDismissListener);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void success(CharSequence message, int duration, DismissListener listener) {
        // A null or empty message leaves the current text in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        loadingView.showSuccess();
        // Duration and listener are stored after the animation is switched, and they are read only
        // when the animation-end callback fires.
        this.duration = duration;
        setListener(listener);
    }

    public void fail(CharSequence message, int duration, DismissListener listener) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        loadingView.showFailure();
        this.duration = duration;
        setListener(listener);
    }

    public void dismiss() {
        loadingView.stop();
        // Dismisses only while the dialog is showing. An IllegalArgumentException from dismiss is
        // printed and swallowed rather than passed on.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public void hide() {
        // hide() keeps the dialog and does not fire the dismiss listener, so the animation is not
        // stopped.
        dialog.hide();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public static LoadingDialogWrapper show(Context context, CharSequence message, int duration) {
        LoadingDialogWrapper wrapper = new LoadingDialogWrapper(context);
        // The constructor has already started the animation, so only the dialog is shown here. A
        // null or empty message keeps the layout's text.
        wrapper.dialog.show();
        if (!TextUtils.isEmpty(message)) {
            wrapper.setMessage(message);
        }
        return wrapper;
    }

    public static LoadingDialogWrapper show(Context context) {
        return show(context, null, 0);
    }

    public static LoadingDialogWrapper show(Context context, CharSequence message) {
        return show(context, message, 0);
    }

    public final void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public interface ShowCallback {

        void onShown();
    }

    public interface DismissListener {

        void onBeforeDismiss(LoadingDialogWrapper loadingDialogWrapper);

        void onAfterDismiss(LoadingDialogWrapper loadingDialogWrapper);
    }
}
