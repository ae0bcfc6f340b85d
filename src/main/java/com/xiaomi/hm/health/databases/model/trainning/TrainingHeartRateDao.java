/*
 * Maps TrainingSortEntry objects to the seven-column TRAINING_HEART_RATE table, keyed by a Long id
 * in "_id" that SQLite can assign on insert. Fields are written and read by position only: the
 * field bound at index k is read back from offset + k − 1. The order in bindValues, readEntity,
 * createTable and the Properties ordinals must therefore stay in step.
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
import app.training.model.TrainingSortEntry;

/**
 * DAO for table "TRAINING_HEART_RATE".
 */
public class TrainingHeartRateDao extends AbstractDao<TrainingSortEntry, Long> {

    public static final String TABLENAME = "TRAINING_HEART_RATE";

    /**
     * Properties of entity TrainingSortEntry.
     * Can be used for referencing column names.
     */
    public static class Properties {

        /**
         * Id is the only entry flagged as key here, so TrainingId is an ordinary nullable column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TrainingId = new Property(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static Property TrainingPlanId = new Property(2, Long.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
        public final static Property TrainingStartTime = new Property(3, Long.class, "trainingStartTime", false, "TRAINING_START_TIME");
        /**
         * INDEX is also an SQL keyword, so hand-written SQL against this column must quote the
         * name. Numbering still runs 0 to 6 in declaration order.
         */
        public final static Property Index = new Property(4, Long.class, "index", false, "INDEX");
        public final static Property RecordTime = new Property(5, Long.class, "recordTime", false, "RECORD_TIME");
        public final static Property HeartRate = new Property(6, Integer.class, "heartRate", false, "HEART_RATE");
    }

    public TrainingHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column but "_id" is a nullable INTEGER, so a row may hold nothing but its id.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAINING_HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TRAINING_ID\" INTEGER," + // 1: trainingId
                "\"TRAINING_PLAN_ID\" INTEGER," + // 2: trainingPlanId
                "\"TRAINING_START_TIME\" INTEGER," + // 3: trainingStartTime
                "\"INDEX\" INTEGER," + // 4: index
                "\"RECORD_TIME\" INTEGER," + // 5: recordTime
                "\"HEART_RATE\" INTEGER);"); // 6: heartRate
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingSortEntry entity) {
        // Resets all seven parameters so that a null field is stored as NULL, not as a value left
        // over from the entity bound before.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.trainingId != null) stmt.bindLong(2, entity.trainingId);
        if (entity.trainingPlanId != null) stmt.bindLong(3, entity.trainingPlanId);
        // The fields bind to indexes 1 through 7 in this order, and readEntity reads the same
        // fields back from offsets 0 through 6 in the same order.
        if (entity.coachId != null) stmt.bindLong(4, entity.coachId);
        if (entity.startTime != null) stmt.bindLong(5, entity.startTime);
        if (entity.sortKey != null) stmt.bindLong(6, entity.sortKey);
        // sortIndex is written with bindLong but read back with getInt.
        if (entity.sortIndex != null) stmt.bindLong(7, entity.sortIndex);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingSortEntry entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL there comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrainingSortEntry readEntity(Cursor cursor, int offset) {
        TrainingSortEntry entity = new TrainingSortEntry();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrainingSortEntry entity, int offset) {
        // Assigns each of the seven fields and sets a field to null when its column is NULL, so a
        // reused entity keeps no stale values.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trainingId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.trainingPlanId = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.coachId = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.startTime = cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
        entity.sortKey = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.sortIndex = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
    }

    @Override
    protected final Long updateKeyAfterInsert(TrainingSortEntry entity, long rowId) {
        // The returned row id is the "_id" value, so an entry inserted with a null id takes the
        // number SQLite chose.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(TrainingSortEntry entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(TrainingSortEntry entity) {
        // The entity must be non-null; true means it already has an id.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets updateKeyAfterInsert and the three-argument readEntity write into existing entries.
        return true;
    }
}
