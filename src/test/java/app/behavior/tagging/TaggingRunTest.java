package app.behavior.tagging;

import static app.sensor.data.SensorDataProfileTest.packet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.URL;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.braretro.model.HttpResponse;
import net.ellazo.callback.WebCallback;
import net.ellazo.web.WebResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.behavior.tagging2.BehaviorTagManager;
import app.behavior.tagging2.BehaviorTaggingHelper;
import app.behavior.tagging2.TagPreferences;
import app.behavior.tagging2.TaggingFileUtils;
import app.cache.AppStorage;
import app.device.peer.DataPeer;
import app.device.peer.HeldBand;
import app.devicesync.LabNativePluginTest;
import app.dialog.AlertDialogFragment;
import app.health.dao.TrainingRecord;
import app.lab.IdRes;
import app.lab.LabHomeTest;
import app.lab.R;
import app.lab.TagHistoryTest;
import app.lab.entity.ItemBatch;
import app.lab.entity.SensorRecord;
import app.lab.option.LabOptions;
import app.lab.picker.TemperaturePickerDialog;
import app.server.LocalServer;
import com.normezo.app.DartSide;
import com.normezo.app.MainApplication;
import com.normezo.app.Start;
import com.normezo.widget.wheelview.WheelView;
import com.xiaomi.hm.health.lab.activity.BehaviorTagsHistoryActivity;
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity;
import com.xiaomi.hm.health.lab.activity.EarbudBehaviorTaggingActivity;
import com.xiaomi.hm.health.lab.activity.MonkeyBehaviorTaggingActivity;
import com.xiaomi.hm.health.lab.activity.ShoesBehaviorTaggingActivity;
import de.greenrobot.event.EventBus;

