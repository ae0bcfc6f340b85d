/*
 * Hosts the start-marking button for one behavior tag and decides which bound device the marking
 * uses. newInstance passes the tag entity and an auto-start flag as arguments, and onViewCreated
 * reads them, possibly starting marking at once for the sleep tag. startMarking checks Bluetooth
 * and the bound devices, gets a status for each from getDeviceStatus, then shows a toast, marks
 * one device directly, or opens DeviceChooseFragment. The MarkClickListener is reached only
 * through handleMarkResult, and only for status 1.
 */
package app.sensor.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.device.BaseDevice;
import app.device.DeviceModel;
import app.device.DeviceType;
import app.lab.IdRes;
import app.lab.LabStringIds;
import app.lab.LayoutRes;
import app.lab.device.LabHolder;
import app.lab.entity.BehaviorTagEntity;
import app.toast.ToastHelper;

public class PreMarkFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled from the arguments in onViewCreated; startMarking and the mark helpers dereference
     * it, so marking needs a view created with arguments present.
     */
    public BehaviorTagEntity tagEntity;
    public MarkClickListener clickListener;

    /**
     * tagWhenDeviceReady makes onViewCreated start marking right away, but only for the tag whose
     * behavior key is sleep.
     */
    public static PreMarkFragment newInstance(BehaviorTagEntity entity, boolean tagWhenDeviceReady) {
        PreMarkFragment fragment = new PreMarkFragment();
        Bundle args = new Bundle();
        args.putSerializable("behavior.tag.entity.key", entity);
        args.putBoolean("behavior.auto.sleep.tag.key", tagWhenDeviceReady);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == IdRes.btn_start_mark) {
            startMarking(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_pre_mark, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppCompatImageView imgMark = view.findViewById(IdRes.btn_start_mark);
        imgMark.setOnClickListener(this);
        TextView txDesc = view.findViewById(IdRes.tx_action_desc);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tagEntity = (BehaviorTagEntity) bundle.getSerializable("behavior.tag.entity.key");
            if (bundle.getBoolean("behavior.auto.sleep.tag.key", false)) {
                if ("sleep".equals(tagEntity.getBehaviorKey())) {
                    startMarking(imgMark);
                }
            }
            if (tagEntity.isUseDominantHand()) {
                // For dominant-hand tags the extra tip goes on a new line after the layout's text;
                // %n inserts the platform line separator.
                txDesc.setText(String.format("%s%n%s", txDesc.getText(), getResources().getString(LabStringIds.tagging_tip_extra)));
            }
            // Runs after the dominant-hand step, so for the nmea tag this text replaces anything
            // set above.
            if ("nmea".equals(tagEntity.getBehaviorKey())) {
                txDesc.setText(LabStringIds.tagging_nmea_tip);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public final void startMarking(View view) {
        final boolean hasMili = LabHolder.getInstance().isBound(DeviceType.MILI);
        final boolean hasShoes = LabHolder.getInstance().isBound(DeviceType.SHOES);
        final boolean hasWeight = LabHolder.getInstance().isBound(DeviceType.WEIGHT);
        final boolean hasWatch = LabHolder.getInstance().isBound(DeviceType.WATCH);
        final boolean hasOther = LabHolder.getInstance().isBound(DeviceType.OTHER);
        final boolean hasEarbuds = LabHolder.getInstance().isBound(DeviceType.EARBUD);

        // Bluetooth being off stops marking before any device is checked, the earbud tag included.
        if (!LabHolder.getInstance().isBluetoothEnabled()) {
            ToastHelper.showToast(getContext(), getString(LabStringIds.bluetooth_is_off));
            return;
        }
        // The earbud_sleep tag depends only on the earbuds and returns here; other bound devices
        // are never considered for it.
        if ("earbud_sleep".equals(tagEntity.getBehaviorKey())) {
            if (!hasEarbuds) {
                showUnsupportedDevice(LabHolder.getInstance().getDeviceName(DeviceType.EARBUD));
            } else {
                int eStatus = getDeviceStatus(DeviceType.EARBUD);
                handleMarkResult(eStatus, view, DeviceType.EARBUD);
            }
            return;
        }

        // With none of mili, shoes or other bound, a bound watch is named first, then the WEIGHT
        // device, and only with neither is the unbound toast shown.
        if (!hasMili && !hasShoes && !hasOther) {
            if (hasWatch) {
                showUnsupportedDevice(LabHolder.getInstance().getDeviceName(DeviceType.WATCH));
            } else if (hasWeight) {
                showUnsupportedDevice(LabHolder.getInstance().getDeviceName(DeviceType.WEIGHT));
            } else {
                ToastHelper.showToast(getContext(), getString(LabStringIds.lab_unbind_device));
            }
            return;
        }
        // In child mode only SHOES_CHILD counts as excluded; otherwise both SHOES_MARS and
        // SHOES_CHILD give -1.
        int shoesStatus = LabHolder.getInstance().isChildMode() ?
                getDeviceStatus(DeviceType.SHOES, DeviceModel.SHOES_CHILD)
                : getDeviceStatus(DeviceType.SHOES, DeviceModel.SHOES_MARS, DeviceModel.SHOES_CHILD);
        int miliStatus = getDeviceStatus(DeviceType.MILI, DeviceModel.MILI_1S);
        int otherStatus = getDeviceStatus(DeviceType.OTHER);

        // These checks reject a sole device whose model is excluded; for example, with only a
        // SHOES_MARS shoe bound outside child mode, shoesStatus is -1 and the unsupported toast
        // names the shoes. OTHER passes no excluded models, so otherStatus is never -1.
        if (shoesStatus == -1 && !hasMili && !hasOther) {
            showUnsupportedDevice(LabHolder.getInstance().getDeviceName(DeviceType.SHOES));
            return;
        }
        if (miliStatus == -1 && !hasShoes && !hasOther) {
            showUnsupportedDevice(LabHolder.getInstance().getDeviceName(DeviceType.MILI));
            return;
        }
        if (otherStatus == -1 && !hasMili && !hasShoes) {
            showUnsupportedDevice(LabHolder.getInstance().getDeviceName(DeviceType.OTHER));
            return;
        }
        // One bound device is marked directly; with two or more, all statuses being 0 gives the
        // connect-failed toast, and otherwise the choice depends on shoes support.
        if (hasMili && !hasShoes && !hasOther) {
            markMili(miliStatus, view);
        } else if (hasShoes && !hasMili && !hasOther) {
            markShoes(shoesStatus, view);
        } else if (hasOther && !hasMili && !hasShoes) {
            markOther(otherStatus, view);
        } else if (miliStatus == 0 && shoesStatus == 0 && otherStatus == 0) {
            ToastHelper.showToast(getContext(), LabStringIds.device_connect_failed);
        } else {
            // Without shoes support the shoes option is dropped: mili and shoes bound marks mili
            // directly, while mili and other both bound opens the chooser, whose shoes row is
            // hidden through IS_SUPPORT_SHOES.
            if (!tagEntity.isSupportShoes()) {
                if (hasMili && !hasOther) {
                    markMili(miliStatus, view);
                } else if (hasOther && !hasMili) {
                    markOther(otherStatus, view);
                } else if (hasMili && hasOther) {
                    showDeviceChooser(view, miliStatus, shoesStatus, otherStatus);
                }
            } else {
                showDeviceChooser(view, miliStatus, shoesStatus, otherStatus);
            }
        }
    }

    public final void markMili(int miliStatus, View view) {
        handleMarkResult(miliStatus, view, DeviceType.MILI);
    }

    public final void markOther(int otherStatus, View view) {
        handleMarkResult(otherStatus, view, DeviceType.OTHER);
    }

    public final void markShoes(int shoesStatus, View view) {
        if (!tagEntity.isSupportShoes()) {
            ToastHelper.showToast(getContext(), LabStringIds.unsupport_shoes_marking);
        } else {
            handleMarkResult(shoesStatus, view, DeviceType.SHOES);
        }
    }

    /**
     * The statuses are captured when the chooser opens and are not read again after the pick.
     */
    public final void showDeviceChooser(View view, int miliStatus, int shoesStatus, int otherStatus) {
        DeviceChooseFragment chooser = new DeviceChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SUPPORT_SHOES", tagEntity.isSupportShoes());
        chooser.setArguments(bundle);
        chooser.setSelectListener(type -> {
            if (type == DeviceType.MILI) {
                markMili(miliStatus, view);
            }else if (type == DeviceType.SHOES) {
                markShoes(shoesStatus, view);
            }else if (type == DeviceType.OTHER) {
                markOther(otherStatus, view);
            }
        });
        chooser.setCancelable(true);
        chooser.show(getParentFragmentManager());
    }

    public final void showUnsupportedDevice(String deviceName) {
        ToastHelper.showToast(getContext(), getString(LabStringIds.unsupport_device, deviceName));
    }

    // -1: excluded model, 1: device available, 0: not bound or not available
    public final int getDeviceStatus(DeviceType type, DeviceModel... exceptModels) {
        BaseDevice device = LabHolder.getInstance().getDevice(type);
        if (device != null) {
            DeviceModel model = LabHolder.getInstance().getDeviceModel(type);
            // A match in exceptModels returns -1 before availability is checked, so an excluded
            // model counts as unsupported even when connected; an empty list never matches.
            for (DeviceModel ex : exceptModels) {
                if (model == ex) {
                    return -1;
                }
            }
            // A present but unavailable device falls through to 0, the same result as no device.
            if (device.isDeviceAvailable()) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Any status other than -1 and 1 shows the connect-failed toast; without a listener, status 1
     * has no visible effect.
     */
    public final void handleMarkResult(int status, View view, DeviceType type) {
        if (status == -1) {
            showUnsupportedDevice(LabHolder.getInstance().getDeviceName(type));
        } else if (status == 1) {
            if (clickListener != null) {
                clickListener.onMarkClick(view, type);
            }
        } else {
            ToastHelper.showToast(getContext(), LabStringIds.device_connect_failed);
        }
    }

    public void setClickListener(MarkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MarkClickListener {
        void onMarkClick(View view, DeviceType deviceType);
    }
}
