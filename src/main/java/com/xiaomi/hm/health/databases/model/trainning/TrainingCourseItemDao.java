/*
 * Maps TrainingCourseItem objects to rows of the TRAINING_COURSE_ITEM table. createTable builds
 * twelve nullable columns keyed by _id, bindValues writes each non-null field into a prepared
 * statement, and readEntity restores an item from a cursor row. The two Boolean fields are stored
 * in INTEGER columns as 1 or 0. bindValues converts them on write and readEntity converts them
 * back on read, so both methods must change together. An insert without an id gets its key from
 * SQLite, which updateKeyAfterInsert copies into id.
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
import app.training.model.TrainingCourseItem;

/**
 * DAO for table "TRAINING_COURSE_ITEM".
 */
public class TrainingCourseItemDao extends AbstractDao<TrainingCourseItem, Long> {

    public static final String TABLENAME = "TRAINING_COURSE_ITEM";

    /**
     * Properties of entity TrainingCourseItem.
     * Can be used for referencing column names.
     */
    public static class Properties {

        /**
         * Entries are numbered 0 to 11 in declaration order. A new entry takes the next free
         * number, 12, so each existing number keeps pointing at the same column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TrainingId = new Property(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property DayOfWeek = new Property(3, Integer.class, "dayOfWeek", false, "DAY_OF_WEEK");
        /**
         * Time is an Integer here, while TrainingDetailDao$Properties stores Time as a String.
         */
        public final static Property Time = new Property(4, Integer.class, "time", false, "TIME");
        public final static Property Consumption = new Property(5, Integer.class, "consumption", false, "CONSUMPTION");
        /**
         * These Boolean properties map to INTEGER columns, and the conversion is done by hand in
         * bindValues and readEntity.
         */
        public final static Property IsFinished = new Property(6, Boolean.class, "isFinished", false, "IS_FINISHED");
        public final static Property IsToday = new Property(7, Boolean.class, "isToday", false, "IS_TODAY");
        public final static Property DayIndex = new Property(8, Integer.class, "dayIndex", false, "DAY_INDEX");
        /**
         * The three article columns are independent TEXT fields, and any of them may be null on
         * its own.
         */
        public final static Property ArticleTitle = new Property(9, String.class, "articleTitle", false, "ARTICLE_TITLE");
        public final static Property ArticleLink = new Property(10, String.class, "articleLink", false, "ARTICLE_LINK");
        public final static Property ArticleImgUrl = new Property(11, String.class, "articleImgUrl", false, "ARTICLE_IMG_URL");
    }

    public TrainingCourseItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column accepts NULL, including _id, so an item inserted without an id receives a
        // rowid chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAINING_COURSE_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TRAINING_ID\" INTEGER," + // 1: trainingId
                "\"NAME\" TEXT," + // 2: name
                "\"DAY_OF_WEEK\" INTEGER," + // 3: dayOfWeek
                "\"TIME\" INTEGER," + // 4: time
                "\"CONSUMPTION\" INTEGER," + // 5: consumption
                "\"IS_FINISHED\" INTEGER," + // 6: isFinished
                "\"IS_TODAY\" INTEGER," + // 7: isToday
                "\"DAY_INDEX\" INTEGER," + // 8: dayIndex
                "\"ARTICLE_TITLE\" TEXT," + // 9: articleTitle
                "\"ARTICLE_LINK\" TEXT," + // 10: articleLink
                "\"ARTICLE_IMG_URL\" TEXT);"); // 11: articleImgUrl
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingCourseItem entity) {
        // Every bind below is conditional, so the reset stops a reused statement from carrying the
        // previous item's values into this item's null fields.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.trainingId != null) stmt.bindLong(2, entity.trainingId);
        if (entity.name != null) stmt.bindString(3, entity.name);
        if (entity.dayOfWeek != null) stmt.bindLong(4, entity.dayOfWeek);
        if (entity.time != null) stmt.bindLong(5, entity.time);
        if (entity.consumption != null) stmt.bindLong(6, entity.consumption);
        // Each flag has three states: true binds 1, false binds 0, and null leaves the column
        // NULL.
        if (entity.isFinished != null) stmt.bindLong(7, entity.isFinished ? 1L : 0L);
        if (entity.isToday != null) stmt.bindLong(8, entity.isToday ? 1L : 0L);
        if (entity.dayIndex != null) stmt.bindLong(9, entity.dayIndex);
        if (entity.articleTitle != null) stmt.bindString(10, entity.articleTitle);
        if (entity.articleLink != null) stmt.bindString(11, entity.articleLink);
        if (entity.articleImgUrl != null) stmt.bindString(12, entity.articleImgUrl);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingCourseItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, and a NULL _id is returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrainingCourseItem readEntity(Cursor cursor, int offset) {
        TrainingCourseItem entity = new TrainingCourseItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrainingCourseItem entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trainingId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.dayOfWeek = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.time = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.consumption = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        // Any non-zero stored value reads as true: 1 or 2 give true, 0 gives false and NULL gives
        // null, so a round trip keeps all three states.
        entity.isFinished = cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0;
        entity.isToday = cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0;
        entity.dayIndex = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.articleTitle = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.articleLink = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.articleImgUrl = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
    }

    @Override
    protected final Long updateKeyAfterInsert(TrainingCourseItem entity, long rowId) {
        // Example: inserting an item with a null id into a table whose largest _id is 5 returns
        // rowId 6, which is written into id.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(TrainingCourseItem entity) {
        // A null entity yields null rather than an exception.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(TrainingCourseItem entity) {
        // This does not guard against a null entity, which throws NullPointerException. An item
        // with a null id counts as not yet stored.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets an insert write the new key back through updateKeyAfterInsert.
        return true;
    }
}