/**
 * Tagging runs on the band the program holds, started from the lab home's cards and their pre-mark
 * page's start as the user starts them, with the samples the band streams; then on the shoe, the other
 * device and the earbuds, each on its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaggingRunTest {
    final HeldBand band = new HeldBand("AA:BB:CC:DD:EE:21");
    public DartSide dart;
    public BehaviorsActivity home;

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The sensor data of the device the program holds. */
    DataPeer data;

    /** The lab home of user u7, the program holding the band, connected. */
    public void open() throws Exception {
        open(band.data, "MILI");
    }

    /** The lab home of user u7, the program holding the device of this kind whose sensor data is this, connected. */
    void open(DataPeer data, String kind) throws Exception {
        this.data = data;
        data.sensor(2, null);
        dart = DartSide.connected(data.peer.device.getAddress(), kind);
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u7", "appToken", "t7"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u7", "deviceName", "Band"), 5000);
        home = (BehaviorsActivity) dart.front();
    }

    /** A run from the behaviour's card and its start, past the countdown, with these packets streamed and written. */
    BaseBehaviorTaggingActivity run(String key, byte[]... packets) throws Exception {
        LabHomeTest.start(dart, home, key);
        BaseBehaviorTaggingActivity run = (BaseBehaviorTaggingActivity) dart.front();
        idleFor(4000);
        assertTrue(run.timerRunning);
        data.stream(packets);
        for (int i = 0; i < 300 && !written(run); i++) Thread.sleep(10);
        Thread.sleep(1100); // the next write of the streams
        assertTrue(written(run));
        return run;
    }

    static boolean written(BaseBehaviorTaggingActivity run) {
        List<SensorRecord> records = run.labAction.getSensorRecords();
        try {
            return records != null && records.stream().allMatch(r -> r.getFileName() != null && AppStorage.getLabFile(r.getFileName()).exists());
        } catch (java.util.ConcurrentModificationException stillAdding) {
            return false;
        }
    }

    /** Holds the pause ring after this much more of the run. */
    static void stop(BaseBehaviorTaggingActivity run, long ms) {
        idleFor(ms);
        run.pauseProgressBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idleFor(1500);
    }

    /** Finish, then the dialog's button (positive or not). */
    void finish(BaseBehaviorTaggingActivity run, boolean positive) throws InterruptedException {
        run.finishMarkButton.performClick();
        answer(run, positive);
    }

    /** The dialog that comes up next. */
    AlertDialogFragment dialog(BaseBehaviorTaggingActivity run) throws InterruptedException {
        AlertDialogFragment dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            dart.idle();
            for (Fragment f : run.getSupportFragmentManager().getFragments()) if (f instanceof AlertDialogFragment) dialog = (AlertDialogFragment) f;
            Thread.sleep(20);
        }
        assertNotNull(dialog);
        return dialog;
    }

    /** Answers the dialog that comes up next. */
    void answer(BaseBehaviorTaggingActivity run, boolean positive) throws InterruptedException {
        dialog(run).getDialog().findViewById(positive ? app.dialog.IdRes.dialog_positive_button : app.dialog.IdRes.dialog_negative_button).performClick();
    }

    void waitFinished(BaseBehaviorTaggingActivity run) throws InterruptedException {
        for (int i = 0; i < 300 && !run.isFinishing(); i++) {
            dart.idle();
            idleFor(100);
            Thread.sleep(10);
        }
        dart.idle();
        assertTrue(run.isFinishing());
    }

    /** The entries of the zip put on the server, each with its text. */
    static List<String> uploaded(String zip) throws Exception {
        LocalServer server = LocalServer.start(null);
        String put = server.received.stream().map(r -> r.get("")).filter(r -> r.startsWith("PUT /files/") && r.endsWith(zip)).findFirst().get();
        List<String> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new URL(server.baseUrl() + put.substring(5)).openStream())) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                in.transferTo(text);
                entries.add(e.getName() + "\n" + text);
            }
        }
        return entries;
    }

    /** The tag counts the server keeps for the user, as the program reads them back. */
    static JSONObject tagCounts(DartSide dart) throws Exception {
        String[] data = new String[1];
        new BehaviorTagManager().requestTagCount(new WebCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
            }

            @Override
            public void handleResponse(WebResponse web, HttpResponse response) {
                data[0] = web.data;
            }
        });
        TagHistoryTest.waitFor(dart, () -> data[0] != null);
        return new JSONObject(new JSONObject(data[0]).getJSONObject("properties").optString("normezo.mifit.user.behaviortagscount", "{}"));
    }

    @Test
    public void aRunIsChartedWrittenZippedAndUploadedWithTheUsersCounts() throws Exception {
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        // nothing has filled the tag map, as in a fresh process (the map is static: clear an earlier test's)
        BehaviorTaggingHelper.actionIdByTag.clear();
        open();
        BaseBehaviorTaggingActivity run = run("run", packet(0, 0, 1, 2, 3), packet(1, 0, 100, 120), packet(0, 1, 4, 5, -6));

        // the charts hold the G-sensor and PPG samples and show them when the title's box opens them
        assertEquals("[1.0, 2.0, 3.0] [4.0, 5.0, -6.0]", charted(run.chartFragment.gsensorChart.samples));
        assertEquals("[100.0] [120.0]", charted(run.chartFragment.ppgChart.samples));
        run.titleCheckBox.setChecked(true);
        idleFor(500);
        assertEquals(View.VISIBLE, run.chartContainer.getVisibility());
        assertEquals(View.VISIBLE, run.chartFragment.gsensorContainer.getVisibility());
        assertEquals(View.VISIBLE, run.chartFragment.ppgContainer.getVisibility());
        // data past 10 s counts the run
        idleFor(10000);
        data.stream(packet(0, 2, 4, 5, 6));
        TagHistoryTest.waitFor(dart, () -> BehaviorTaggingHelper.getBehaviorCount(run, "run") == 1);

        List<String> events = new CopyOnWriteArrayList<>();
        MainApplication.Companion.getTracker().eventSink = e -> events.add(e.eventId + " " + e.type);
        stop(run, 1000);
        assertEquals(List.of("DataCollection_Break cnt"), events); // the run's break, with the chart open
        finish(run, true);
        waitFinished(run);
        assertEquals(Integer.valueOf(3), run.labActionData.getStatus());
        assertEquals("SN-21", run.labAction.serialNumber);
        assertEquals(2, run.labActionData.getItems().size());
        List<String> zip = uploaded(run.labActionData.getExtra());
        assertEquals(2, zip.size());
        assertTrue(zip.toString(), zip.get(0).startsWith("25_acc_u7_run_") && zip.get(0).contains("x,y,z,t\r\n1,2,3,"));
        assertTrue(zip.toString(), zip.get(1).startsWith("25_ppg_u7_run_") && zip.get(1).contains("PPG,t\r\n100,"));
        // the server keeps the user's counts the upload reported
        for (int i = 0; i < 50 && tagCounts(dart).optInt("run") != 1; i++) Thread.sleep(20);
        assertEquals(1, tagCounts(dart).getInt("run"));
    }

    static String charted(List<float[]> samples) {
        List<String> out = new ArrayList<>();
        for (float[] s : samples) out.add(Arrays.toString(s));
        return String.join(" ", out);
    }

    @Test
    public void theScreenShowsTheConnectionDartReportsShortRunsAreDroppedAndBigZipsOnMobileDataWaitForWifi() throws Exception {
        open();
        BaseBehaviorTaggingActivity run = run("sit", packet(0, 0, 1, 2, 3));
        // the screen shows the connection Dart reports
        dart.call("goToNativeLab", "subscribeConnectStatus", 2, 1000);
        assertEquals(View.VISIBLE, run.deviceStatusText.getVisibility());
        dart.call("goToNativeLab", "subscribeConnectStatus", 1, 1000);
        assertEquals(View.INVISIBLE, run.deviceStatusText.getVisibility());
        // 10 s or less: the finish dialog warns, and the files go
        File acc = AppStorage.getLabFile(run.labAction.getSensorRecords().get(0).getFileName());
        assertTrue(acc.exists());
        stop(run, 2000);
        run.finishMarkButton.performClick();
        AlertDialogFragment warning = dialog(run);
        assertEquals(run.getString(R.string.is_tagging_finish), ((TextView) warning.getDialog().findViewById(app.dialog.IdRes.dialog_content_title)).getText().toString());
        assertEquals(run.getString(R.string.tagging_time_too_short), ((TextView) warning.getDialog().findViewById(app.dialog.IdRes.dialog_message)).getText().toString());
        assertFalse(warning.isCancelable());
        warning.getDialog().findViewById(app.dialog.IdRes.dialog_positive_button).performClick();
        waitFinished(run);
        assertFalse(acc.exists());
        assertEquals(Integer.valueOf(-2), run.labActionData.getStatus());

        // on mobile data a zip over 512,000 bytes asks first; "on Wi-Fi" keeps it
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_CELLULAR);
        run = run("walk", packet(0, 0, 1, 2, 3));
        byte[] noise = new byte[600_000];
        new Random(1).nextBytes(noise);
        Files.write(AppStorage.getLabFile(run.labAction.getSensorRecords().get(0).getFileName()).toPath(), noise, StandardOpenOption.APPEND);
        stop(run, 11000);
        finish(run, true);
        answer(run, false);
        waitFinished(run);
        assertEquals(Integer.valueOf(0), run.labActionData.getStatus());
        assertTrue(AppStorage.getLabFile(run.labActionData.getExtra()).length() > 512_000);
    }

    /** The lists of the history's fetches, as they come (the screen's own list may lose a row to a delete without a fetch). */
    public static class Fetched {
        final List<List<TrainingRecord>> lists = new CopyOnWriteArrayList<>();

        public void onEventMainThread(ItemBatch batch) {
            if (batch.getCount() == 1) lists.add(batch.getItems());
        }
    }

    /** A walk on the band finished offline: the failure shows, the zip stays and the history opens with the run kept here. */
    public BehaviorTagsHistoryActivity keptOffline() throws Exception {
        open();
        BaseBehaviorTaggingActivity run = run("walk", packet(0, 0, 1, 2, 3));
        stop(run, 11000);
        finish(run, true);
        waitFinished(run);
        assertTrue(AppStorage.getLabFile(run.labActionData.getExtra()).exists());
        BehaviorTagsHistoryActivity history = (BehaviorTagsHistoryActivity) dart.front();
        assertEquals(Long.valueOf(run.labAction.getLabActionId()), history.records.get(0).getLabActionId());
        return history;
    }

    @Test
    public void anOfflineRunIsUploadedFromTheHistorysIconThenListedFromTheServerAndDeletedThere() throws Exception {
        BehaviorTagsHistoryActivity history = keptOffline();
        TrainingRecord kept = history.records.get(0);
        File zip = AppStorage.getLabFile(kept.getExtra());

        // its upload icon sends it once online
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        ListView list = history.findViewById(R.id.lab_history_list);
        list.getAdapter().getView(0, null, list).findViewById(IdRes.imv_upload).performClick();
        Long start = kept.getCreatedTime();
        TagHistoryTest.waitFor(dart, () -> history.records.stream().anyMatch(r -> start.equals(r.getCreatedTime()) && r.getLabActionId() == null));
        // now listed from the server, and no longer as a local row
        assertTrue(history.records.stream().noneMatch(r -> r.getLabActionId() != null));
        assertFalse(zip.exists());
        TrainingRecord listed = history.records.stream().filter(r -> start.equals(r.getCreatedTime())).findFirst().get();
        assertEquals("walk", listed.getContent());
        assertEquals(kept.deviceId, listed.getNote());
        // the signed GET carries its nonce and time once: logging the request as curl leaves it as it is
        String get = LocalServer.start(null).received.stream().map(r -> r.get("")).filter(r -> r.startsWith("GET /legacy/users/u7/sensorData")).findFirst().get();
        assertEquals(get, 2, Pattern.compile("[?&][rt]=").matcher(get).results().count());

        // a long press deletes it on the server: the dialog goes, and the history fetched after no longer has it
        list.getAdapter().getView(history.records.indexOf(listed), null, list).findViewById(IdRes.ll_lab).performLongClick();
        dart.idle();
        AlertDialogFragment dialog = (AlertDialogFragment) history.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        dialog.getDialog().findViewById(app.dialog.IdRes.dialog_positive_button).performClick();
        List<Map<String, String>> received = LocalServer.start(null).received;
        TagHistoryTest.waitFor(dart, () -> !dialog.isAdded() && received.stream().anyMatch(r -> r.get("").startsWith("DELETE /users/u7/sensorData/devices/" + listed.getNote() + "/startBehaviorTime/" + start)));
        Fetched fetched = new Fetched();
        EventBus.getDefault().register(fetched);
        history.manager.fetchTagHistory("u7", BehaviorTagsHistoryActivity.PAGE_SIZE, 0L, false);
        TagHistoryTest.waitFor(dart, () -> fetched.lists.stream().anyMatch(runs -> runs.stream().noneMatch(r -> start.equals(r.getCreatedTime()))));
        EventBus.getDefault().unregister(fetched);
    }

    @Test
    public void temperatureFromItsCardAsksTheValueAndNmeaUploadsAtOnce() throws Exception {
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        open();
        // the card's run shows the method and body part kept from the last temperature run
        TagPreferences.setTemperatureOptions(1, 2);
        BaseBehaviorTaggingActivity run = run("temperature", packet(0, 0, 1, 2, 3));
        assertEquals(home.getString(R.string.lab_temperature_select_content, LabOptions.getTemperatureNames(home).get(1), LabOptions.getItemNames(home).get(1).get(2)),
                ((TextView) run.findViewById(R.id.lab_tagging_temperature_select)).getText().toString());
        stop(run, 1000);
        // the picker's unit dragged to Fahrenheit lists the values in it; the one picked is kept in Celsius
        Dialog picker = ((TemperaturePickerDialog) run.getSupportFragmentManager().findFragmentByTag("lab.temperature.picker.dialog")).getDialog();
        WheelView units = picker.findViewById(IdRes.lab_temperature_wheelview_1);
        units.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 100, 0));
        units.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 0, 0));
        units.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5, 0, 0));
        WheelView values = picker.findViewById(IdRes.lab_temperature_wheelview_2);
        values.setCurrentItem(20);
        assertEquals("℉ 98.6", ((TextView) units.getChildAt(1)).getText() + " " + ((TextView) values.getChildAt(1)).getText());
        picker.findViewById(IdRes.lab_temperature_ok).performClick();
        waitFinished(run);
        assertEquals(37.0f, TagPreferences.getTemperatureOption(), 0f);
        assertEquals(Integer.valueOf(3), run.labActionData.getStatus());

        byte[] nmea = "xx$GPGGA,1\r\n".getBytes(StandardCharsets.US_ASCII);
        nmea[0] = 3;
        run = run("nmea", nmea);
        assertEquals(home.getString(R.string.lab_long_press_end), run.longPressTip.getText().toString());
        idleFor(100);
        assertEquals("[$GPGGA,1]", run.chartFragment.nmeaLogAdapter.getData().toString());
        stop(run, 1000);
        waitFinished(run);
        List<String> zip = uploaded(run.labActionData.getExtra());
        assertTrue(zip.toString(), zip.get(0).startsWith("100_gps_u7_nmea_") && zip.get(0).endsWith("\n$GPGGA,1\r\n"));

        // a kept method that is no longer listed: the temperature file keeps its samples
        File kept = new File(home.getCacheDir(), "temperature.txt");
        Files.write(kept.toPath(), "36.5".getBytes(StandardCharsets.US_ASCII));
        TagPreferences.setTemperatureOptions(99, 0);
        TaggingFileUtils.rewriteWithMetadata(kept);
        assertEquals("36.5", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.US_ASCII));
    }

    /** A run from the card's start on the device of this kind: its own screen, its samples written, finished and uploaded. */
    void ranOnItsScreen(String kind, String key, Class<?> screen) throws Exception {
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        open(Start.device(kind, "AA:BB:CC:DD:EE:01"), kind);
        BaseBehaviorTaggingActivity run = run(key, packet(0, 0, 101, -202, 303));
        assertEquals(screen, run.getClass());
        stop(run, 11000);
        finish(run, true);
        waitFinished(run);
        assertEquals(Integer.valueOf(3), run.labActionData.getStatus());
        List<String> zip = uploaded(run.labActionData.getExtra());
        assertTrue(zip.toString(), zip.get(0).startsWith("25_acc_u7_" + key + "_") && zip.get(0).contains("x,y,z,t\r\n101,-202,303,"));
    }

    @Test
    public void aWalkOnTheShoeRunsOnTheShoesScreen() throws Exception {
        ranOnItsScreen("SHOES", "walk", ShoesBehaviorTaggingActivity.class);
    }

    @Test
    public void aRunOnAnotherDeviceRunsOnItsScreen() throws Exception {
        ranOnItsScreen("OTHER", "run", MonkeyBehaviorTaggingActivity.class);
    }

    @Test
    public void earbudSleepRunsOnTheEarbudsScreen() throws Exception {
        ranOnItsScreen("EARBUD", "earbud_sleep", EarbudBehaviorTaggingActivity.class);
    }
}
