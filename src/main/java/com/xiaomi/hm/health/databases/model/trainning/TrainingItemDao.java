/*
 * Maps TrainingItem objects to the sixteen-column TRAINING_ITEM table through greenDAO's
 * AbstractDao, keyed by a Long kept in the entity's id field and stored in "_id". Property
 * ordinals, the CREATE TABLE column order, bind indexes (ordinal plus one) and cursor offsets
 * (offset plus ordinal) all line up, so changing one column touches each of them. IS_PARTICIPATE
 * holds a nullable Boolean as an INTEGER of 1 or 0 and is turned back into a Boolean on read.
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
import app.training.model.TrainingItem;

/**
 * DAO for table "TRAINING_ITEM".
 */
public class TrainingItemDao extends AbstractDao<TrainingItem, Long> {

    /**
     * Must match the table name quoted in createTable.
     */
    public static final String TABLENAME = "TRAINING_ITEM";

    /**
     * Properties of entity TrainingItem.
     * Can be used for referencing column names.
     */
    public static class Properties {

        /**
         * As in TrainingDetailDao$Properties, TrainingId is the one entry flagged true and is
         * stored in the "_id" column, not "TRAINING_ID".
         */
        public final static Property TrainingId = new Property(0, Long.class, "trainingId", true, "_id");
        /**
         * Name has ordinal 1, so it is bound at index 2 and read from offset + 1.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ParticipantNumber = new Property(2, Long.class, "participantNumber", false, "PARTICIPANT_NUMBER");
        public final static Property Instrument = new Property(3, String.class, "instrument", false, "INSTRUMENT");
        public final static Property Location = new Property(4, String.class, "location", false, "LOCATION");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property DifficultyDegree = new Property(6, Integer.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
        public final static Property ListPageIllustrated = new Property(7, String.class, "listPageIllustrated", false, "LIST_PAGE_ILLUSTRATED");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(9, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LastTrainingTime = new Property(10, Long.class, "lastTrainingTime", false, "LAST_TRAINING_TIME");
        /**
         * IsParticipate is the only Boolean property in this table; SQLite has no boolean type, so
         * the column is declared INTEGER.
         */
        public final static Property IsParticipate = new Property(11, Boolean.class, "isParticipate", false, "IS_PARTICIPATE");
        /**
         * ListImgUrl and DetailImgUrl are separate String columns beside ListPageIllustrated. Each
         * index from 0 to 15 is used once, so a new entry takes 16.
         */
        public final static Property ListImgUrl = new Property(12, String.class, "listImgUrl", false, "LIST_IMG_URL");
        public final static Property DetailImgUrl = new Property(13, String.class, "detailImgUrl", false, "DETAIL_IMG_URL");
        public final static Property TrainingType = new Property(14, String.class, "trainingType", false, "TRAINING_TYPE");
        /**
         * ActionAmount is last, at ordinal 15: bound at index 16 and read from offset + 15.
         */
        public final static Property ActionAmount = new Property(15, Integer.class, "actionAmount", false, "ACTION_AMOUNT");
    }

    public TrainingItemDao(DaoConfig config, DaoSession daoSession) {
        // Passes both arguments to AbstractDao; this class keeps no state of its own.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" as INTEGER PRIMARY KEY is the SQLite rowid, so an item inserted without an id is
        // given one. All other columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAINING_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: trainingId
                "\"NAME\" TEXT," + // 1: name
                "\"PARTICIPANT_NUMBER\" INTEGER," + // 2: participantNumber
                "\"INSTRUMENT\" TEXT," + // 3: instrument
                "\"LOCATION\" TEXT," + // 4: location
                "\"TIME\" TEXT," + // 5: time
                "\"DIFFICULTY_DEGREE\" INTEGER," + // 6: difficultyDegree
                "\"LIST_PAGE_ILLUSTRATED\" TEXT," + // 7: listPageIllustrated
                "\"STATUS\" INTEGER," + // 8: status
                "\"UPDATE_TIME\" INTEGER," + // 9: updateTime
                "\"LAST_TRAINING_TIME\" INTEGER," + // 10: lastTrainingTime
                "\"IS_PARTICIPATE\" INTEGER," + // 11: isParticipate
                "\"LIST_IMG_URL\" TEXT," + // 12: listImgUrl
                "\"DETAIL_IMG_URL\" TEXT," + // 13: detailImgUrl
                "\"TRAINING_TYPE\" TEXT," + // 14: trainingType
                "\"ACTION_AMOUNT\" INTEGER);"); // 15: actionAmount
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingItem entity) {
        // Clears the bindings left on a reused statement so that each null field below is stored
        // as NULL.
        stmt.clearBindings();
        // A null id leaves the key parameter NULL and SQLite picks the value on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.name != null) stmt.bindString(2, entity.name);
        if (entity.participantNumber != null) stmt.bindLong(3, entity.participantNumber);
        if (entity.instrument != null) stmt.bindString(4, entity.instrument);
        if (entity.location != null) stmt.bindString(5, entity.location);
        if (entity.time != null) stmt.bindString(6, entity.time);
        if (entity.difficultyDegree != null) stmt.bindLong(7, entity.difficultyDegree);
        if (entity.listPageIllustrated != null) stmt.bindString(8, entity.listPageIllustrated);
        if (entity.status != null) stmt.bindLong(9, entity.status);
        if (entity.updateTime != null) stmt.bindLong(10, entity.updateTime);
        if (entity.lastTrainingTime != null) stmt.bindLong(11, entity.lastTrainingTime);
        // Stores true as 1 and false as 0; a null Boolean leaves NULL, so the column has three
        // states.
        if (entity.isParticipate != null) stmt.bindLong(12, entity.isParticipate ? 1L : 0L);
        if (entity.listImgUrl != null) stmt.bindString(13, entity.listImgUrl);
        if (entity.detailImgUrl != null) stmt.bindString(14, entity.detailImgUrl);
        if (entity.trainingType != null) stmt.bindString(15, entity.trainingType);
        // The last parameter is index 16, one past the highest ordinal.
        if (entity.actionAmount != null) stmt.bindLong(16, entity.actionAmount);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingItem entity) {
        // Adapts the Android statement so that both overloads run the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, giving null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrainingItem readEntity(Cursor cursor, int offset) {
        // Creates an empty item and fills it through the three-argument overload.
        TrainingItem entity = new TrainingItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrainingItem entity, int offset) {
        // Assigns each of the sixteen fields from offset + 0 to offset + 15, setting a field to
        // null when its column is NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.participantNumber = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.instrument = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.location = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.time = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.difficultyDegree = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.listPageIllustrated = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.status = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.updateTime = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.lastTrainingTime = cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
        // Any non-zero value reads as true: 1 gives true, 0 gives false, 2 also gives true, and
        // NULL gives null.
        entity.isParticipate = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.listImgUrl = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.detailImgUrl = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.trainingType = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.actionAmount = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
    }

    @Override
    protected final Long updateKeyAfterInsert(TrainingItem entity, long rowId) {
        // For an INTEGER PRIMARY KEY the returned row id is the "_id" value, so an item inserted
        // with a null id and assigned 7 now holds 7.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(TrainingItem entity) {
        // Returns null for a null item or one with no id yet.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(TrainingItem entity) {
        // The entity must be non-null; true means it already has an "_id" value.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO write the key and re-read fields into an existing item.
        return true;
    }
}
