/*
 * Builds the body of a dialog from a DialogParams object inside a vertical LinearLayout. setParams
 * stacks up to three parts from top to bottom: an optional title panel, one content area (a
 * caller-supplied view, a choice list, or a text panel with an optional link and checkbox), and a
 * button bar when any button text is set. A click on a button copies that button's prepared
 * Message, which carries its listener, and sends it to a ButtonHandler. It then queues a dismiss
 * message, so the listener runs before the dialog closes. setParams must run first, because every
 * other method reads params, dialog and handler.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.log2.Log2;

import java.lang.ref.WeakReference;

/**
 * Root view of the dialog; its children are added in the order setupView builds them, and that
 * order is the order on screen.
 */
public class DialogView extends LinearLayout {
    /**
     * Button的监听Message
     */
    public Message positiveMessage;
    public Message neutralMessage;
    public Message negativeMessage;
    /**
     * Both are set only by setParams with a non-null params; until then any setup method would
     * fail on params.
     */
    public DialogParams params;
    public DialogInterface dialog;

    public TextView negativeButton; // 负向按钮
    public TextView positiveButton; // 正向按钮
    public TextView neutralButton;  // 中立按钮

    /**
     * A ButtonHandler created in setParams; the click listener and setButtonMessage both post
     * through it, so neither works before setParams.
     */
    public Handler handler;
    public Context context;

    public DialogView(Context context) {
        this(context, null);
    }

