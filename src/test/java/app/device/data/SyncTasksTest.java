/*
 * Syncs the shoe's activity: a data peer holds two records, the app starts at the shoe's address,
 * and the shoe's sync task runs with a callback that keeps the status and the item sets.
 */
package app.device.data;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import com.normezo.app.DartSide;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.ShoesLepDevice;
import app.device.peer.DataPeer;
import app.device.peer.Peers;
import app.gatt.manager.DeviceHolder;
import app.heartrate.uuid.progress.ProgressInfo;
import util.holder.BooleanValueHolder;

/**
 * The sync the band plugin does not reach (the band's syncs: SensorSyncTest): the shoe's activity,
 * on the shoe the start holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTasksTest {

    @Test
    public void theShoeSyncsItsDiscreteActivitySets() throws Exception {
        Calendar t0 = Calendar.getInstance();
        // clear() zeroes every field, including seconds and milliseconds, so the start is exactly
        // 10:00.
        t0.clear();
        t0.set(2026, Calendar.MARCH, 14, 10, 0);
        // intensity, steps, category
        new DataPeer(Peers.plain("AA:BB:CC:DD:EE:08")).records(1, t0, 2, new byte[]{5, 6, 7, 8, 9, 10});
        DartSide.connected("AA:BB:CC:DD:EE:08", "SHOES_LEP");
        // The one-slot array lets the anonymous callback store the list, because captured locals
        // must be effectively final.
        List<?>[] items = new List<?>[1];
        int[] status = {-1};
        ((ShoesLepDevice) DeviceHolder.INSTANCE.getDevice()).createSyncTask(t0, new SyncTaskCallback() {
            public void onStart() {}
            public void onStatus(BooleanValueHolder result) { status[0] = result.getValue(); }
            public void onProgress(ProgressInfo progressInfo) {}
            public void onItems(List<TimedDataSet> list) { items[0] = list; }
        }).get(20, SECONDS);
        assertEquals(0, status[0]);
        ActivityData second = (ActivityData) ((TimedDataSet<?>) items[0].get(0)).items.get(1);
        assertEquals(8, second.intensity);
        assertEquals(9, second.steps);
    }
}
