/*
 * Tests the database that DatabaseManager.init sets up. The checks cover four things: every table
 * named by the DAOs exists, a lab action and its sensor rows load back, an insert notifies an
 * invalidation observer, and several column types survive a round trip. setUp runs before each
 * test and takes the DaoSession that the tests work through. The detachAll calls clear greenDAO's
 * identity scope, so later loads read from the database instead of returning the objects already
 * held in memory.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.xiaomi.hm.health.databases.model.LabActionDao;
import com.xiaomi.hm.health.databases.model.UserInfosDao;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.db.migration.DatabaseManager;
import app.db.tracker.InvalidationObserver;
import app.health.dao.AlarmEntity;
import app.health.dao.DaoSession;
import app.health.dao.ProductInfo;
import app.health.dao.SensorData;
import app.health.dao.TrainingRecord;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private DaoSession session;

    @Before
    public void setUp() {
        DatabaseManager.init(RuntimeEnvironment.getApplication(), "42");
        session = DatabaseManager.getInstance().getDaoSession();
    }

    @Test
    public void initCreatesEveryTable() {
        SQLiteDatabase raw = (SQLiteDatabase) session.getDatabase().getRawDatabase();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // The table name is passed as a bind argument, so the count is 1 only if a table with
            // exactly that name exists.
            try (Cursor c = raw.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{dao.getTablename()})) {
                c.moveToFirst();
                // The table name is the failure message, so a failing run names the missing table.
                assertEquals(dao.getTablename(), 1, c.getInt(0));
            }
        }
        // Pins the number of DAOs, so adding or removing an entity means changing this count.
        assertEquals(61, session.getAllDaos().size());
    }

    @Test
    public void labActionAndItsSensorRowsComeBack() {
        TrainingRecord record = new TrainingRecord();
        record.setLabActionId(7L);
        record.setUserId("42");
        session.getLabActionDao().insert(record);
        for (String file : Arrays.asList("acc.csv", "ppg.csv")) {
            SensorData data = new SensorData();
            // This reads the record's id after its insert, so each sensor row refers to the key
            // that insert gave the record.
            data.setLabActionId(record.getId());
            data.setFileName(file);
            data.setResolution("u/" + file);
            session.getSensorDataDao().insert(data);
        }
        // Without these calls, the query below could hand back the cached instances instead of
        // rows read from the database.
        session.getLabActionDao().detachAll();
        session.getSensorDataDao().detachAll();

        List<SensorData> rows = session.getSensorDataDao().findByLabActionId(record.getId());
        assertEquals(2, rows.size());
        // Assumes the rows come back in the order they were inserted, so acc.csv comes before
        // ppg.csv.
        assertEquals("u/acc.csv", rows.get(0).getResolution());
        TrainingRecord loaded = session.getLabActionDao().queryBuilder()
                .where(LabActionDao.Properties.LabActionId.eq(7L), LabActionDao.Properties.UserId.eq("42")).unique();
        // getItems resolves the related sensor rows through the loaded record's id, giving the
        // same two files.
        assertEquals(2, loaded.getItems().size());
        assertEquals("ppg.csv", loaded.getItems().get(1).getFileName());
    }

    @Test
    public void changeReachesTrackerObserver() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Set<String>> seen = new AtomicReference<>();
        DatabaseManager.getInstance().getInvalidationTracker().addObserver(new InvalidationObserver() {
            @Override
            public void onInvalidated(Set<String> tables) {
                seen.set(tables);
                latch.countDown();
            }
        }, "SENSOR_DATA");
        // The first insert touches the lab action table, for which the observer is not registered,
        // so the observer should report SENSOR_DATA alone.
        session.getLabActionDao().insert(new TrainingRecord());
        session.getSensorDataDao().insert(new SensorData());
        // The wait allows the notification to arrive after the insert returns, failing after five
        // seconds rather than hanging.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singleton("SENSOR_DATA"), seen.get());
    }

    @Test
    public void columnTypesRoundTrip() {
        // ProductInfo rows go through UserInfosDao and are loaded back by their name, "key".
        UserInfosDao users = session.userInfosDao;
        ProductInfo product = new ProductInfo();
        product.name = "key";
        product.unit = "kg";
        product.material = "steel";
        product.colorCode = "#fff";
        product.category = "c";
        product.tag = "t";
        product.enabled = true;
        // A null ratio checks that a nullable column stays null, not zero.
        product.ratio = null;
        users.insert(product);
        AlarmEntity alarm = new AlarmEntity();
        alarm.enabled = false;
        session.alarmDao.insert(alarm);
        users.detachAll();
        session.alarmDao.detachAll();

        ProductInfo back = users.load("key");
        assertEquals("kg", back.unit);
        assertEquals("steel", back.material);
        assertEquals("#fff", back.colorCode);
        assertEquals("c", back.category);
        assertEquals("t", back.tag);
        assertTrue(back.enabled);
        assertNull(back.ratio);
        AlarmEntity alarmBack = session.alarmDao.load(alarm.getId());
        assertFalse(alarmBack.getEnabled());
        // A field never set on the alarm must load back as null.
        assertNull(alarmBack.getMDays());
    }
}
