/*
 * Shows a bottom-anchored dialog with two linked wheels, where the second wheel's list depends on
 * the item chosen on the first. Builder packs titles, the cancel text colour, both option levels
 * and the starting indices into the fragment arguments. onCreateDialog reads them back into fields
 * and then binds the views. When the first wheel stops scrolling, the second wheel's adapter is
 * rebuilt from options2 and its position is clamped. Both buttons pass the two wheel positions to
 * the optional listener and then dismiss.
 */
package app.lab.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.widget.wheel.OnWheelScrollListener;

import com.normezo.widget.wheelview.WheelView;

import app.lab.DrawableRes;
import app.lab.IdRes;
import app.lab.LayoutRes;

import java.util.ArrayList;

public class TemperaturePickerDialog extends DialogFragment {

    /**
     * Filled by readArguments from the bundle that Builder.build writes; bindViews reads these
     * fields, so readArguments has to run first.
     */
    public String title;
    public String leftTitle = "";
    /**
     * A colour resource id passed to ContextCompat.getColor, not a colour value; 0 keeps the
     * layout's colour for the cancel text.
     */
    public int leftTextColor = 0;
    public String rightTitle = "";
    public ArrayList<String> options1 = new ArrayList<>();
    /**
     * Holds one list per entry of options1: options2.get(i) is what the second wheel shows while
     * the first wheel sits on item i.
     */
    public ArrayList<ArrayList<String>> options2 = new ArrayList<>();
    public int options1Index = 0;
    public int options2Index = 0;

    public OnPickerClickListener listener;

    /**
     * Replaced each time the first wheel stops scrolling, since WheelItemAdapter keeps no data set
     * observers and a new list needs a new adapter.
     */
    public WheelItemAdapter rightAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View dialogView = inflater.inflate(LayoutRes.lab_picker_dialog_fragment, null, false);
        // readArguments runs before bindViews because the views are filled from the fields it
        // sets.
        readArguments();
        bindViews(dialogView);
        builder.setView(dialogView);
        return builder.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Show the dialog at the bottom on a transparent background
        if (getDialog() == null) return;
        // The window exists only once the dialog has been created, so both null checks return
        // early instead of styling it.
        Window mWindow = getDialog().getWindow();
        if (mWindow == null) return;
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(mParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments every field keeps its initial value, such as the empty option lists
        // and index 0.
        if (arguments == null) return;
        // These keys must match the ones in Builder.build exactly; a missing string or int key
        // falls back to the default given here.
        title = arguments.getString("lab.picker.title.key", "");
        leftTitle = arguments.getString("lab.picker.left.title.key", "");
        leftTextColor = arguments.getInt("lab.picker.left.text.color", 0);
        rightTitle = arguments.getString("lab.picker.right.title.key", "");
        options1 = arguments.getStringArrayList("lab.picker.options.1.items.key");
        options2 = (ArrayList<ArrayList<String>>) arguments.getSerializable("lab.picker.options.2.items.key");
        options1Index = arguments.getInt("lab.picker.options.1.current.items.key", 0);
        options2Index = arguments.getInt("lab.picker.options.2.current.items.key", 0);
    }