    public DialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.context = context;
    }

    /**
     * A null params is ignored, so no views are built. setupView only adds children and never
     * removes them, so each non-null call appends a new set of panels.
     */
    public void setParams(DialogParams params, DialogInterface dialog) {
        if (params != null) {
            this.params = params;
            this.dialog = dialog;
            handler = new ButtonHandler(dialog);
            setupView();
        }
    }

    /**
     * 计算是否有要显示的对话框内容
     */
    public final boolean hasMessage() {
        // params.title is the body text shown in the message TextView, not a heading. The result
        // decides the content title's top margin and whether the scrolling message area is shown.
        return !TextUtils.isEmpty(params.title) || params.showCheckBox || !TextUtils.isEmpty(params.checkBoxText);
    }

    /**
     * 判断是否有自定义内容，且需要在顶部单独显示标题
     */
    public final boolean hasCustomTitle() {
        // The tag goes in a separate top panel only next to a custom view or a choice list; in the
        // plain text panel it is shown as the content title instead.
        return !TextUtils.isEmpty(params.tag) && (params.customView != null || params.choiceParams != null);
    }

    /**
     * 对View进行配置
     */
    public final void setupView() {
        // Title, content and buttons are added in this order, which fixes their top-to-bottom
        // order in the vertical layout.
        if (hasCustomTitle()) {
            View v = inflate(context, LayoutRes.dialog_panel_title, this);
            TextView title = v.findViewById(IdRes.dialog_title);
            title.setText(params.tag);
        }

        setupContent();
        if (hasButtons()) {
            setupButtons();
        }
    }

    /**
     * 对按钮进行设置
     */
    public final void setupButtons() {
        // With this as the root, the panel is attached and the returned view is this layout
        // itself, so findViewById searches the whole dialog view.
        View buttonPanel = inflate(context, LayoutRes.dialog_panel_bottom, this);
        View upDivider = buttonPanel.findViewById(IdRes.dialog_bottom_panel);
        negativeButton = buttonPanel.findViewById(IdRes.dialog_negative_button);
        positiveButton = buttonPanel.findViewById(IdRes.dialog_positive_button);
        neutralButton = buttonPanel.findViewById(IdRes.dialog_neutral_button);

        // Positive or negative text hides the neutral button, and neutral text shows it again
        // later. For example, positive plus neutral leaves the neutral button visible and the
        // divider hidden.
        if (!TextUtils.isEmpty(params.positiveText)) {
            neutralButton.setVisibility(GONE);
            positiveButton.setText(params.positiveText);
            positiveButton.setOnClickListener(buttonClickListener);

            // No Message is passed, so one is built from the listener; a null listener stores a
            // null Message, and a click then only dismisses.
            setButtonMessage(DialogInterface.BUTTON_POSITIVE, params.positiveListener, null);
        }
        if (!TextUtils.isEmpty(params.negativeText)) {
            neutralButton.setVisibility(GONE);
            negativeButton.setText(params.negativeText);
            negativeButton.setOnClickListener(buttonClickListener);

            setButtonMessage(DialogInterface.BUTTON_NEGATIVE, params.negativeListener, null);
        }
        if (!TextUtils.isEmpty(params.neutralText)) {
            neutralButton.setVisibility(VISIBLE);
            upDivider.setVisibility(GONE);
            neutralButton.setText(params.neutralText);
            neutralButton.setOnClickListener(buttonClickListener);

            setButtonMessage(DialogInterface.BUTTON_NEUTRAL, params.neutralListener, null);
        }
    }

    public final void setupContent() {
        if (params.customView != null) {
            // addView throws if the child already has a parent, so a custom view reused from an
            // earlier dialog is detached first.
            if (params.customView.getParent() != null) {
                ((ViewGroup) params.customView.getParent()).removeView(params.customView);
            }
            addView(params.customView);
        } else if (params.choiceParams != null) {
            // The list is built only once and reused if the content is set up again.
            if (listView == null) {
                setupListView();
            }
            Log2.info("DialogView", "choice mode ："+ params.dismissOnTouchOutside);
            // Either dismiss flag gives single choice, where a tap reports and closes. With
            // neither flag set, multiple choice reports each toggle and keeps the dialog open.
            listView.setChoiceMode(params.dismissOnTouchOutside || params.cancelOnBack ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
            if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
                // checkedIndex is pre-selected only in single mode; multiple mode starts with
                // nothing marked here.
                listView.setItemChecked(params.choiceParams.checkedIndex, true);
            }
        } else {
            // With neither title nor tag set, no content panel is added at all.
            if (!TextUtils.isEmpty(params.title) || !TextUtils.isEmpty(params.tag)) {
                // 如果title tag不为空
                // 就去inflate内容区域
                View dialog_view = inflate(context, LayoutRes.dialog_panel_content, null);
                // Height 0 with weight 1 lets the text panel take the vertical space left between
                // the title panel and the buttons.
                dialog_view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                addView(dialog_view);
                TextView contentTitle = dialog_view.findViewById(IdRes.dialog_content_title);
                TextView message = dialog_view.findViewById(IdRes.dialog_message);
                View contentScroll = dialog_view.findViewById(IdRes.dialog_content_scroll);

                LayoutParams lp = (LayoutParams) contentTitle.getLayoutParams();
                // 若有message便不设置margin
                if (hasMessage()) {
                    lp.topMargin = 0;
                } else {
                    lp.topMargin = (int) dpToPx(context, 6);
                }
                contentTitle.setLayoutParams(lp);

                // The tag is hidden here when it already appears in the top panel, or when it is
                // empty.
                if (hasCustomTitle() || TextUtils.isEmpty(params.tag)) {
                    contentTitle.setVisibility(GONE);
                } else {
                    contentTitle.setVisibility(VISIBLE);
                    contentTitle.setText(params.tag);
                }

                lp = (LayoutParams) contentScroll.getLayoutParams();
                // 如果标题可见，将设置较大的上方margin
                if (contentTitle.getVisibility() == VISIBLE) {
                    // The message area sits 16dp below a visible content title, or 6dp below the
                    // top when the title is hidden.
                    lp.topMargin = (int) dpToPx(context, 16);
                } else {
                    lp.topMargin = (int) dpToPx(context, 6);
                }
                contentScroll.setLayoutParams(lp);

                // The scroll area shows only when hasMessage is true; a dialog with just a tag
                // shows the content title alone.
                contentScroll.setVisibility(hasMessage() ? VISIBLE : GONE);

                message.setText(params.title);

                // checkBoxText is made a clickable span; appendLink appends it when it is not
                // already part of the body text.
                if (!TextUtils.isEmpty(params.checkBoxText)) {
                    appendLink(message, params.checkBoxText);
                }
                AppCompatCheckBox checkBox = dialog_view.findViewById(IdRes.dialog_checkbox);
                checkBox.setVisibility(params.showCheckBox ? VISIBLE : GONE);
                if (params.showCheckBox) {
                    checkBox.setChecked(params.checkBoxChecked);
                    // The checkbox label comes from params.message, while the body text above
                    // comes from params.title.
                    checkBox.setText(params.message);
                    checkBox.setOnCheckedChangeListener(params.checkBoxListener);
                }
            }
        }
    }

    public DialogChoiceAdapter adapter;
    public ListView listView;
    public DialogInterface.OnClickListener singleChoiceListener;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;

    /**
     * The listeners are read once at build time, so later changes to params.itemClickListener or
     * multiChoiceListener have no effect on this list. The adapter gets the same two flags that
     * pick the choice mode.
     */
    public final void setupListView(){
        singleChoiceListener = params.itemClickListener;
        multiChoiceListener = params.multiChoiceListener;
        adapter = new DialogChoiceAdapter(context,params.choiceParams, params.dismissOnTouchOutside, params.cancelOnBack);
        listView = new ListView(context);
        LinearLayout.LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(layoutParams);
        listView.setDividerHeight(0);
        addView(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log2.verbose("DialogView","onItemClick: " + position + ",mode:" + listView.getChoiceMode());
                // Single mode reports the tapped position, then dismisses the dialog directly
                // rather than through the handler.
                if (params.dismissOnTouchOutside || params.cancelOnBack) {
                    if (params != null) {
                        if (singleChoiceListener != null) singleChoiceListener.onClick(dialog, position);
                        dialog.dismiss();
                    }

                } else {
                    if (multiChoiceListener != null && params.choiceParams != null) {
                        // ListView updates an item's check state before calling onItemClick, so
                        // isItemChecked reports the state after this tap.
                        multiChoiceListener.onClick(dialog,position,listView.isItemChecked(position));
                        Log2.info("DialogView","setOnItemClickListener: " + position + ",isChecked:" + listView.isItemChecked(position));
                    }
                }
            }
        });
    }

    /**
     * 拼接附带链接的TextView
     */
    public final void appendLink(TextView message, String link) {
        // If the link text already occurs, the span covers its first occurrence. Otherwise ", "
        // plus the link is appended and the span starts after the two separator characters. For
        // example, with "Agree" and "terms" the text becomes "Agree, terms" and the span covers 7
        // to 12.
        int indexOf = message.getText().toString().indexOf(link);
        SpannableString spannableString;
        // 如果offset小于0，说明不包含此link
        if (indexOf < 0) {
            indexOf = message.getText().length() + 2;
            spannableString = new SpannableString(message.getText() + ", " + link);
        } else {
            spannableString = new SpannableString(message.getText());
        }

        spannableString.setSpan(new LinkSpan(), indexOf, (indexOf + link.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it
        // LinkSpan.onClick never fires.
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final OnClickListener buttonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Message m = null;
            if (v == negativeButton && negativeMessage != null) {
                // A Message can be sent only once, so a copy is sent and the stored one stays
                // ready for the next click.
                m = Message.obtain(negativeMessage);
            } else if (v == positiveButton && positiveMessage != null) {
                m = Message.obtain(positiveMessage);
            } else if (v == neutralButton && neutralMessage != null) {
                m = Message.obtain(neutralMessage);
            }

            if (m != null) {
                m.sendToTarget();
            }

            // Post a message so we dismiss after the above handlers are executed
            handler.obtainMessage(1, dialog).sendToTarget();
        }
    };

    public final boolean hasButtons() {
        return !TextUtils.isEmpty(params.positiveText) || !TextUtils.isEmpty(params.negativeText) || !TextUtils.isEmpty(params.neutralText);
    }

    /**
     * An explicit msg is stored as it is; otherwise one is built with what set to the button
     * constant and obj set to the listener. An unknown value of which throws
     * IllegalArgumentException.
     */
    public final void setButtonMessage(int which, DialogInterface.OnClickListener onClickListener, Message msg) {
        if (msg == null && onClickListener != null) {
            msg = handler.obtainMessage(which, onClickListener);
        }

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                negativeMessage = msg;
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                neutralMessage = msg;
                break;

            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * Made with the no-argument Handler constructor, so it handles messages on the looper of the
     * thread that called setParams.
     */
    public static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON{1,2,3} constant
        private static final int MSG_DISMISS_DIALOG = 1;

        /**
         * get() returns null once the dialog has been garbage-collected, and button listeners then
         * receive null as the dialog.
         */
        public WeakReference<DialogInterface> dialogRef; // 弱引用 避免内存泄露

        public ButtonHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    break;

                // Dismiss uses the dialog carried in msg.obj, not the weak reference.
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
            }
        }

    }

    public final float dpToPx(Context context, float dp) {
        // Scales by display density; at density 2.0, 6dp gives 12.0px, and callers truncate the
        // result to int.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

    }

    /**
     * 可点击的链接
     */
    public class LinkSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Forwards link taps to params.contentClickListener, which must be set whenever
            // checkBoxText is set.
            params.contentClickListener.onClick(widget);
        }
    }
}
