/*
 * Maps TrainingCourse objects to rows of the TRAINING_COURSE table, keyed by the training plan id
 * rather than a separate row id. createTable builds eleven columns, and only TIME, TOTAL_DAYS and
 * TRAINING_DAYS are NOT NULL. Those three come from primitive fields, are bound on every write and
 * are read without a NULL check. The eight boxed or String fields are bound only when non-null and
 * come back as null for NULL. updateKeyAfterInsert, getKey and hasKey all work on trainingPlanId.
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
import app.training.model.TrainingCourse;

/**
 * DAO for table "TRAINING_COURSE".
 */
public class TrainingCourseDao extends AbstractDao<TrainingCourse, Long> {

    public static final String TABLENAME = "TRAINING_COURSE";

    /**
     * Properties of entity TrainingCourse.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The plan id doubles as the primary key, so two courses with the same plan id cannot both
         * be inserted as separate rows.
         */
        public final static Property TrainingPlanId = new Property(0, Long.class, "trainingPlanId", true, "TRAINING_PLAN_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property DetailsPageIllustrated = new Property(2, String.class, "detailsPageIllustrated", false, "DETAILS_PAGE_ILLUSTRATED");
        /**
         * Consumption is a boxed Integer, so unlike the three primitive properties below it can be
         * absent.
         */
        public final static Property Consumption = new Property(3, Integer.class, "consumption", false, "CONSUMPTION");
        public final static Property Introduction = new Property(4, String.class, "introduction", false, "INTRODUCTION");
        public final static Property DifficultyDegree = new Property(5, String.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
        public final static Property StartDay = new Property(6, String.class, "startDay", false, "START_DAY");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        /**
         * The primitive types here match the NOT NULL columns created below.
         */
        public final static Property Time = new Property(8, long.class, "time", false, "TIME");
        public final static Property TotalDays = new Property(9, int.class, "totalDays", false, "TOTAL_DAYS");
        public final static Property TrainingDays = new Property(10, int.class, "trainingDays", false, "TRAINING_DAYS");
    }

    public TrainingCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this against an existing TRAINING_COURSE table makes the
        // CREATE fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRAINING_COURSE\" (" +
                "\"TRAINING_PLAN_ID\" INTEGER PRIMARY KEY," + // 0: trainingPlanId
                "\"NAME\" TEXT," + // 1: name
                "\"DETAILS_PAGE_ILLUSTRATED\" TEXT," + // 2: detailsPageIllustrated
                "\"CONSUMPTION\" INTEGER," + // 3: consumption
                "\"INTRODUCTION\" TEXT," + // 4: introduction
                "\"DIFFICULTY_DEGREE\" TEXT," + // 5: difficultyDegree
                "\"START_DAY\" TEXT," + // 6: startDay
                "\"STATUS\" TEXT," + // 7: status
                "\"TIME\" INTEGER NOT NULL," + // 8: time
                "\"TOTAL_DAYS\" INTEGER NOT NULL," + // 9: totalDays
                "\"TRAINING_DAYS\" INTEGER NOT NULL);"); // 10: trainingDays
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingCourse entity) {
        // Reset first, so that a null field on a reused statement binds NULL rather than the value
        // left by the previous course.
        stmt.clearBindings();
        // A null plan id leaves the key unbound, so SQLite assigns one, which updateKeyAfterInsert
        // writes back into trainingPlanId.
        if (entity.trainingPlanId != null) stmt.bindLong(1, entity.trainingPlanId);
        if (entity.name != null) stmt.bindString(2, entity.name);
        if (entity.detailsPageIllustrated != null) stmt.bindString(3, entity.detailsPageIllustrated);
        if (entity.consumption != null) stmt.bindLong(4, entity.consumption);
        if (entity.introduction != null) stmt.bindString(5, entity.introduction);
        if (entity.difficultyDegree != null) stmt.bindString(6, entity.difficultyDegree);
        if (entity.startDay != null) stmt.bindString(7, entity.startDay);
        if (entity.status != null) stmt.bindString(8, entity.status);
        // These are bound unconditionally, 0 included, which satisfies the NOT NULL constraint on
        // these three columns.
        stmt.bindLong(9, entity.time);
        stmt.bindLong(10, entity.totalDays);
        stmt.bindLong(11, entity.trainingDays);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingCourse entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the key column, and isNull maps a missing key to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrainingCourse readEntity(Cursor cursor, int offset) {
        TrainingCourse entity = new TrainingCourse();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrainingCourse entity, int offset) {
        entity.trainingPlanId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.detailsPageIllustrated = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.consumption = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.introduction = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.difficultyDegree = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.startDay = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.status = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        // There is no isNull test for the NOT NULL columns, since they always hold a value.
        entity.time = cursor.getLong(offset + 8);
        entity.totalDays = cursor.getInt(offset + 9);
        entity.trainingDays = cursor.getInt(offset + 10);
    }

    @Override
    protected final Long updateKeyAfterInsert(TrainingCourse entity, long rowId) {
        // Example: inserting a course with trainingPlanId 7 yields rowId 7, because
        // TRAINING_PLAN_ID is INTEGER PRIMARY KEY and so equals the rowid.
        entity.trainingPlanId = rowId;
        return rowId;
    }

    @Override
    public Long getKey(TrainingCourse entity) {
        return entity != null ? entity.trainingPlanId : null;
    }

    @Override
    public boolean hasKey(TrainingCourse entity) {
        // This does not guard against a null entity, which throws NullPointerException. A course
        // with a null plan id counts as not yet stored.
        return entity.trainingPlanId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
