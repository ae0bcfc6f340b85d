/*
 * Row view for single-choice dialog lists, inflated with an image, a title, a subtitle, a tips
 * line and a divider. The row keeps no separate checked flag: it counts as checked when the image
 * is visible. Setting the check state also switches the title between the choice colour and
 * black70. bind sets the title with an optional strikethrough prefix, the summary, the tips and an
 * optional colour circle. Empty text hides the summary and tips lines, and the colour circle is
 * created only when first needed.
 */
package app.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.choice.ChoiceItemInfo;
import app.choice.ColorCircleView;

/**
 * 弹窗选择项（单选）
 */
public class SingleChoiceItemView extends FrameLayout implements Checkable {
    public TextView title, subTitle, tips;
    public View divider;
    public Context context;
    public ImageView icon;
    public ColorCircleView colorView;

    public void setSummary(CharSequence summary) {
        if (!TextUtils.isEmpty(summary)) {
            subTitle.setVisibility(VISIBLE);
            subTitle.setText(summary);
        } else {
            subTitle.setVisibility(GONE);
        }
    }

    /**
     * 设置列表项标题tips
     *
     * @param mTips tips内容
     */
    public void setTips(CharSequence mTips) {
        if (!TextUtils.isEmpty(mTips)) {
            tips.setVisibility(VISIBLE);
            tips.setText(mTips);
        } else {
            tips.setVisibility(GONE);
        }
    }

    /**
     * 设置列表项标题 title
     *
     * @param mTitle 标题名称
     */
    public void setTitle(CharSequence mTitle) {
        setTitleStrike(mTitle, 0);
    }

    public void setTitleStrike(CharSequence mTitle, int strikeThroughLength){
        // Unlike the multiple-choice row, an empty title is set as it is, not hidden. A non-zero
        // length must fit within the title, or setSpan throws.
        if (strikeThroughLength != 0) {
            title.setText(mTitle, TextView.BufferType.SPANNABLE);
            Spannable sp = (Spannable) title.getText();
            sp.setSpan(new StrikethroughSpan(), 0, strikeThroughLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            title.setText(mTitle);
        }
    }

    private void setColorRes(int colorValue) {
        // A negative value means no colour; it leaves any circle from an earlier bind unchanged.
        if (colorValue >= 0) {
            if (colorView == null) {
                initColorView();
            }
            colorView.setColor(ContextCompat.getColor(context, colorValue));
        }
    }

    /**
     * 设置列表项分割线状态
     *
     * @param visible 是否显示分割线
     */
    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void initView() {
        inflate(context, LayoutRes.dialog_single_choice, this);

        icon = findViewById(IdRes.dialog_image);
        title = findViewById(IdRes.dialog_title);
        subTitle = findViewById(IdRes.dialog_sub_title);
        tips = findViewById(IdRes.dialog_tips_tv);
        divider = findViewById(IdRes.dialog_divider);
    }

    public final void initColorView() {
        if (colorView == null) {
            // The circle is a square of dialog_color_size, placed at the end and centred
            // vertically, inset by the common item padding.
            colorView = new ColorCircleView(context);
            int width = getResources().getDimensionPixelSize(DimenRes.dialog_color_size);
            LayoutParams linearLp = new LayoutParams(width, width);
            linearLp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            linearLp.setMarginEnd(context.getResources().getDimensionPixelSize(DimenRes.common_item_padding));
            colorView.setLayoutParams(linearLp);
            addView(colorView);
        }
    }

    public SingleChoiceItemView(Context context) {
        this(context, null);
    }

    public SingleChoiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    public boolean isChecked() {
        // Checked state is read from the image's visibility, so setChecked and toggle only need to
        // change that visibility.
        return icon.getVisibility() == VISIBLE;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            icon.setVisibility(VISIBLE);
            // The title is recoloured in both branches, so a recycled row never keeps the colour
            // from its previous state.
            title.setTextColor(ContextCompat.getColor(context, ColorRes.dialog_choice_color));
        } else {
            icon.setVisibility(GONE);
            title.setTextColor(ContextCompat.getColor(context, ColorRes.black70));
        }
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    public void bind(ChoiceItemInfo choiceItemInfo){
        // bind leaves the checked state alone; the list sets it separately.
        setTitleStrike(choiceItemInfo.title, choiceItemInfo.strikeThroughLength);
        setSummary(choiceItemInfo.summary);
        setTips(choiceItemInfo.tips);
        setColorRes(choiceItemInfo.color);
    }
}
