/*
 * Maps Coach objects to rows of the COACH table. createTable builds the schema, bindValues writes
 * every non-null field into a prepared statement, readEntity fills a Coach from a cursor row, and
 * updateKeyAfterInsert copies the key SQLite chose back into the object. Every column is nullable,
 * including the _id key. That key sits second, after ACCOUNT_ID, so readKey and the bind for id
 * use position 1 rather than 0.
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
import app.training.model.Coach;

/**
 * DAO for table "COACH".
 */
public class CoachDao extends AbstractDao<Coach, Long> {

    public static final String TABLENAME = "COACH";

    /**
     * Properties of entity Coach.
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property AccountId = new Property(0, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * The key column is second in the table, so its bind index is 2 and its cursor position is
         * offset + 1.
         */
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Gender = new Property(3, Integer.class, "gender", false, "GENDER");
        public final static Property Introduction = new Property(4, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Portrait = new Property(5, String.class, "portrait", false, "PORTRAIT");
        public final static Property UpdateTime = new Property(6, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property HomePageUrl = new Property(7, String.class, "homePageUrl", false, "HOME_PAGE_URL");
    }

    public CoachDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, so a row inserted with no id gets a rowid
        // from SQLite, normally one more than the largest present.
        db.execSQL("CREATE TABLE " + constraint + "\"COACH\" (" +
                "\"ACCOUNT_ID\" TEXT," + // 0: accountId
                "\"_id\" INTEGER PRIMARY KEY," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"GENDER\" INTEGER," + // 3: gender
                "\"INTRODUCTION\" TEXT," + // 4: introduction
                "\"PORTRAIT\" TEXT," + // 5: portrait
                "\"UPDATE_TIME\" INTEGER," + // 6: updateTime
                "\"HOME_PAGE_URL\" TEXT);"); // 7: homePageUrl
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Coach entity) {
        // Every field here is optional. The reset keeps a null field from inheriting the value
        // bound for the previous coach on a reused statement.
        stmt.clearBindings();
        if (entity.accountId != null) stmt.bindString(1, entity.accountId);
        // Leaving id unbound inserts NULL into _id, which is how a new coach gets its key
        // assigned.
        if (entity.id != null) stmt.bindLong(2, entity.id);
        if (entity.name != null) stmt.bindString(3, entity.name);
        if (entity.gender != null) stmt.bindLong(4, entity.gender);
        if (entity.introduction != null) stmt.bindString(5, entity.introduction);
        if (entity.portrait != null) stmt.bindString(6, entity.portrait);
        if (entity.updateTime != null) stmt.bindLong(7, entity.updateTime);
        if (entity.homePageUrl != null) stmt.bindString(8, entity.homePageUrl);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Coach entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset + 1 because ACCOUNT_ID occupies offset + 0, and returns a NULL key
        // as null.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    public Coach readEntity(Cursor cursor, int offset) {
        Coach entity = new Coach();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Coach entity, int offset) {
        entity.accountId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.id = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.gender = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.introduction = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.portrait = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.updateTime = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.homePageUrl = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(Coach entity, long rowId) {
        // Example: inserting a coach with a null id into a table whose largest _id is 9 gives
        // rowId 10, which is stored in id so the object holds its key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Coach entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Coach entity) {
        // Unlike getKey, this does not guard against a null entity, which throws
        // NullPointerException. A coach whose id is null counts as not yet stored.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets an insert write the new key back into the entity through
        // updateKeyAfterInsert.
        return true;
    }
}
