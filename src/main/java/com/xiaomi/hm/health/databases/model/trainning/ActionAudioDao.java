/*
 * Maps ActionAudio objects to the ACTION_AUDIO table for greenDAO, using the id field as the Long
 * primary key stored in column _id. createTable, the Properties ordinals, bindValues' parameter
 * indexes and readEntity's offsets all follow one twelve-column order and must be changed
 * together. On insert, greenDAO passes the new row id to updateKeyAfterInsert, which writes it
 * into id; getKey and hasKey then report it, and readKey reads the same value from a cursor.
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
import app.training.model.ActionAudio;

/**
 * DAO for table "ACTION_AUDIO".
 */
public class ActionAudioDao extends AbstractDao<ActionAudio, Long> {

    /**
     * Same name as the literal in createTable's SQL, which does not use this constant.
     */
    public static final String TABLENAME = "ACTION_AUDIO";

    /**
     * Properties of entity ActionAudio.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property whose primary-key flag is true, and it maps to column _id rather
         * than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AudioId = new Property(1, Long.class, "audioId", false, "AUDIO_ID");
        public final static Property TrainingId = new Property(2, Long.class, "trainingId", false, "TRAINING_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(5, Integer.class, "time", false, "TIME");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property Size = new Property(7, Long.class, "size", false, "SIZE");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(9, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Round = new Property(10, Integer.class, "round", false, "ROUND");
        public final static Property Group = new Property(11, Integer.class, "group", false, "GROUP");
    }

    public ActionAudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the IF NOT EXISTS prefix, creating a table that already exists is an SQLite
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id declared INTEGER PRIMARY KEY becomes SQLite's rowid, so the row id returned by an
        // insert equals _id. GROUP is quoted because it is an SQL keyword and would not parse
        // unquoted.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTION_AUDIO\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"AUDIO_ID\" INTEGER," + // 1: audioId
                "\"TRAINING_ID\" INTEGER," + // 2: trainingId
                "\"NAME\" TEXT," + // 3: name
                "\"CONTENT\" TEXT," + // 4: content
                "\"TIME\" INTEGER," + // 5: time
                "\"URL\" TEXT," + // 6: url
                "\"SIZE\" INTEGER," + // 7: size
                "\"STATUS\" INTEGER," + // 8: status
                "\"UPDATE_TIME\" INTEGER," + // 9: updateTime
                "\"ROUND\" INTEGER," + // 10: round
                "\"GROUP\" INTEGER);"); // 11: group
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActionAudio entity) {
        // Resets all parameters to NULL so skipped null fields are stored as NULL on a reused
        // statement.
        stmt.clearBindings();
        // A null id leaves _id as NULL, so SQLite assigns a new rowid; a non-null id is used as
        // the rowid as given.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.audioId != null) stmt.bindLong(2, entity.audioId);
        if (entity.trainingId != null) stmt.bindLong(3, entity.trainingId);
        if (entity.name != null) stmt.bindString(4, entity.name);
        if (entity.content != null) stmt.bindString(5, entity.content);
        // Integer fields such as time are widened to long for binding and narrowed back with
        // getInt in readEntity; Long fields such as size use getLong.
        if (entity.time != null) stmt.bindLong(6, entity.time);
        if (entity.url != null) stmt.bindString(7, entity.url);
        if (entity.size != null) stmt.bindLong(8, entity.size);
        if (entity.status != null) stmt.bindLong(9, entity.status);
        if (entity.updateTime != null) stmt.bindLong(10, entity.updateTime);
        if (entity.round != null) stmt.bindLong(11, entity.round);
        if (entity.group != null) stmt.bindLong(12, entity.group);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActionAudio entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the same column, offset+0, that readEntity puts into id; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ActionAudio readEntity(Cursor cursor, int offset) {
        ActionAudio entity = new ActionAudio();
        // Creates the object and fills it through the overload below, which can also refill an
        // existing instance.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ActionAudio entity, int offset) {
        // Column index is offset plus ordinal: with offset 4, name (ordinal 3) comes from column
        // 7. Each isNull test turns a NULL column into a null field.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.audioId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.trainingId = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.content = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.time = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.url = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.size = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
        entity.status = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.updateTime = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.round = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.group = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
    }

    @Override
    protected final Long updateKeyAfterInsert(ActionAudio entity, long rowId) {
        // Stores the rowid SQLite reports, so the caller's object holds its key right after
        // insert: with id null and a largest existing _id of 41, SQLite usually assigns 42 and id
        // becomes 42.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ActionAudio entity) {
        // Null for a null entity or for one that has no id yet.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ActionAudio entity) {
        // True once id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
