package app.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.behavior.tagging2.BehaviorTagManager;
import app.behavior.tagging2.TaggingFileUtils;
import app.cache.AppStorage;
import app.device.DeviceModel;
import app.devicesync.LabNativePluginTest;
import app.health.dao.TrainingRecord;
import app.lab.entity.BehaviorTagEntity;
import app.lab.entity.SensorRecord;

import com.normezo.app.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileWriter;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TagHistoryTest {

    public static void waitFor(DartSide dart, BooleanSupplier done) throws InterruptedException {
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

    /** Offline, an upload keeps its zip (TaggingRunTest's offline run); without its sensor files there is no archive: level 21. */
    @Test
    public void anUploadWithoutItsFilesFails() throws Exception {
        DartSide dart = new DartSide();
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u5", "appToken", "t5"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u5", "deviceName", "Band"), 5000);
        TrainingRecord lost = savedRun("u5", 1_700_000_200_000L);
        AppStorage.getLabFile("25_ACC_u5_run_1700000200000.csv").delete();
        new BehaviorTagManager().uploadBehaviorTags(RuntimeEnvironment.getApplication(), lost);
        assertEquals(Integer.valueOf(21), lost.getLevel());
    }
}
