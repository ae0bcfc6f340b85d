package app.sensor.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.device.BaseDevice;
import app.device.DeviceModel;
import app.device.DeviceType;
import app.lab.IdRes;
import app.lab.LabStringIds;
import app.lab.device.DeviceBridge;
import app.lab.device.LabHolder;
import app.lab.entity.BehaviorTagEntity;
import app.device.profile.DeviceInfo;
import d.i.p.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class PreMarkFragmentTest {
    final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    final List<DeviceType> marked = new ArrayList<>();
    final Map<DeviceType, BaseDevice> bound = new EnumMap<>(DeviceType.class);
    boolean bluetooth = true;
    DeviceModel model = DeviceModel.MILI_1S;

    PreMarkFragment open(boolean supportShoes) {
        LabHolder.setInstance((DeviceBridge) Proxy.newProxyInstance(DeviceBridge.class.getClassLoader(),
                new Class<?>[]{DeviceBridge.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isBluetoothEnabled": return bluetooth;
                        case "isBound": return bound.containsKey(args[0]);
                        case "getDevice": return bound.get(args[0]);
                        case "getDeviceModel": return model;
                        case "getDeviceName": return args[0].toString();
                        default: return false;
                    }
                }));
        PreMarkFragment f = PreMarkFragment.newInstance(new BehaviorTagEntity(LabStringIds.action_run, 0, 0, "run", supportShoes, false), false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.setClickListener((view, type) -> marked.add(type));
        return f;
    }

    BaseDevice device() {
        return new BaseDevice(activity, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")) {
            public DeviceInfo getDeviceInfo() {
                return null;
            }

            public boolean isDeviceAvailable() {
                return true;
            }
        };
    }

    void start(PreMarkFragment f) {
        f.getView().findViewById(IdRes.btn_start_mark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chooserOffersTheBoundKindsAndMarksWithTheChosenOne() {
        model = DeviceModel.SHOES_LIGHT;
        bound.put(DeviceType.MILI, device());
        bound.put(DeviceType.SHOES, device());
        start(open(true));
        DeviceChooseFragment chooser = (DeviceChooseFragment) activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        View root = chooser.getView();
        assertEquals(View.VISIBLE, root.findViewById(IdRes.ll_mili).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(IdRes.ll_shoes).getVisibility());
        assertEquals(View.GONE, root.findViewById(IdRes.ll_blue_monkey).getVisibility());
        root.findViewById(IdRes.ll_shoes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of(DeviceType.SHOES), marked);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment"));
    }

    @Test
    public void checksBluetoothBindingAndModelBeforeMarking() {
        Context c = activity;
        PreMarkFragment f = open(true);
        bluetooth = false;
        start(f);
        assertEquals(c.getString(LabStringIds.bluetooth_is_off), ShadowToast.getTextOfLatestToast());
        bluetooth = true;
        start(f);
        assertEquals(c.getString(LabStringIds.lab_unbind_device), ShadowToast.getTextOfLatestToast());
        bound.put(DeviceType.WATCH, device());
        start(f);
        assertEquals(c.getString(LabStringIds.unsupport_device, "WATCH"), ShadowToast.getTextOfLatestToast());
        bound.put(DeviceType.MILI, device());
        start(f);
        assertEquals(c.getString(LabStringIds.unsupport_device, "MILI"), ShadowToast.getTextOfLatestToast());
        model = null;
        start(f);
        assertEquals(List.of(DeviceType.MILI), marked);
    }
}
