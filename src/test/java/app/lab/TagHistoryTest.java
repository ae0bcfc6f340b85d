package app.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.ListView;

import app.behavior.tagging2.BehaviorTagManager;
import app.behavior.tagging2.BehaviorTaggingHelper;
import app.behavior.tagging2.TaggingFileUtils;
import app.cache.AppStorage;
import app.cache2.ContextHolder;
import app.device.DeviceModel;
import app.devicesync.LabNativePluginTest;
import app.health.dao.TrainingRecord;
import app.lab.entity.BehaviorTagEntity;
import app.lab.entity.SensorRecord;
import app.server.LocalServer;

import androidx.fragment.app.DialogFragment;

import com.normezo.app.DartSide;
import com.xiaomi.hm.health.lab.activity.BehaviorTagsHistoryActivity;
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity;

import net.braretro.model.HttpResponse;
import net.ellazo.callback.WebCallback;
import net.ellazo.web.WebResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileWriter;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class TagHistoryTest {

    static void waitFor(DartSide dart, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            dart.idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The phone online through the given transport (NetworkCapabilities.TRANSPORT_*). */
    public static void online(int transport) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** A saved run of the band: its lab-action row, one ACC file and its sensor row. */
    static TrainingRecord savedRun(String userId, long start) throws Exception {
        BehaviorTagEntity action = new BehaviorTagEntity(R.string.action_run, 0, 0, "run", true, false);
        action.setLabActionId(start);
        action.setUserId(userId);
        action.setDeviceId("band-1");
        action.setHmDeviceSource(DeviceModel.MILI);
        action.setStartClickTime(start);
        action.endClickTime = start + 20000;
        TrainingRecord record = TaggingFileUtils.saveLabAction(action);
        SensorRecord acc = new SensorRecord();
        acc.setLabActionId(record.getId());
        acc.setSensorType("ACC");
        acc.setSamplingRate((short) 25);
        acc.setFileName("25_ACC_" + userId + "_run_" + start + ".csv");
        acc.setStartTaggingTime(start);
        acc.setEndTaggingTime(start + 20000);
        try (FileWriter out = new FileWriter(AppStorage.getLabFile(acc.getFileName()))) {
            out.write("1,2,3," + start + "\n");
        }
        TaggingFileUtils.saveSensorRecord(acc);
        return record;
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
        waitFor(dart, () -> data[0] != null);
        return new JSONObject(new JSONObject(data[0]).getJSONObject("properties").optString("normezo.mifit.user.behaviortagscount", "{}"));
    }

    @Test
    public void anUploadedRunIsListedInTheHistoryAndDeleted() throws Exception {
        DartSide dart = new DartSide();
        // Dart starts the BLE plugin before the lab; its Bootstrap.init hands the context in.
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        online(NetworkCapabilities.TRANSPORT_WIFI);
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u3", "appToken", "t3"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u3", "deviceName", "Band"), 5000);
        TrainingRecord record = savedRun("u3", 1_700_000_000_000L);
        BehaviorTaggingHelper.incrementBehaviorCount(RuntimeEnvironment.getApplication(), "run");
        // nothing has read the tag map yet, as in a fresh process (the map is static: clear an earlier test's)
        BehaviorTaggingHelper.actionIdByTag.clear();

        new BehaviorTagManager().uploadBehaviorTags(RuntimeEnvironment.getApplication(), record);
        waitFor(dart, () -> Integer.valueOf(3).equals(record.getLevel()));
        // The zip went to the server, which put the run in the history; the local copy is gone.
        assertFalse(AppStorage.getLabFile(record.getExtra()).exists());
        // with it the user's tag counts
        for (int i = 0; i < 50 && tagCounts(dart).optInt("run") != 1; i++) Thread.sleep(20);
        assertEquals(1, tagCounts(dart).getInt("run"));
        assertEquals(0, tagCounts(dart).getInt("swim"));

        ((BehaviorsActivity) dart.front()).showRightText().performClick();
        dart.idle();
        BehaviorTagsHistoryActivity history = (BehaviorTagsHistoryActivity) dart.front();
        waitFor(dart, () -> history.records.size() == 1);
        assertEquals("run", history.records.get(0).getContent());
        assertEquals("band-1", history.records.get(0).getNote());
        // the signed GET carries its nonce and time once: logging the request as curl leaves it as it is
        String get = LocalServer.start(null).received.stream().map(r -> r.get("")).filter(r -> r.startsWith("GET /legacy/users/u3/")).findFirst().get();
        assertEquals(get, 2, Pattern.compile("[?&][rt]=").matcher(get).results().count());

        ListView list = history.findViewById(R.id.lab_history_list);
        list.getAdapter().getView(0, null, list).findViewById(IdRes.ll_lab).performLongClick();
        dart.idle();
        DialogFragment dialog = (DialogFragment) history.getSupportFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(app.dialog.IdRes.dialog_positive_button).performClick();
        waitFor(dart, history.records::isEmpty);

        history.manager.fetchTagHistory("u3", 20, 0L, false);
        dart.idle();
        Thread.sleep(300);
        dart.idle();
        assertTrue(history.records.isEmpty());
    }

    @Test
    public void anUploadWithoutItsFilesOrOfflineFails() throws Exception {
        DartSide dart = new DartSide();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u5", "appToken", "t5"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u5", "deviceName", "Band"), 5000);
        BehaviorTagManager manager = new BehaviorTagManager();

        // Offline: the request is cancelled (level 5) and the zip stays for a later upload.
        TrainingRecord offline = savedRun("u5", 1_700_000_100_000L);
        manager.uploadBehaviorTags(RuntimeEnvironment.getApplication(), offline);
        waitFor(dart, () -> Integer.valueOf(5).equals(offline.getLevel()));
        assertTrue(AppStorage.getLabFile(offline.getExtra()).exists());

        // The sensor files are gone: no archive, level 21.
        TrainingRecord lost = savedRun("u5", 1_700_000_200_000L);
        AppStorage.getLabFile("25_ACC_u5_run_1700000200000.csv").delete();
        manager.uploadBehaviorTags(RuntimeEnvironment.getApplication(), lost);
        assertEquals(Integer.valueOf(21), lost.getLevel());
    }
}
