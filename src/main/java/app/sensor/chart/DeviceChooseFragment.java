/*
 * Offers a picker over the mili, shoes and other device types, showing only rows whose type is
 * bound and hiding shoes when the IS_SUPPORT_SHOES argument is false. A tap highlights the chosen
 * row and, if a listener is set, schedules a callback 500 ms later that dismisses the dialog and
 * reports the type. onViewCreated has to run before any tap reaches updateSelection, because it
 * fills the view fields that updateSelection writes to.
 */
package app.sensor.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.device.DeviceType;
import app.lab.ColorRes;
import app.lab.IdRes;
import app.lab.LayoutRes;
import app.lab.device.LabHolder;

public class DeviceChooseFragment extends BaseDialogFragment {
    public DeviceSelectListener selectListener;
    /**
     * Holds the single delayed dismiss-and-report action, so a newer tap can cancel the earlier
     * one before it fires.
     */
    private Runnable pendingSelection;
    public ImageView miliIcon;
    public ImageView shoesIcon;
    public ImageView otherIcon;
    public TextView miliLabel;
    public TextView shoesLabel;
    public TextView otherLabel;

    @Override
    public boolean usesInnerPadding() {
        return false;
    }

    @Override
    public View createContentView() {
        return View.inflate(getContext(), LayoutRes.fragment_device_choose, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        miliIcon = view.findViewById(IdRes.imv_device_type_mili);
        shoesIcon = view.findViewById(IdRes.imv_device_type_shoes);
        otherIcon = view.findViewById(IdRes.imv_device_type_other);

        miliLabel = view.findViewById(IdRes.tx_device_type_mili);
        shoesLabel = view.findViewById(IdRes.tx_device_type_shoes);
        otherLabel = view.findViewById(IdRes.tx_device_type_other);
        miliLabel.setText(LabHolder.getInstance().getDeviceName(DeviceType.MILI));
        shoesLabel.setText(LabHolder.getInstance().getDeviceName(DeviceType.SHOES));
        otherLabel.setText(LabHolder.getInstance().getDeviceName(DeviceType.OTHER));

        View miliLayout = view.findViewById(IdRes.ll_mili);
        View shoesLayout = view.findViewById(IdRes.ll_shoes);
        View otherLayout = view.findViewById(IdRes.ll_blue_monkey);

        miliLayout.setOnClickListener(v -> updateSelection(v.getContext(), DeviceType.MILI));
        shoesLayout.setOnClickListener(v -> updateSelection(v.getContext(), DeviceType.SHOES));
        otherLayout.setOnClickListener(v -> updateSelection(v.getContext(), DeviceType.OTHER));

        Bundle bundle = getArguments();
        // Stays true both when no arguments exist and when the key is absent, so shoes are hidden
        // only by an explicit false.
        boolean isSupportShoes = true;
        if (bundle != null) {
            isSupportShoes = bundle.getBoolean("IS_SUPPORT_SHOES", true);
        }

        boolean miliBound = LabHolder.getInstance().isBound(DeviceType.MILI);
        boolean shoesBound = LabHolder.getInstance().isBound(DeviceType.SHOES);
        boolean otherBound = LabHolder.getInstance().isBound(DeviceType.OTHER);
        // GONE removes a row and its click target completely, so a bound shoes device is still
        // hidden when the caller passed IS_SUPPORT_SHOES as false.
        miliLayout.setVisibility(miliBound ? View.VISIBLE : View.GONE);
        shoesLayout.setVisibility(shoesBound && isSupportShoes ? View.VISIBLE : View.GONE);
        otherLayout.setVisibility(otherBound ? View.VISIBLE : View.GONE);
    }

    /**
     * Highlights just the chosen type: its label gets the selected color and its icon turns
     * VISIBLE, while the other two go gray with INVISIBLE icons that keep their space, so the rows
     * do not shift. A type outside the three leaves the views as they were but still schedules the
     * callback.
     */
    public final void updateSelection(Context context, DeviceType chosenType) {
        if (chosenType == DeviceType.MILI) {
            miliLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_device_selected));
            shoesLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_title_gray));
            otherLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_title_gray));
            miliIcon.setVisibility(View.VISIBLE);
            shoesIcon.setVisibility(View.INVISIBLE);
            otherIcon.setVisibility(View.INVISIBLE);
        } else if (chosenType == DeviceType.SHOES) {
            miliLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_title_gray));
            shoesLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_device_selected));
            otherLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_title_gray));
            miliIcon.setVisibility(View.INVISIBLE);
            shoesIcon.setVisibility(View.VISIBLE);
            otherIcon.setVisibility(View.INVISIBLE);
        } else if (chosenType == DeviceType.OTHER) {
            miliLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_title_gray));
            shoesLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_title_gray));
            otherLabel.setTextColor(ContextCompat.getColor(context, ColorRes.lab_device_selected));
            miliIcon.setVisibility(View.INVISIBLE);
            shoesIcon.setVisibility(View.INVISIBLE);
            otherIcon.setVisibility(View.VISIBLE);
        }
        if (selectListener != null) {
            // Cancels any earlier pending action, so quick taps report only the last one; tapping
            // MILI and then SHOES 200 ms later delivers SHOES once.
            miliLabel.removeCallbacks(pendingSelection);
            pendingSelection = () -> {
                dismiss();
                selectListener.onDeviceSelected(chosenType);
            };
            // Posting on a view runs the action on the UI thread after the highlight has been
            // visible briefly; the same view is used by removeCallbacks above to find it.
            miliLabel.postDelayed(pendingSelection, 500);
        }
    }

    public void setSelectListener(DeviceSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Called after dismiss(), with the type the user picked last.
     */
    public interface DeviceSelectListener {
        void onDeviceSelected(DeviceType deviceType);
    }
}
