/*
 * Collects an alert dialog's texts, button listeners, cancelable flag and dismiss callback into
 * one DialogParams through the chained Builder, then wraps that object in a fragment via build()
 * or show(). The fragment keeps a reference to the builder's DialogParams, not a copy. When
 * BaseDialogFragment.onViewCreated asks for content, the fragment hands the params to a
 * DialogView. It applies the cancelable flag once the activity is created and forwards dismissal
 * to the stored listener. On destroy it nulls the three button listeners on that shared object.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * 封装了BaseDialog的基础样式。
 */
public class AlertDialogFragment extends BaseDialogFragment implements DialogInterface {
    /**
     * Set only through setParams. onDestroy(), onActivityCreated() and onDismiss()
     * allow null.
     */
    public DialogParams params;

    public static AlertDialogFragment newInstance(DialogParams dialogParams) {
        return createInstance(dialogParams);
    }

    public static AlertDialogFragment createInstance(DialogParams params) {
        AlertDialogFragment alertDialog = new AlertDialogFragment();
        // Stores the reference as given, so later changes made through the same Builder still
        // reach this fragment.
        alertDialog.setParams(params);
        return alertDialog;
    }

    public void setParams(DialogParams params) {
        this.params = params;
    }

    /**
     * Because Builder.build() hands every fragment the same DialogParams, clearing the listeners
     * here also removes them for the builder and for any other fragment built from it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (params == null) {
            return;
        }
        if (params.positiveListener != null) {
            params.positiveListener = null;
        }
        if (params.negativeListener != null) {
            params.negativeListener = null;
        }
        if (params.neutralListener != null) {
            params.neutralListener = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the builder's cancelable flag to setCancelable(). When params is unset, the inherited setting
        // stays.
        if (params != null) {
            setCancelable(params.cancelable);
        }
    }

    @Override
    public void cancel() {

    }

    /**
     * BaseDialogFragment.onViewCreated calls this and wraps the result. DialogView receives this
     * fragment as the DialogInterface, along with the params that may still be null.
     */
    @Override
    public View createContentView() {
        DialogView v = new DialogView(getContext());
        v.setParams(params, this);
        return v;
    }

    /**
     * super first runs BaseDialogFragment's onDismissListener with the system dialog. The
     * builder's listener then gets this fragment as its DialogInterface.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (params != null && params.dismissListener != null) {
            params.dismissListener.onDismiss(this);
        }
    }

    /**
     * Returning true makes onViewCreated place the DialogView inside the background container.
     * With the base defaults, usesDefaultPadding() is false and both paddings are 0, so the
     * panel's padding stays as inflated.
     */
    @Override
    public boolean usesInnerPadding() {
        return true;
    }

    /**
     * Parallel arrays indexed by item position, read by DialogChoiceAdapter.loadParams. An array
     * that is null or shorter than the title list gives that adapter's default for the missing
     * positions.
     */
    public static class ChoiceParams {
        public String[] items;
        public String[] subtitles;
        public boolean[] checkedItems;
        public boolean[] visibleItems;
        public boolean[] enabledItems;
        public int[] iconIds;
        public int[] secondaryIconIds;
        public int[] valueTypes;
        public int[] ids;
        public int checkedIndex;
        public int choiceType;

        public int itemsResId;
        public int subtitlesResId;

        public SparseArray<String> sparseTexts;
    }

    /**
     * Every setter writes into the single DialogParams created in the constructor and returns this
     * for chaining. Resource ids are resolved through the context at the moment the setter is
     * called.
     */
    public static class Builder {
        public Context context;
        public DialogParams params;

        public Builder(Context context) {
            this.context = context;
            params = new DialogParams();
        }

        /**
         * DialogView shows params.tag as the title and params.title as the message.
         */
        public Builder setTitle(String title) {
            params.tag = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            params.tag = context.getString(titleId);
            return this;
        }

        public Builder setMessage(String message) {
            params.title = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            params.title = context.getString(messageId);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            params.positiveText = context.getString(textId);
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            params.negativeText = context.getString(textId);
            params.negativeListener = listener;
            return this;
        }

        /**
         * Only a resource-id form exists for the neutral button. It fills the same text and
         * listener fields as the other buttons.
         */
        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            params.neutralText = context.getString(textId);
            params.neutralListener = listener;
            return this;
        }

        /**
         * Writes the same field as setTitle, so whichever of the two is called last decides both
         * the shown title and the default fragment tag.
         */
        public Builder setTag(int tagId) {
            params.tag = context.getString(tagId);
            return this;
        }

        /**
         * BaseDialogFragment.show adds the fragment only when it is not yet added, and swallows
         * transaction errors.
         */
        public AlertDialogFragment show(FragmentManager fm, String tag) {
            AlertDialogFragment dialog = build();
            dialog.show(fm, tag);
            return dialog;
        }

        public AlertDialogFragment show(FragmentManager fm) {
            // A null or empty tag falls back to the fixed name. For example, if neither setTitle nor
            // setTag is called the tag is "AlertDialogFragment".
            String tag = params.tag;
            if (TextUtils.isEmpty(tag)) {
                tag = "AlertDialogFragment";
            }
            return show(fm, tag);
        }

        /**
         * Each call returns a new fragment, but every fragment shares this builder's DialogParams.
         */
        public AlertDialogFragment build() {
            AlertDialogFragment alertDialog = AlertDialogFragment.newInstance(params);
            return alertDialog;
        }

        /**
         * 设置触摸屏幕外面或者按back键的时候，弹窗是否可取消。
         */
        public Builder setCancelable(boolean cancelable) {
            // The flag is only read in the fragment's onActivityCreated. If it is never called,
            // params.cancelable keeps Java's default of false.
            params.cancelable = cancelable;
            return this;
        }

        /**
         * 设置弹窗被关闭时的回调。
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            // Stored as params.dismissListener and invoked from AlertDialogFragment.onDismiss,
            // after BaseDialogFragment's own onDismissListener.
            params.dismissListener = onDismissListener;
            return this;
        }
    }
}
