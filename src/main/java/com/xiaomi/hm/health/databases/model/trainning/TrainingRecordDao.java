/*
 * Maps TrainingRecord objects to the twenty-two-column TRAINING_RECORD table, keyed by a String
 * kept in trainingRecordId and stored in the TEXT primary key TRAINING_RECORD_ID. Because the key
 * is text, SQLite never supplies it: the caller sets it before insert, and updateKeyAfterInsert
 * just hands it back. Fields are matched to columns by position only, bind index k pairing with
 * cursor offset k − 1, so bindValues, readEntity, createTable and the Properties ordinals must
 * change together. HAS_BOUND_HR_DEVICE holds a nullable Boolean as 1 or 0.
 */
package com.xiaomi.hm.health.databases.model.trainning;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.health.dao.DaoSession;
import app.training.model.TrainingRecord;

/**
 * DAO for table "TRAINING_RECORD".
 */
public class TrainingRecordDao extends AbstractDao<TrainingRecord, String> {

    /**
     * Must match the table name quoted in createTable.
     */
    public static final String TABLENAME = "TRAINING_RECORD";

    /**
     * Properties of entity TrainingRecord.
     * Can be used for referencing column names.
     */
    public static class Properties {

        /**
         * The only entry flagged true is a String stored in TRAINING_RECORD_ID, not a Long in
         * "_id" as in the other training tables, so lookups by record pass a String.
         */
        public final static Property TrainingRecordId = new Property(0, String.class, "trainingRecordId", true, "TRAINING_RECORD_ID");
        /**
         * TrainingId and TrainingPlanId are plain nullable columns with no unique constraint, so
         * several records may share the same training or plan id.
         */
        public final static Property TrainingId = new Property(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static Property TrainingPlanId = new Property(2, Long.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
        public final static Property FinishNumber = new Property(3, Integer.class, "finishNumber", false, "FINISH_NUMBER");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property StartTime = new Property(5, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(6, Long.class, "endTime", false, "END_TIME");
        /**
         * The two heart-rate figures are Integer columns read back with getInt.
         */
        public final static Property AverageHeartRate = new Property(7, Integer.class, "averageHeartRate", false, "AVERAGE_HEART_RATE");
        public final static Property MaxHeartRate = new Property(8, Integer.class, "maxHeartRate", false, "MAX_HEART_RATE");
        /**
         * HeartRate here is a single String column. TrainingHeartRateDao$Properties instead keeps
         * an Integer HeartRate per row, along with Index and RecordTime.
         */
        public final static Property HeartRate = new Property(9, String.class, "heartRate", false, "HEART_RATE");
        public final static Property ActionNumber = new Property(10, Integer.class, "actionNumber", false, "ACTION_NUMBER");
        public final static Property Consumption = new Property(11, Integer.class, "consumption", false, "CONSUMPTION");
        /**
         * Duration is a Long column read back with getLong, while StartTime and EndTime are
         * separate Long columns.
         */
        public final static Property Duration = new Property(12, Long.class, "duration", false, "DURATION");
        public final static Property Time = new Property(13, String.class, "time", false, "TIME");
        public final static Property CreateTime = new Property(14, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property Status = new Property(15, Integer.class, "status", false, "STATUS");
        public final static Property DetailsPageIllustrated = new Property(16, String.class, "detailsPageIllustrated", false, "DETAILS_PAGE_ILLUSTRATED");
        public final static Property Pause = new Property(17, String.class, "pause", false, "PAUSE");
        public final static Property TrainingPlanDayIndex = new Property(18, Integer.class, "trainingPlanDayIndex", false, "TRAINING_PLAN_DAY_INDEX");
        /**
         * HasBoundHrDevice is a boxed Boolean, so a row may hold null as well as true or false. It
         * must not be unboxed without a check.
         */
        public final static Property HasBoundHrDevice = new Property(19, Boolean.class, "hasBoundHrDevice", false, "HAS_BOUND_HR_DEVICE");
        public final static Property TrainingType = new Property(20, String.class, "trainingType", false, "TRAINING_TYPE");
        /**
         * FinishedVideos is last, at ordinal 21: bound at index 22 and read from offset + 21.
         */
        public final static Property FinishedVideos = new Property(21, String.class, "finishedVideos", false, "FINISHED_VIDEOS");
    }

    public TrainingRecordDao(DaoConfig config, DaoSession daoSession) {
        // Passes both arguments to AbstractDao; this class adds no fields.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false a second call
        // fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A TEXT primary key is not an alias for the SQLite rowid, so the table keeps a separate
        // hidden rowid. NOT NULL makes an insert fail when no key is bound, and a plain insert
        // that repeats an existing key breaks the primary key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAINING_RECORD\" (" +
                "\"TRAINING_RECORD_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: trainingRecordId
                "\"TRAINING_ID\" INTEGER," + // 1: trainingId
                "\"TRAINING_PLAN_ID\" INTEGER," + // 2: trainingPlanId
                "\"FINISH_NUMBER\" INTEGER," + // 3: finishNumber
                "\"NAME\" TEXT," + // 4: name
                "\"START_TIME\" INTEGER," + // 5: startTime
                "\"END_TIME\" INTEGER," + // 6: endTime
                "\"AVERAGE_HEART_RATE\" INTEGER," + // 7: averageHeartRate
                "\"MAX_HEART_RATE\" INTEGER," + // 8: maxHeartRate
                "\"HEART_RATE\" TEXT," + // 9: heartRate
                "\"ACTION_NUMBER\" INTEGER," + // 10: actionNumber
                "\"CONSUMPTION\" INTEGER," + // 11: consumption
                "\"DURATION\" INTEGER," + // 12: duration
                "\"TIME\" TEXT," + // 13: time
                "\"CREATE_TIME\" INTEGER," + // 14: createTime
                "\"STATUS\" INTEGER," + // 15: status
                "\"DETAILS_PAGE_ILLUSTRATED\" TEXT," + // 16: detailsPageIllustrated
                "\"PAUSE\" TEXT," + // 17: pause
                "\"TRAINING_PLAN_DAY_INDEX\" INTEGER," + // 18: trainingPlanDayIndex
                "\"HAS_BOUND_HR_DEVICE\" INTEGER," + // 19: hasBoundHrDevice
                "\"TRAINING_TYPE\" TEXT," + // 20: trainingType
                "\"FINISHED_VIDEOS\" TEXT);"); // 21: finishedVideos
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingRecord entity) {
        // Resets all 22 parameters so that a field left unbound below is stored as NULL and not as
        // the previous record's value.
        stmt.clearBindings();
        // If trainingRecordId is null this parameter stays NULL and the NOT NULL constraint
        // rejects the row.
        if (entity.trainingRecordId != null) stmt.bindString(1, entity.trainingRecordId);
        if (entity.trainingId != null) stmt.bindLong(2, entity.trainingId);
        if (entity.trainingPlanId != null) stmt.bindLong(3, entity.trainingPlanId);
        if (entity.finishNumber != null) stmt.bindLong(4, entity.finishNumber);
        if (entity.name != null) stmt.bindString(5, entity.name);
        if (entity.startTime != null) stmt.bindLong(6, entity.startTime);
        if (entity.endTime != null) stmt.bindLong(7, entity.endTime);
        if (entity.averageHeartRate != null) stmt.bindLong(8, entity.averageHeartRate);
        if (entity.maxHeartRate != null) stmt.bindLong(9, entity.maxHeartRate);
        if (entity.heartRate != null) stmt.bindString(10, entity.heartRate);
        if (entity.actionNumber != null) stmt.bindLong(11, entity.actionNumber);
        if (entity.consumption != null) stmt.bindLong(12, entity.consumption);
        if (entity.duration != null) stmt.bindLong(13, entity.duration);
        if (entity.time != null) stmt.bindString(14, entity.time);
        if (entity.createTime != null) stmt.bindLong(15, entity.createTime);
        if (entity.status != null) stmt.bindLong(16, entity.status);
        if (entity.note != null) stmt.bindString(17, entity.note);
        if (entity.pause != null) stmt.bindString(18, entity.pause);
        if (entity.trainingPlanDayIndex != null) stmt.bindLong(19, entity.trainingPlanDayIndex);
        // true is stored as 1 and false as 0, while null leaves the column NULL.
        if (entity.isBindingHeartRateBracelet != null) stmt.bindLong(20, entity.isBindingHeartRateBracelet ? 1L : 0L);
        if (entity.trainingType != null) stmt.bindString(21, entity.trainingType);
        // The last parameter is index 22, one past the highest ordinal.
        if (entity.finishedVideos != null) stmt.bindString(22, entity.finishedVideos);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingRecord entity) {
        // Adapts the Android statement so that both overloads share one binding sequence.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is text, so it is read with getString from offset + 0, with NULL giving null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TrainingRecord readEntity(Cursor cursor, int offset) {
        // Creates an empty record and fills it through the three-argument overload.
        TrainingRecord entity = new TrainingRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrainingRecord entity, int offset) {
        // Assigns each of the 22 fields from offset + 0 to offset + 21, setting a field to null
        // when its column is NULL, so a reused record keeps no stale values.
        entity.trainingRecordId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.trainingId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.trainingPlanId = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.finishNumber = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.name = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.startTime = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.endTime = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.averageHeartRate = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.maxHeartRate = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.heartRate = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.actionNumber = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.consumption = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.duration = cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12);
        entity.time = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.createTime = cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14);
        entity.status = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.note = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.pause = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.trainingPlanDayIndex = cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18);
        // Any non-zero value reads as true: 1 gives true, 0 gives false, 2 also gives true, and
        // NULL gives null.
        entity.isBindingHeartRateBracelet = cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0;
        entity.trainingType = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.finishedVideos = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
    }

    @Override
    protected final String updateKeyAfterInsert(TrainingRecord entity, long rowId) {
        // rowId is ignored because the hidden rowid is not the key: a record "r1" stored as row 7
        // still returns "r1".
        return entity.trainingRecordId;
    }

    @Override
    public String getKey(TrainingRecord entity) {
        // Returns null for a null record or one with no trainingRecordId.
        return entity != null ? entity.trainingRecordId : null;
    }

    @Override
    public boolean hasKey(TrainingRecord entity) {
        // The entity must be non-null; a false result means the record cannot be inserted, since
        // the key column is NOT NULL.
        return entity.trainingRecordId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO re-read fields into an existing record.
        return true;
    }
}
