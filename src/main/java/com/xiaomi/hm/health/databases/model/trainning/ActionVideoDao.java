/*
 * Maps ActionVideo objects to the ACTION_VIDEO table for greenDAO, with id as the Long primary key
 * in column _id. All twenty-two columns follow one order across the Properties ordinals, the
 * CREATE TABLE text, bindValues' parameters 1 to 22 and readEntity's offsets 0 to 21, so adding or
 * moving a column means editing all four in the same way. greenDAO calls bindValues to write an
 * entity, readEntity to build or refill one from a cursor row, and updateKeyAfterInsert to put the
 * generated row id into id, which getKey, hasKey and readKey then expose.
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
import app.training.model.ActionVideo;

/**
 * DAO for table "ACTION_VIDEO".
 */
public class ActionVideoDao extends AbstractDao<ActionVideo, Long> {

    /**
     * Equal to the literal in createTable's SQL, which does not read this constant, so the two
     * must change together.
     */
    public static final String TABLENAME = "ACTION_VIDEO";

    /**
     * Properties of entity ActionVideo.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag set; its column is _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoId = new Property(1, Long.class, "videoId", false, "VIDEO_ID");
        public final static Property TrainingId = new Property(2, Long.class, "trainingId", false, "TRAINING_ID");
        public final static Property Gender = new Property(3, Integer.class, "gender", false, "GENDER");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Time = new Property(5, Integer.class, "time", false, "TIME");
        /**
         * singleActionTime is a Long while time is an Integer; both are stored as INTEGER, and the
         * difference matters only when reading back, through getLong versus getInt.
         */
        public final static Property SingleActionTime = new Property(6, Long.class, "singleActionTime", false, "SINGLE_ACTION_TIME");
        public final static Property Thumbnail = new Property(7, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property Size = new Property(8, Long.class, "size", false, "SIZE");
        public final static Property Url = new Property(9, String.class, "url", false, "URL");
        public final static Property Location = new Property(10, String.class, "location", false, "LOCATION");
        /**
         * interpretationDocument has ordinal 11, so it is bound at parameter 12 and read from
         * column offset+11.
         */
        public final static Property InterpretationDocument = new Property(11, String.class, "interpretationDocument", false, "INTERPRETATION_DOCUMENT");
        public final static Property Type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property DifficultyDegree = new Property(13, Integer.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
        public final static Property Instrument = new Property(14, String.class, "instrument", false, "INSTRUMENT");
        public final static Property ActionPosition = new Property(15, String.class, "actionPosition", false, "ACTION_POSITION");
        public final static Property Function = new Property(16, String.class, "function", false, "FUNCTION");
        public final static Property Status = new Property(17, Integer.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(18, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Round = new Property(19, Integer.class, "round", false, "ROUND");
        public final static Property Group = new Property(20, Integer.class, "group", false, "GROUP");
        /**
         * actionNumber is the last property; its ordinal 21 matches the 22nd column, and a new
         * column must take ordinal 22.
         */
        public final static Property ActionNumber = new Property(21, Integer.class, "actionNumber", false, "ACTION_NUMBER");
    }

    public ActionVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false no guard is added, so SQLite rejects the statement when the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid, so an insert with no id gets a new one and
        // the returned row id equals _id. Names are double-quoted, which is required for GROUP
        // because it is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTION_VIDEO\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"VIDEO_ID\" INTEGER," + // 1: videoId
                "\"TRAINING_ID\" INTEGER," + // 2: trainingId
                "\"GENDER\" INTEGER," + // 3: gender
                "\"NAME\" TEXT," + // 4: name
                "\"TIME\" INTEGER," + // 5: time
                "\"SINGLE_ACTION_TIME\" INTEGER," + // 6: singleActionTime
                "\"THUMBNAIL\" TEXT," + // 7: thumbnail
                "\"SIZE\" INTEGER," + // 8: size
                "\"URL\" TEXT," + // 9: url
                "\"LOCATION\" TEXT," + // 10: location
                "\"INTERPRETATION_DOCUMENT\" TEXT," + // 11: interpretationDocument
                "\"TYPE\" TEXT," + // 12: type
                "\"DIFFICULTY_DEGREE\" INTEGER," + // 13: difficultyDegree
                "\"INSTRUMENT\" TEXT," + // 14: instrument
                "\"ACTION_POSITION\" TEXT," + // 15: actionPosition
                "\"FUNCTION\" TEXT," + // 16: function
                "\"STATUS\" INTEGER," + // 17: status
                "\"UPDATE_TIME\" INTEGER," + // 18: updateTime
                "\"ROUND\" INTEGER," + // 19: round
                "\"GROUP\" INTEGER," + // 20: group
                "\"ACTION_NUMBER\" INTEGER);"); // 21: actionNumber
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActionVideo entity) {
        // Clearing sets all twenty-two parameters to NULL. Because null fields are skipped rather
        // than bound, this keeps a reused statement from storing the previous entity's value in a
        // column whose field is now null.
        stmt.clearBindings();
        // When id is null the _id parameter stays NULL and SQLite assigns the rowid; a non-null id
        // is written as the rowid itself.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.videoId != null) stmt.bindLong(2, entity.videoId);
        if (entity.trainingId != null) stmt.bindLong(3, entity.trainingId);
        // Integer fields such as gender, time and difficultyDegree are widened to long for
        // binding, and readEntity narrows them back with getInt.
        if (entity.gender != null) stmt.bindLong(4, entity.gender);
        if (entity.name != null) stmt.bindString(5, entity.name);
        if (entity.time != null) stmt.bindLong(6, entity.time);
        if (entity.singleActionTime != null) stmt.bindLong(7, entity.singleActionTime);
        if (entity.thumbnail != null) stmt.bindString(8, entity.thumbnail);
        if (entity.size != null) stmt.bindLong(9, entity.size);
        if (entity.url != null) stmt.bindString(10, entity.url);
        if (entity.location != null) stmt.bindString(11, entity.location);
        // Parameter index is ordinal plus one throughout: thumbnail (ordinal 7) binds to 8, and
        // url (ordinal 9) binds to 10.
        if (entity.interpretationDocument != null) stmt.bindString(12, entity.interpretationDocument);
        if (entity.type != null) stmt.bindString(13, entity.type);
        if (entity.difficultyDegree != null) stmt.bindLong(14, entity.difficultyDegree);
        if (entity.instrument != null) stmt.bindString(15, entity.instrument);
        if (entity.actionPosition != null) stmt.bindString(16, entity.actionPosition);
        if (entity.function != null) stmt.bindString(17, entity.function);
        if (entity.status != null) stmt.bindLong(18, entity.status);
        if (entity.updateTime != null) stmt.bindLong(19, entity.updateTime);
        if (entity.round != null) stmt.bindLong(20, entity.round);
        if (entity.group != null) stmt.bindLong(21, entity.group);
        // Parameter 22 is the last placeholder, matching the 22 columns of createTable.
        if (entity.actionNumber != null) stmt.bindLong(22, entity.actionNumber);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActionVideo entity) {
        // Adapts the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset+0, the same value readEntity stores in id; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ActionVideo readEntity(Cursor cursor, int offset) {
        ActionVideo entity = new ActionVideo();
        // Fills a fresh object through the overload below, which can also refill an existing
        // instance in place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ActionVideo entity, int offset) {
        // Every column is read at offset plus ordinal: with offset 5, name (ordinal 4) is column 9
        // and actionNumber (ordinal 21) is column 26. isNull is checked first so a NULL column
        // leaves the field null instead of taking whatever the getter returns for NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.videoId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.trainingId = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.gender = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.name = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.time = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        // singleActionTime, size and updateTime are read with getLong, matching their Long fields;
        // narrowing them through getInt would lose values above the int range.
        entity.singleActionTime = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.thumbnail = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.size = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        entity.url = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.location = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.interpretationDocument = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.type = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.difficultyDegree = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.instrument = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.actionPosition = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.function = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.status = cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17);
        entity.updateTime = cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18);
        entity.round = cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19);
        entity.group = cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20);
        // The final read at offset+21 must stay in step with parameter 22 in bindValues and the
        // last column in createTable.
        entity.actionNumber = cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21);
    }

    @Override
    protected final Long updateKeyAfterInsert(ActionVideo entity, long rowId) {
        // Copies the rowid SQLite reports into id: inserting with id null when the largest _id is
        // 99 usually yields 100, and the entity then holds 100.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ActionVideo entity) {
        // Null for a null entity or one that has no id yet.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ActionVideo entity) {
        // True once id is set, by the caller before insert or by updateKeyAfterInsert after it.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
