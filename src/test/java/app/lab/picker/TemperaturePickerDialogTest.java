package app.lab.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.normezo.widget.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.lab.IdRes;
import app.lab.R;
import app.lab.option.LabOptions;
import d.i.p.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class TemperaturePickerDialogTest {
    @Test
    public void picksUnitAndValueAndReportsThem() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TemperaturePickerDialog dialog = new TemperaturePickerDialog.Builder()
                .setTitle("Body temperature").setLeftTitle("Continue").setRightTitle("Done")
                .setLeftTextColor(R.color.lab_temperature_black)
                .setOptions1(LabOptions.getTemperatureUnits()).setOptions2(LabOptions.getTemperatureValues())
                .build();
        List<String> picked = new ArrayList<>();
        dialog.setListener(new TemperaturePickerDialog.OnPickerClickListener() {
            @Override
            public void onCancel(int pos1, int pos2) {
                picked.add("cancel");
            }

            @Override
            public void onConfirm(int pos1, int pos2) {
                picked.add(pos1 + " " + pos2);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "lab.temperature.picker.dialog");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Body temperature", text(dialog, IdRes.lab_dialog_picker_title));
        WheelView units = dialog.getDialog().findViewById(IdRes.lab_temperature_wheelview_1);
        WheelView values = dialog.getDialog().findViewById(IdRes.lab_temperature_wheelview_2);
        assertEquals("℃", ((TextView) units.getChildAt(1)).getText().toString());
        values.setCurrentItem(15);
        assertEquals("36.5", ((TextView) values.getChildAt(1)).getText().toString());
        assertEquals(activity.getColor(R.color.lab_temperature_red), ((TextView) values.getChildAt(1)).getCurrentTextColor());

        units.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 100, 0));
        units.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 0, 0));
        units.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5, 0, 0));
        assertEquals("℉", ((TextView) units.getChildAt(1)).getText().toString());
        assertEquals("97.7", ((TextView) values.getChildAt(1)).getText().toString());

        dialog.getDialog().findViewById(IdRes.lab_temperature_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1 15"), picked);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("lab.temperature.picker.dialog"));
    }

    @Test
    public void valuesRunFrom35To42InTenthsWithFahrenheitBeside() {
        List<ArrayList<String>> values = LabOptions.getTemperatureValues();
        assertEquals(71, values.get(0).size());
        assertEquals("35.0", values.get(0).get(0));
        assertEquals("42.0", values.get(0).get(70));
        assertEquals("95.0", values.get(1).get(0));
        assertEquals("107.6", values.get(1).get(70));
    }

    private static String text(TemperaturePickerDialog dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
