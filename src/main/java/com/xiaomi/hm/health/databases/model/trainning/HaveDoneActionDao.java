/*
 * Maps TrainingSchedule objects to rows of the HAVE_DONE_ACTION table. createTable builds a
 * twelve-column schema in which every column, the _id key included, accepts NULL. bindValues
 * writes the non-null fields into a prepared statement, and readEntity reads them back from a
 * cursor row. Three columns have different names from the entity fields that fill them: _id holds
 * localId, TRAINING_ID holds id, and ACTION_AUDIO_ID holds actionVideoId. updateKeyAfterInsert
 * puts the key SQLite assigns on insert into localId, and getKey and hasKey inspect that same
 * field.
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
import app.training.model.TrainingSchedule;

/**
 * DAO for table "HAVE_DONE_ACTION".
 */
public class HaveDoneActionDao extends AbstractDao<TrainingSchedule, Long> {

    public static final String TABLENAME = "HAVE_DONE_ACTION";

    /**
     * Properties of entity TrainingSchedule.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * Property names follow the column names, so Id here addresses _id, which bindValues fills
     * from the entity's localId field, not its id field.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * TrainingId addresses the column that the entity's id field fills.
     */
    public final static Property TrainingId = new Property(1, Long.class, "trainingId", false, "TRAINING_ID");
    public final static Property TrainingStartTime = new Property(2, Long.class, "trainingStartTime", false, "TRAINING_START_TIME");
    /**
     * ActionAudioId addresses the column filled from the entity's actionVideoId field.
     */
    public final static Property ActionAudioId = new Property(3, Long.class, "actionAudioId", false, "ACTION_AUDIO_ID");
    public final static Property Name = new Property(4, String.class, "name", false, "NAME");
    public final static Property Round = new Property(5, Integer.class, "round", false, "ROUND");
    /**
     * GROUP is an SQL keyword, so any raw SQL that names this column must quote it.
     */
    public final static Property Group = new Property(6, Integer.class, "group", false, "GROUP");
    /**
     * Duration is stored as text, unlike the integer NextRestTime, so it cannot be summed or
     * compared numerically without parsing.
     */
    public final static Property Duration = new Property(7, String.class, "duration", false, "DURATION");
    public final static Property NextRestTime = new Property(8, Integer.class, "nextRestTime", false, "NEXT_REST_TIME");
    public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
    public final static Property TrainingPlanId = new Property(10, Long.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
    public final static Property RepeatNumber = new Property(11, Integer.class, "repeatNumber", false, "REPEAT_NUMBER");
    }

    public HaveDoneActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL, so a schedule with every field null can still be inserted and
        // will receive an _id.
        db.execSQL("CREATE TABLE " + constraint + "\"HAVE_DONE_ACTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TRAINING_ID\" INTEGER," + // 1: trainingId
                "\"TRAINING_START_TIME\" INTEGER," + // 2: trainingStartTime
                "\"ACTION_AUDIO_ID\" INTEGER," + // 3: actionAudioId
                "\"NAME\" TEXT," + // 4: name
                "\"ROUND\" INTEGER," + // 5: round
                "\"GROUP\" INTEGER," + // 6: group
                "\"DURATION\" TEXT," + // 7: duration
                "\"NEXT_REST_TIME\" INTEGER," + // 8: nextRestTime
                "\"TYPE\" TEXT," + // 9: type
                "\"TRAINING_PLAN_ID\" INTEGER," + // 10: trainingPlanId
                "\"REPEAT_NUMBER\" INTEGER);"); // 11: repeatNumber
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingSchedule entity) {
        // The reset matters because every bind below is conditional. A reused statement would
        // otherwise carry a previous schedule's values into null fields.
        stmt.clearBindings();
        // A null localId leaves _id NULL, letting SQLite assign the key that updateKeyAfterInsert
        // then copies back.
        if (entity.localId != null) stmt.bindLong(1, entity.localId);
        if (entity.id != null) stmt.bindLong(2, entity.id);
        if (entity.trainingStartTime != null) stmt.bindLong(3, entity.trainingStartTime);
        if (entity.actionVideoId != null) stmt.bindLong(4, entity.actionVideoId);
        if (entity.name != null) stmt.bindString(5, entity.name);
        if (entity.round != null) stmt.bindLong(6, entity.round);
        if (entity.group != null) stmt.bindLong(7, entity.group);
        // duration is bound as a string to its TEXT column, while the integer fields use bindLong.
        if (entity.duration != null) stmt.bindString(8, entity.duration);
        if (entity.nextRestTime != null) stmt.bindLong(9, entity.nextRestTime);
        if (entity.type != null) stmt.bindString(10, entity.type);
        if (entity.trainingPlanId != null) stmt.bindLong(11, entity.trainingPlanId);
        if (entity.repeatNumber != null) stmt.bindLong(12, entity.repeatNumber);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingSchedule entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, read at offset + 0; offset lets the entity start later in a
        // wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrainingSchedule readEntity(Cursor cursor, int offset) {
        TrainingSchedule entity = new TrainingSchedule();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrainingSchedule entity, int offset) {
        entity.localId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.id = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.trainingStartTime = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.actionVideoId = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.name = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // Integer columns are read with getInt only after the isNull test, so NULL becomes null
        // rather than a number.
        entity.round = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.group = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.duration = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.nextRestTime = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.type = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.trainingPlanId = cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
        entity.repeatNumber = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
    }

    @Override
    protected final Long updateKeyAfterInsert(TrainingSchedule entity, long rowId) {
        // Example: inserting with a null localId into a table whose largest _id is 41 yields rowId
        // 42, which is stored in localId. id keeps its TRAINING_ID value.
        entity.localId = rowId;
        return rowId;
    }

    @Override
    public Long getKey(TrainingSchedule entity) {
        return entity != null ? entity.localId : null;
    }

    @Override
    public boolean hasKey(TrainingSchedule entity) {
        // This does not guard against a null entity, which throws NullPointerException; getKey
        // instead returns null for it.
        return entity.localId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
