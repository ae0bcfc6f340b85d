/*
 * Maps DownloadItem objects to rows of the BG_MUSIC table through greenDAO's AbstractDao.
 * createTable builds the eight-column schema, bindValues copies an item's fields into a prepared
 * statement, and the readEntity overloads rebuild an item from a cursor row. Properties, the
 * CREATE statement, the bind indexes and the cursor offsets all follow one column order, so moving
 * or adding a column means changing all four together. LOCAL_ID is the key and, being a primitive
 * long, is bound on every insert, so SQLite stores the item's own value instead of choosing one.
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
import app.training.model.DownloadItem;

/**
 * DAO for table "BG_MUSIC".
 */
public class BgMusicDao extends AbstractDao<DownloadItem, Long> {

    public static final String TABLENAME = "BG_MUSIC";

    /**
     * Properties of entity DownloadItem.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * TrainingId is the only numeric property that is a boxed Long, so it is the one numeric
         * column that may hold NULL; the other numeric properties match NOT NULL columns.
         */
        public final static Property LocalId = new Property(0, long.class, "localId", true, "LOCAL_ID");
        public final static Property TrainingId = new Property(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static Property ResourceId = new Property(2, long.class, "resourceId", false, "RESOURCE_ID");
        public final static Property Size = new Property(3, long.class, "size", false, "SIZE");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
    }

    public BgMusicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, calling this on a database that already has BG_MUSIC makes the
        // CREATE fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BG_MUSIC\" (" +
                "\"LOCAL_ID\" INTEGER PRIMARY KEY NOT NULL," + // 0: localId
                "\"TRAINING_ID\" INTEGER," + // 1: trainingId
                "\"RESOURCE_ID\" INTEGER NOT NULL," + // 2: resourceId
                "\"SIZE\" INTEGER NOT NULL," + // 3: size
                "\"UPDATE_TIME\" INTEGER NOT NULL," + // 4: updateTime
                "\"NAME\" TEXT," + // 5: name
                "\"URL\" TEXT," + // 6: url
                "\"STATUS\" TEXT);"); // 7: status
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadItem entity) {
        // Statements are reused across entities, and a null field below skips its bind. Without
        // this reset, a null name would keep the previous item's name instead of becoming NULL.
        stmt.clearBindings();
        // Bind indexes start at 1, so the property with ordinal n goes to index n + 1.
        stmt.bindLong(1, entity.localId);
        if (entity.trainingId != null) stmt.bindLong(2, entity.trainingId);
        stmt.bindLong(3, entity.resourceId);
        stmt.bindLong(4, entity.size);
        stmt.bindLong(5, entity.updateTime);
        if (entity.name != null) stmt.bindString(6, entity.name);
        if (entity.url != null) stmt.bindString(7, entity.url);
        if (entity.status != null) stmt.bindString(8, entity.status);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 3 the key
        // is read from column 3. There is no NULL check because LOCAL_ID is NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public DownloadItem readEntity(Cursor cursor, int offset) {
        DownloadItem entity = new DownloadItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadItem entity, int offset) {
        entity.localId = cursor.getLong(offset + 0);
        entity.trainingId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.resourceId = cursor.getLong(offset + 2);
        entity.size = cursor.getLong(offset + 3);
        entity.updateTime = cursor.getLong(offset + 4);
        entity.name = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.url = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.status = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadItem entity, long rowId) {
        // Because LOCAL_ID is INTEGER PRIMARY KEY, rowId equals that column, which here is the
        // value bindValues already bound from localId.
        entity.localId = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DownloadItem entity) {
        return entity != null ? entity.localId : null;
    }

    @Override
    public boolean hasKey(DownloadItem entity) {
        // Throws on every call, because a primitive localId cannot express a missing key, so
        // callers must not ask.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