    public final void bindViews(View dialogView) {
        AppCompatTextView dialog_picker_title_tv = (AppCompatTextView) dialogView.findViewById(IdRes.lab_dialog_picker_title);
        AppCompatTextView temperature_cancel = (AppCompatTextView) dialogView.findViewById(IdRes.lab_temperature_cancel);
        AppCompatTextView temperature_ok = (AppCompatTextView) dialogView.findViewById(IdRes.lab_temperature_ok);

        WheelView temperature_wheelView1 = (WheelView) dialogView.findViewById(IdRes.lab_temperature_wheelview_1);
        WheelView temperature_wheelView2 = (WheelView) dialogView.findViewById(IdRes.lab_temperature_wheelview_2);

        // Both buttons report each wheel's real current item and dismiss whether or not a
        // listener is set.
        temperature_cancel.setOnClickListener(view -> {
            if (listener != null)
                listener.onCancel(temperature_wheelView1.getRealCurrentItem(), temperature_wheelView2.getRealCurrentItem());
            dismissAllowingStateLoss();
        });

        temperature_ok.setOnClickListener(view -> {
            if (listener != null)
                listener.onConfirm(temperature_wheelView1.getRealCurrentItem(), temperature_wheelView2.getRealCurrentItem());
            dismissAllowingStateLoss();
        });

        if (!TextUtils.isEmpty(title))
            dialog_picker_title_tv.setText(title);

        if (!TextUtils.isEmpty(leftTitle))
            temperature_cancel.setText(leftTitle);

        // Resource ids are positive, so a value above 0 marks a colour set through
        // setLeftTextColor.
        if (leftTextColor > 0 && getContext() != null)
            temperature_cancel.setTextColor(ContextCompat.getColor(getContext(), leftTextColor));

        if (!TextUtils.isEmpty(rightTitle))
            temperature_ok.setText(rightTitle);

        final WheelItemAdapter adapter1 = new WheelItemAdapter(getContext(), options1, temperature_wheelView1);
        // With three visible rows, the selected row has one neighbour above and one below.
        temperature_wheelView1.setVisibleItems(3);
        temperature_wheelView2.setVisibleItems(3);
        temperature_wheelView1.setWheelBackground(DrawableRes.lab_wheel_custom_2);
        temperature_wheelView2.setWheelBackground(DrawableRes.lab_wheel_custom_2);
        temperature_wheelView1.setViewAdapter(adapter1);
        // With no second-level options the second wheel gets no adapter; otherwise options1Index
        // must be a valid index into options2, since it picks the starting list.
        if (options2.size() > 0) {
            rightAdapter = new WheelItemAdapter(getContext(), options2.get(options1Index), temperature_wheelView2);
            temperature_wheelView2.setViewAdapter(rightAdapter);
        }
        temperature_wheelView1.setCurrentItem(options1Index);
        // options2Index is a position in the list chosen by options1Index, not in options2 itself.
        temperature_wheelView2.setCurrentItem(options2Index);
        temperature_wheelView1.addScrollingListener(new OnWheelScrollListener() {
            // Reload the second wheel with the options of the item chosen on the first one
            @Override
            public void onScrollingFinished(WheelView wheelView) {
                // The first wheel's real current item selects which second-level list to load, and
                // the second wheel keeps its old position across the swap.
                rightAdapter = new WheelItemAdapter(getContext(), options2.get(wheelView.getRealCurrentItem()), temperature_wheelView2);
                temperature_wheelView2.setViewAdapter(rightAdapter);

                // Clamps the second wheel into the new list: if it sat on item 7 and the new list
                // has 5 entries, then 7 + 1 > 5 and it moves to item 4. A position inside the new
                // range is left alone.
                if (temperature_wheelView2.getRealCurrentItem() + 1 > rightAdapter.getCount())
                    temperature_wheelView2.setCurrentItem(rightAdapter.getCount() - 1);
            }

            @Override
            public void onScrollingStarted(WheelView wheelView) {
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions from super.show are printed and swallowed, so the caller gets no error.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(OnPickerClickListener mOnPickerClickListener) {
        // Only one listener is kept, and a later call replaces it; with null, both buttons only
        // dismiss.
        listener = mOnPickerClickListener;
    }


    /**
     * When options2 is not empty, pos2 indexes the list chosen by pos1, so
     * options2.get(pos1).get(pos2) is the picked entry.
     */
    public interface OnPickerClickListener {
        void onCancel(int pos1, int pos2);

        void onConfirm(int pos1, int pos2);
    }


    /**
     * Collects the dialog options and packs them into the fragment's arguments, so they are
     * restored together with the fragment; each setter returns this for chaining.
     */
    public static class Builder {

        public String title = "";
        public String leftTitle = "";
        public String rightTitle = "";
        public ArrayList<String> options1 = new ArrayList<>();
        public ArrayList<ArrayList<String>> options2 = new ArrayList<>();
        public int index1 = 0;
        public int index2 = 0;
        /**
         * Has the same meaning as the dialog field: a colour resource id, with 0 meaning none.
         */
        public int leftTextColor = 0;

        public Builder setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
            return this;
        }

        public Builder setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLeftTextColor(int color) {
            leftTextColor = color;
            return this;
        }


        public Builder setOptions2(ArrayList<ArrayList<String>> options2) {
            this.options2 = options2;
            return this;
        }

        public Builder setIndex2(int index2) {
            this.index2 = index2;
            return this;
        }

        public Builder setOptions1(ArrayList<String> options1) {
            this.options1 = options1;
            return this;
        }

        public Builder setIndex1(int index1) {
            this.index1 = index1;
            return this;
        }

        /**
         * Writes every field under the keys that readArguments reads, and index1 and index2 become
         * the wheels' starting positions. The listener is not part of the bundle and must be set
         * with setListener on the returned dialog.
         */
        public TemperaturePickerDialog build() {
            TemperaturePickerDialog mFragment = new TemperaturePickerDialog();
            final Bundle bundle = new Bundle();
            bundle.putString("lab.picker.title.key", title);
            bundle.putString("lab.picker.left.title.key", leftTitle);
            bundle.putInt("lab.picker.left.text.color", leftTextColor);
            bundle.putString("lab.picker.right.title.key", rightTitle);
            bundle.putStringArrayList("lab.picker.options.1.items.key", options1);
            bundle.putSerializable("lab.picker.options.2.items.key", options2);
            bundle.putInt("lab.picker.options.1.current.items.key", index1);
            bundle.putInt("lab.picker.options.2.current.items.key", index2);
            mFragment.setArguments(bundle);
            return mFragment;
        }
    }
}
