package app.device.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.MainThreadCallback;
import app.device.callback.ResultCallback;
import app.device.peer.BandConnection;
import app.device.peer.BandPeer;
import app.device.peer.DataPeer;
import app.device.peer.Peers;
import app.device.rawdata.GdspRawData;
import app.device.rawdata.SyncRawDataTask;
import app.device.settings.PaiData;
import app.device.settings.PaiSyncTask;
import app.heartrate.uuid.progress.ProgressInfo;
import app.sync.hr.HrRecord;
import app.sync.hr.HrSyncCallback;
import app.sync.hr.HrSyncTask;
import app.sync.profile.LogSyncTask;
import ble.profile.gatt.BandProfile;
import util.holder.BooleanValueHolder;
import util.holder.ValueHolder;

/** The sync jobs against the device stand-in, with the records each test gives it. */
@RunWith(RobolectricTestRunner.class)
public class SyncTasksTest {
    final BandPeer band = Peers.plain("AA:BB:CC:DD:EE:08");
    final DataPeer data = new DataPeer(band);
    final Calendar t0 = at(2026, 3, 14, 10, 0);

    static Calendar at(int y, int mo, int d, int h, int mi) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo - 1, d, h, mi);
        return c;
    }

    BandProfile connect() throws InterruptedException {
        return BandConnection.connect(band);
    }

    /** Collects what a SyncTaskCallback gets. */
    static class Activity implements SyncTaskCallback {
        List<TimedDataSet> items;
        int status = -1;

        public void onStart() {
        }

        public void onStatus(BooleanValueHolder result) {
            status = result.getValue();
        }

        public void onProgress(ProgressInfo progressInfo) {
        }

        public void onItems(List<TimedDataSet> items) {
            this.items = items;
        }
    }

    @Test
    public void activityDataSync() throws Exception {
        // category, intensity, steps, heart rate
        data.records(1, t0, 3, new byte[]{1, 10, 20, 70, 1, 11, 21, 71}, new byte[]{2, 12, 22, 72});
        BandProfile device = connect();
        Activity pro = new Activity();
        new ProSyncDataTask(device, device.getDeviceInfo(), (Calendar) t0.clone(), pro).run();
        assertEquals(0, pro.status);
        assertEquals(t0.getTimeInMillis() / 1000, pro.items.get(0).timestamp.getTimeInMillis() / 1000);
        DetailedSampleRecord third = (DetailedSampleRecord) pro.items.get(0).items.get(2);
        assertEquals(2, third.category);
        assertEquals(22, third.steps);
        assertEquals(72, third.heartRate);
        assertTrue(pro.items.get(1).isCompleted());

        // the shoes' discrete sets: intensity, steps, category
        data.blocks.clear();
        data.records(1, t0, 2, new byte[]{5, 6, 7, 8, 9, 10});
        Activity shoes = new Activity();
        new BandSyncTask(device, shoes).run();
        assertEquals(0, shoes.status);
        ActivityData second = (ActivityData) shoes.items.get(0).items.get(1);
        assertEquals(9, second.steps);
    }

    @Test
    public void lostPacketsAreAskedForAgainThenReported() throws Exception {
        data.records(1, t0, 2, new byte[]{2, 12, 22, 72}, null);
        Activity pro = new Activity();
        BandProfile device = connect();
        new ProSyncDataTask(device, device.getDeviceInfo(), (Calendar) t0.clone(), pro).run();
        assertEquals(3, band.written(DataPeer.CONTROL).stream().filter(w -> w[0] == 2).count());
        assertEquals(100, pro.status);
    }

    @Test
    public void heartRateHistorySync() throws Exception {
        byte[] records = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(1_773_482_400).put((byte) 0).put((byte) 1).putInt(1_773_482_460).put((byte) 0).put((byte) 2).array();
        data.records(2, t0, 2, records);
        List<HrRecord> got = new ArrayList<>();
        boolean[] finished = new boolean[1];
        new HrSyncTask(connect(), t0, new HrSyncCallback() {
            public void onSyncStart() {
            }

            public void onRecords(ArrayList<HrRecord> list) {
                got.addAll(list);
            }

            public void onSyncFinished(boolean success) {
                finished[0] = success;
            }
        }).run();
        assertTrue(finished[0]);
        assertEquals(2, got.size());
        assertEquals(1_773_482_460_000L, got.get(1).getTime().getTimeInMillis());
        assertEquals(2, got.get(1).getValue());
    }

    /** Collects what a ResultCallback gets. */
    static class Result<T> implements ResultCallback<T> {
        T result;
        int code = -1;

        public void onSuccess(T result, ValueHolder valueHolder) {
            this.result = result;
            code = valueHolder.getValue();
        }

        public void onFailure(ProgressInfo error) {
        }

        public void onDone() {
        }
    }

    @Test
    public void paiSync() throws Exception {
        ByteBuffer pai = ByteBuffer.allocate(69).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1)
                .putInt((int) (t0.getTimeInMillis() / 1000)).putInt(0);
        for (int i = 0; i < 7; i++) pai.putFloat(i);
        pai.putFloat(1.5f).putFloat(2.5f).putFloat(3.5f).putShort((short) 10).putShort((short) 20).putShort((short) 30)
                .putFloat(4.5f).putFloat(75.5f).putShort((short) 58).putShort((short) 190).put((byte) 0).put((byte) 0);
        byte[] record = pai.array();
        data.records(13, t0, record.length, Arrays.copyOf(record, 20), Arrays.copyOfRange(record, 20, 69));
        Result<ArrayList<PaiData>> result = new Result<>();
        new PaiSyncTask(connect(), (Calendar) t0.clone(), result).run();
        assertEquals(0, result.code);
        assertEquals(1, result.result.size());
        PaiData got = result.result.get(0);
        assertEquals(t0.getTimeInMillis(), got.getTime());
        assertEquals(75.5f, got.getTotalPai(), 0);
        assertEquals(190, got.getMaxHr());
        assertEquals(6f, got.getActivityScores()[6], 0);
    }

    @Test
    public void rawDataSync() throws Exception {
        data.records(3, t0, 5, new byte[]{1, 2, 3}, new byte[]{4, 5});
        List<GdspRawData> chunks = new ArrayList<>();
        boolean[] done = new boolean[1];
        new SyncRawDataTask(connect(), (Calendar) t0.clone(), 3, new MainThreadCallback<GdspRawData>() {
            @Override
            public void onResult(GdspRawData result) {
                chunks.add(result);
            }

            @Override
            public void onBoolean(boolean result) {
                done[0] = result;
            }
        }).run();
        assertTrue(done[0]);
        assertEquals(1, chunks.size());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, chunks.get(0).getRawData());
        assertEquals(t0.getTimeInMillis() / 1000, chunks.get(0).getCalendar().getTimeInMillis() / 1000);
    }

    @Test
    public void deviceLogLandsInItsFile() throws Exception {
        String log = "boot ok\nsteps 120\n";
        data.records(7, null, log.length(), log.substring(0, 8).getBytes(), log.substring(8).getBytes());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "device.log");
        Result<File> result = new Result<>();
        new LogSyncTask(connect(), file, result).run();
        assertEquals(0, result.code);
        assertEquals(log, new String(Files.readAllBytes(file.toPath())));

        // nothing to send
        data.blocks.clear();
        Result<File> empty = new Result<>();
        new LogSyncTask(connect(), file, empty).run();
        assertEquals(4, empty.code);
    }
}
