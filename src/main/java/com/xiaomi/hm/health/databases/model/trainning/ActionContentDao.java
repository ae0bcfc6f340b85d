/*
 * Maps ActionContent objects to the ACTION_CONTENT table for greenDAO, with id as the Long primary
 * key in column _id. The eight columns keep one order across the Properties ordinals, the CREATE
 * TABLE text, bindValues' 1-based parameters and readEntity's offset-based reads. After an insert,
 * updateKeyAfterInsert copies the new row id into id, which getKey and hasKey then report.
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
import app.training.model.ActionContent;

/**
 * DAO for table "ACTION_CONTENT".
 */
public class ActionContentDao extends AbstractDao<ActionContent, Long> {

    public static final String TABLENAME = "ACTION_CONTENT";

    /**
     * Properties of entity ActionContent.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key; it is stored under column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TrainingId = new Property(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static Property Round = new Property(2, Integer.class, "round", false, "ROUND");
        public final static Property Group = new Property(3, Integer.class, "group", false, "GROUP");
        public final static Property Duration = new Property(4, String.class, "duration", false, "DURATION");
        public final static Property NextRestTime = new Property(5, Long.class, "nextRestTime", false, "NEXT_REST_TIME");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property RepeatNumber = new Property(7, Integer.class, "repeatNumber", false, "REPEAT_NUMBER");
    }

    public ActionContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes the statement fail when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid, so an unset id gets a fresh value on insert.
        // GROUP must stay quoted because it is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTION_CONTENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TRAINING_ID\" INTEGER," + // 1: trainingId
                "\"ROUND\" INTEGER," + // 2: round
                "\"GROUP\" INTEGER," + // 3: group
                "\"DURATION\" TEXT," + // 4: duration
                "\"NEXT_REST_TIME\" INTEGER," + // 5: nextRestTime
                "\"TYPE\" TEXT," + // 6: type
                "\"REPEAT_NUMBER\" INTEGER);"); // 7: repeatNumber
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActionContent entity) {
        // Resets every parameter to NULL, so a null field skipped below is stored as NULL instead
        // of keeping the previous row's value.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.trainingId != null) stmt.bindLong(2, entity.trainingId);
        if (entity.round != null) stmt.bindLong(3, entity.round);
        if (entity.group != null) stmt.bindLong(4, entity.group);
        // duration is a String stored as TEXT, while nextRestTime below is a Long stored as
        // INTEGER.
        if (entity.duration != null) stmt.bindString(5, entity.duration);
        if (entity.nextRestTime != null) stmt.bindLong(6, entity.nextRestTime);
        if (entity.type != null) stmt.bindString(7, entity.type);
        // repeatNumber has ordinal 7 and is bound at parameter 8, the last one.
        if (entity.repeatNumber != null) stmt.bindLong(8, entity.repeatNumber);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActionContent entity) {
        // Adapts the platform statement and reuses the binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, the column readEntity reads into id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ActionContent readEntity(Cursor cursor, int offset) {
        ActionContent entity = new ActionContent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ActionContent entity, int offset) {
        // Reads column offset plus ordinal: with offset 2, type (ordinal 6) comes from column 8.
        // The isNull checks keep NULL columns as null fields.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trainingId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.round = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.group = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.duration = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.nextRestTime = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.type = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.repeatNumber = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(ActionContent entity, long rowId) {
        // Writes the rowid from the insert into id, so the object carries its key afterwards.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ActionContent entity) {
        // Returns null for a null entity or one not yet given an id.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ActionContent entity) {
        // True once id is set by the caller or by updateKeyAfterInsert.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
