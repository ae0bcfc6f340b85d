/*
 * Maps TrainingLesson objects to rows of the TRAINING_DETAIL SQLite table for greenDAO's
 * AbstractDao, keyed by a Long kept in the entity's id field and stored in "_id". Properties gives
 * each column an ordinal, and createTable declares the columns in that same order. bindValues
 * writes a lesson with bind index ordinal plus one, and readEntity reads it back from cursor
 * position offset plus ordinal. Adding or moving a column means changing the Properties entry, the
 * CREATE TABLE text and both the bind and read calls together.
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
import app.training.model.TrainingLesson;

/**
 * DAO for table "TRAINING_DETAIL".
 */
public class TrainingDetailDao extends AbstractDao<TrainingLesson, Long> {

    /**
     * The table name for code that builds SQL by hand; it must match the literal quoted inside
     * createTable.
     */
    public static final String TABLENAME = "TRAINING_DETAIL";

    /**
     * Properties of entity TrainingLesson.
     * Can be used for referencing column names.
     */
    public static class Properties {

        /**
         * TrainingId is the only entry flagged true, and it maps to the column "_id", not
         * "TRAINING_ID". Queries by training id must use this constant rather than a hand-written
         * column name.
         */
        public final static Property TrainingId = new Property(0, Long.class, "trainingId", true, "_id");
        /**
         * A Property's first argument is its ordinal, which equals the column's position in
         * createTable and the readEntity offset: Name, at ordinal 1, is bound at index 2 and read
         * from offset + 1.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Consumption = new Property(2, Integer.class, "consumption", false, "CONSUMPTION");
        public final static Property ParticipantNumber = new Property(3, Long.class, "participantNumber", false, "PARTICIPANT_NUMBER");
        public final static Property Instrument = new Property(4, String.class, "instrument", false, "INSTRUMENT");
        public final static Property SuitableGender = new Property(5, String.class, "suitableGender", false, "SUITABLE_GENDER");
        public final static Property Function = new Property(6, String.class, "function", false, "FUNCTION");
        public final static Property Location = new Property(7, String.class, "location", false, "LOCATION");
        /**
         * Time is a String here, unlike the Integer Time in TrainingCourseItemDao$Properties, so
         * values do not carry over between the two.
         */
        public final static Property Time = new Property(8, String.class, "time", false, "TIME");
        public final static Property UpdateTime = new Property(9, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property DetailsPageIllustrated = new Property(10, String.class, "detailsPageIllustrated", false, "DETAILS_PAGE_ILLUSTRATED");
        public final static Property ListPageIllustrated = new Property(11, String.class, "listPageIllustrated", false, "LIST_PAGE_ILLUSTRATED");
        public final static Property Introduction = new Property(12, String.class, "introduction", false, "INTRODUCTION");
        /**
         * Integer properties such as DifficultyDegree are read back with cursor.getInt and Long
         * ones such as CoachId with getLong, so changing a Property's type means changing the
         * matching read call too.
         */
        public final static Property DifficultyDegree = new Property(13, Integer.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
        public final static Property CoachGender = new Property(14, Integer.class, "coachGender", false, "COACH_GENDER");
        public final static Property Status = new Property(15, Integer.class, "status", false, "STATUS");
        public final static Property FinishNumber = new Property(16, Integer.class, "finishNumber", false, "FINISH_NUMBER");
        public final static Property CoachId = new Property(17, Long.class, "coachId", false, "COACH_ID");
        public final static Property TrainingType = new Property(18, String.class, "trainingType", false, "TRAINING_TYPE");
        public final static Property YogaUrl = new Property(19, String.class, "yogaUrl", false, "YOGA_URL");
        /**
         * VideoSize alone uses the primitive long.class. Every other number here is boxed and may
         * be null, while VideoSize cannot.
         */
        public final static Property VideoSize = new Property(20, long.class, "videoSize", false, "VIDEO_SIZE");
    }

    /**
     * Both arguments go straight to AbstractDao, which takes its table and statement setup from
     * config; this class adds no fields of its own.
     */
    public TrainingDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table exists; with false, a second run fails because the table is
        // already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is an INTEGER PRIMARY KEY, so SQLite treats it as the rowid, and a row inserted
        // with NULL there gets a new id. VIDEO_SIZE is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAINING_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: trainingId
                "\"NAME\" TEXT," + // 1: name
                "\"CONSUMPTION\" INTEGER," + // 2: consumption
                "\"PARTICIPANT_NUMBER\" INTEGER," + // 3: participantNumber
                "\"INSTRUMENT\" TEXT," + // 4: instrument
                "\"SUITABLE_GENDER\" TEXT," + // 5: suitableGender
                "\"FUNCTION\" TEXT," + // 6: function
                "\"LOCATION\" TEXT," + // 7: location
                "\"TIME\" TEXT," + // 8: time
                "\"UPDATE_TIME\" INTEGER," + // 9: updateTime
                "\"DETAILS_PAGE_ILLUSTRATED\" TEXT," + // 10: detailsPageIllustrated
                "\"LIST_PAGE_ILLUSTRATED\" TEXT," + // 11: listPageIllustrated
                "\"INTRODUCTION\" TEXT," + // 12: introduction
                "\"DIFFICULTY_DEGREE\" INTEGER," + // 13: difficultyDegree
                "\"COACH_GENDER\" INTEGER," + // 14: coachGender
                "\"STATUS\" INTEGER," + // 15: status
                "\"FINISH_NUMBER\" INTEGER," + // 16: finishNumber
                "\"COACH_ID\" INTEGER," + // 17: coachId
                "\"TRAINING_TYPE\" TEXT," + // 18: trainingType
                "\"YOGA_URL\" TEXT," + // 19: yogaUrl
                "\"VIDEO_SIZE\" INTEGER NOT NULL);"); // 20: videoSize
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingLesson entity) {
        // The statement can be reused from one entity to the next, so all parameters are reset to
        // NULL first; without this a null field would keep the previous entity's value.
        stmt.clearBindings();
        // Each nullable field is bound only when set, leaving its parameter NULL otherwise; a NULL
        // id lets SQLite choose the key on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.name != null) stmt.bindString(2, entity.name);
        if (entity.consumption != null) stmt.bindLong(3, entity.consumption);
        if (entity.participantNumber != null) stmt.bindLong(4, entity.participantNumber);
        if (entity.instrument != null) stmt.bindString(5, entity.instrument);
        if (entity.suitableGender != null) stmt.bindString(6, entity.suitableGender);
        if (entity.function != null) stmt.bindString(7, entity.function);
        if (entity.location != null) stmt.bindString(8, entity.location);
        if (entity.time != null) stmt.bindString(9, entity.time);
        if (entity.updateTime != null) stmt.bindLong(10, entity.updateTime);
        if (entity.detailsPageIllustrated != null) stmt.bindString(11, entity.detailsPageIllustrated);
        if (entity.listPageIllustrated != null) stmt.bindString(12, entity.listPageIllustrated);
        if (entity.introduction != null) stmt.bindString(13, entity.introduction);
        if (entity.difficultyDegree != null) stmt.bindLong(14, entity.difficultyDegree);
        if (entity.coachGender != null) stmt.bindLong(15, entity.coachGender);
        if (entity.status != null) stmt.bindLong(16, entity.status);
        if (entity.finishNumber != null) stmt.bindLong(17, entity.finishNumber);
        if (entity.coachId != null) stmt.bindLong(18, entity.coachId);
        if (entity.trainingType != null) stmt.bindString(19, entity.trainingType);
        if (entity.yogaUrl != null) stmt.bindString(20, entity.yogaUrl);
        // size is bound without a null check, so each row gets a value for the NOT NULL VIDEO_SIZE
        // column, zero included.
        stmt.bindLong(21, entity.size);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingLesson entity) {
        // Wraps the Android statement in greenDAO's adapter so that both overloads share one
        // binding sequence.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset + 0, reporting NULL as null instead of reading it with
        // getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrainingLesson readEntity(Cursor cursor, int offset) {
        // Builds an empty lesson with the no-argument constructor and fills it through the
        // three-argument overload, so the mapping lives in one place.
        TrainingLesson entity = new TrainingLesson();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrainingLesson entity, int offset) {
        // Assigns each mapped field from offset + 0 through offset + 20 and sets a field to null
        // when its column is NULL, so no stale value survives on a reused entity. The offset is
        // for reading a lesson whose columns start partway through a wider row: with offset 5,
        // name comes from column 6.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.consumption = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.participantNumber = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.instrument = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.suitableGender = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.function = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.location = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.time = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.updateTime = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.detailsPageIllustrated = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.listPageIllustrated = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.introduction = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.difficultyDegree = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.coachGender = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.status = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.finishNumber = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        entity.coachId = cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17);
        entity.trainingType = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.yogaUrl = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        // No isNull check is made here, since VIDEO_SIZE is declared NOT NULL.
        entity.size = cursor.getLong(offset + 20);
    }

    @Override
    protected final Long updateKeyAfterInsert(TrainingLesson entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id that SQLite returns is the "_id" value. A lesson
        // inserted with a null id and given 42 by SQLite now holds 42 for later updates and
        // deletes.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(TrainingLesson entity) {
        // Gives null both for a null entity and for a lesson whose id is not yet set.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(TrainingLesson entity) {
        // The entity must be non-null here; true means the lesson already carries its "_id" value.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks lessons as objects whose fields may be written after construction, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
}
