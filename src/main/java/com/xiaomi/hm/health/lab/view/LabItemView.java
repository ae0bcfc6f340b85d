/*
 * Builds a horizontal row of a title, which takes all the spare width, and a Switch, and passes
 * each change of the switch on with a flag that tells taps apart from setChecked.
 */
package com.xiaomi.hm.health.lab.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: its android:text as the title and an on/off switch. The listener hears whether
 * a change came from the user's tap (isClick) or from setChecked.
 */
public class LabItemView extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(LabItemView view, boolean isChecked, boolean isClick);
    }

    public final TextView title;
    public final Switch toggle;
    public OnCheckedChangeListener listener;
    public boolean settingByCode;

    public LabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only android:text is read from the XML attributes; the array is recycled once the title
        // holds the text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title = new TextView(context);
        title.setText(a.getText(0));
        a.recycle();
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        toggle = new Switch(context);
        addView(toggle);
        toggle.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(this, isChecked, !settingByCode);
            }
        });
    }

    public void setChecked(boolean checked) {
        // The flag is raised only while toggle.setChecked runs, so the callback it fires
        // synchronously reports isClick false; setting the state the switch already has fires no
        // callback.
        settingByCode = true;
        toggle.setChecked(checked);
        settingByCode = false;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
