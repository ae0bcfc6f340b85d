/*
 * Row view for multiple-choice dialog lists, with a title, a checkbox and a divider inflated from
 * a layout. The Checkable methods delegate to the checkbox, so a ListView that sets an item's
 * check state sets the box directly. bind applies a ChoiceItemInfo in five steps: the title with
 * an optional strikethrough prefix, an optional tinted icon, the checked state, the enabled state
 * and the checkbox style. The icon view is created lazily the first time an icon id is given.
 * Showing or hiding the icon moves the title's start margin to make room or take the space back.
 */
package app.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.choice.ChoiceItemInfo;

/**
 * 弹窗选择项（多选）
 */
public class MultiChoiceItemView extends RelativeLayout implements Checkable {
    public TextView title;
    public CheckBox checkBox;
    /**
     * Null until setIconAndTint first receives a positive resource id.
     */
    public ImageView icon;
    public View divider;
    public Context context;

    /**
     * 设置分割线是否显示
     *
     * @param visible 是否显示分割线
     */
    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置列表项标题 title
     *
     * @param mTitle 标题名称
     */
    public void setTitle(CharSequence mTitle) {
        setTitleStrike(mTitle, 0);
    }

    /**
     * strikeThroughLength counts characters from the start; for "Old price" with 3, only "Old" is
     * struck. It must not exceed the title length, or setSpan throws. An empty title hides the
     * view and ignores the length.
     */
    public void setTitleStrike(CharSequence mTitle, int strikeThroughLength) {
        if (!TextUtils.isEmpty(mTitle)) {
            title.setVisibility(VISIBLE);
            if (strikeThroughLength != 0) {
                title.setText(mTitle, TextView.BufferType.SPANNABLE);
                Spannable sp = (Spannable) title.getText();
                sp.setSpan(new StrikethroughSpan(), 0, strikeThroughLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                title.setText(mTitle);
            }
        } else {
            title.setVisibility(GONE);
        }
    }

    private void setCheckboxStyle(int checkboxStyle) {
        // Only style 1 changes the checkbox drawable; any other value leaves the current one in
        // place.
        if (checkboxStyle == 1){
            checkBox.setButtonDrawable(ContextCompat.getDrawable(context, DrawableRes.red_checkbox));
        }
    }

    /**
     * 设置icon以及颜色色调
     *
     * @param imgResId 图片的ResID
     * @param tintId   图片色调的ColorID
     */
    public void setIconAndTint(int imgResId, int tintId) {
        // A positive id means an icon is wanted; zero or a negative value hides any existing icon.
        if (imgResId > 0) {
            if (icon == null) {
                initIcon();
            }
            if (icon.getVisibility() != VISIBLE) {
                icon.setVisibility(VISIBLE);
                // A newly created icon is already visible and initIcon has set the margin, so this
                // branch only runs when a hidden icon is shown again.
                setTitleMarginStart(DimenRes.dialog_multi_choice_title_start_margin);
            }
            icon.setBackgroundResource(imgResId);
        } else {
            if (icon != null){
                icon.setVisibility(GONE);
                setTitleMarginStart(DimenRes.common_item_padding);
            }
        }
        // A tint id of -1 means no tint; a hidden or absent icon is never tinted.
        if (icon == null || icon.getVisibility() != VISIBLE || tintId == -1)
            return;

        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views using the same resource.
        Drawable drawable = icon.getBackground().mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintId));
        // SRC_IN keeps the image's shape and replaces its colour with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        icon.setBackground(drawable);
    }

    /**
     * 设置复选框是否可使用
     */
    public void setCheckboxEnable(boolean enable) {
        checkBox.setEnabled(enable);
    }

    public final void initView() {
        inflate(context, LayoutRes.dialog_multi_choice, this);

        title = findViewById(IdRes.dialog_title);
        checkBox = findViewById(IdRes.dialog_checkbox);
        divider = findViewById(IdRes.dialog_divider);
    }

    public final void initIcon() {
        // The icon is aligned to the parent's start with the common item padding, and the title is
        // pushed past it.
        icon = new ImageView(context);
        LayoutParams iconLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        iconLayout.addRule(RelativeLayout.ALIGN_PARENT_START);
        iconLayout.setMarginStart(context.getResources().getDimensionPixelSize(DimenRes.common_item_padding));
        icon.setLayoutParams(iconLayout);
        addView(icon);
        setTitleMarginStart(DimenRes.dialog_multi_choice_title_start_margin);
    }

    private void setTitleMarginStart(int id) {
        // Converts a dimension resource to pixels and applies it as the title's start margin on
        // its existing layout params.
        int marginStart = context.getResources().getDimensionPixelSize(id);
        LayoutParams titleLayout = ((LayoutParams) title.getLayoutParams());
        titleLayout.setMarginStart(marginStart);
    }

    public MultiChoiceItemView(Context context) {
        this(context, null);
    }

    public MultiChoiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiChoiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initView runs in every constructor, so title, checkBox and divider are never null after
        // construction.
        initView();
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }

    public void bind(ChoiceItemInfo choiceItemInfo) {
        // Each call resets all five properties, so a recycled row shows only the new item's data.
        setTitleStrike(choiceItemInfo.title, choiceItemInfo.strikeThroughLength);
        setIconAndTint(choiceItemInfo.icon, choiceItemInfo.iconTintColor);
        setChecked(choiceItemInfo.checked);
        setCheckboxEnable(choiceItemInfo.checkboxEnable);
        setCheckboxStyle(choiceItemInfo.checkboxStyle);
    }

}
