/*
 * Row view for single-choice dialog lists, using a different layout from the other single-choice
 * row and having no tips line. Checked state is stored only as the image's visibility. The title
 * is recoloured on a check change only when tintTitle is true. setTitleStrike always sets the
 * title as spannable text, and bind sets the title, the summary and an optional colour circle
 * drawn at the end of the row.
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
public class SingleChoiceNewItemView extends FrameLayout implements Checkable {
    public TextView title, subTitle;
    public View divider;
    public Context context;
    public ImageView icon;
    public ColorCircleView colorView;
    /**
     * When false, setChecked leaves the title in its layout colour.
     */
    public boolean tintTitle = false;

    public void setSummary(CharSequence summary) {
        if (!TextUtils.isEmpty(summary)) {
            subTitle.setVisibility(VISIBLE);
            subTitle.setText(summary);
        } else {
            subTitle.setVisibility(GONE);
        }
    }

    public void setTitleStrike(CharSequence mTitle, int strikeThroughLength){
        // The span is always applied; a length of 0 gives an empty span and plain-looking text. A
        // length longer than the title makes setSpan throw.
        title.setText(mTitle, TextView.BufferType.SPANNABLE);
        Spannable sp = (Spannable) title.getText();
        sp.setSpan(new StrikethroughSpan(), 0, strikeThroughLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setColorRes(int colorValue) {
        // Only non-negative values are used as a colour resource; a negative value leaves any
        // earlier circle untouched.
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
        inflate(context, LayoutRes.dialog_single_choice_new, this);

        icon = findViewById(IdRes.dialog_image);
        title = findViewById(IdRes.dialog_title);
        subTitle = findViewById(IdRes.dialog_sub_title);
        divider = findViewById(IdRes.dialog_divider);
    }

    public final void initColorView() {
        if (colorView == null) {
            colorView = new ColorCircleView(context);
            int width = getResources().getDimensionPixelSize(DimenRes.dialog_color_size);
            LayoutParams linearLp = new LayoutParams(width, width);
            linearLp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            linearLp.setMarginEnd(context.getResources().getDimensionPixelSize(DimenRes.common_item_padding));
            colorView.setLayoutParams(linearLp);
            addView(colorView);
        }
    }

    public SingleChoiceNewItemView(Context context) {
        this(context, null);
    }

    public SingleChoiceNewItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceNewItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    public boolean isChecked() {
        return icon.getVisibility() == VISIBLE;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
        // The title colour follows the check state only when tintTitle is true.
        if (tintTitle) {
            int color = checked ? ContextCompat.getColor(context, ColorRes.dialog_choice_color)
                    : ContextCompat.getColor(context, ColorRes.black70);
            title.setTextColor(color);
        }
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    public void bind(ChoiceItemInfo choiceItemInfo){
        // There is no tips view here, so any tips in the ChoiceItemInfo are not shown.
        setTitleStrike(choiceItemInfo.title, choiceItemInfo.strikeThroughLength);
        setSummary(choiceItemInfo.summary);
        setColorRes(choiceItemInfo.color);
    }
}
