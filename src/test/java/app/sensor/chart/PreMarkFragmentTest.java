/*
 * Opens the lab home, turns the default Bluetooth adapter off and starts a run. It expects the
 * bluetooth_is_off toast and the home page still in front.
 */
package app.sensor.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.behavior.tagging.TaggingRunTest;
import app.lab.LabHomeTest;
import app.lab.LabStringIds;

/** The pre-mark page's start as the lab home shows it (its other answers: LabHomeTest, TaggingRunTest). */
@RunWith(RobolectricTestRunner.class)
public class PreMarkFragmentTest {
    @Test
    public void withBluetoothOffTheStartAsksForItThoughTheBandIsReady() throws Exception {
        TaggingRunTest lab = new TaggingRunTest();
        lab.open();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        LabHomeTest.start(lab.dart, lab.home, "run");
        assertEquals(lab.home.getString(LabStringIds.bluetooth_is_off), ShadowToast.getTextOfLatestToast());
        // front() reports the page on top, so this shows no other page was opened.
        assertEquals(lab.home, lab.dart.front());
    }
}
