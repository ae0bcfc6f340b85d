/*
 * Maps UserScaleInfo objects to the three-column USER_SCALE_INFO table for greenDAO, keyed by the
 * text ID column. bindValues writes id, avatarIdOfScale and measureMode into slots 1 to 3, and
 * readEntity reads them back from the same positions. The id also serves as the value of getKey
 * and updateKeyAfterInsert.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.UserScaleInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserScaleInfoDao extends AbstractDao<UserScaleInfo, String> {
    public static final String TABLENAME = "USER_SCALE_INFO";
    /** User scale info
     * Can be used for referencing column names.*/
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property AvatarIdOfScale = new Property(1, int.class, "avatarIdOfScale", false, "AVATAR_ID_OF_SCALE");
        public final static Property MeasureMode = new Property(2, int.class, "measureMode", false, "MEASURE_MODE");
    }

    public UserScaleInfoDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // All three columns are NOT NULL, and because the key is TEXT, no generated rowid is used
        // as the entity key.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"USER_SCALE_INFO\" (") .append("\"ID\" TEXT PRIMARY KEY NOT NULL ,") .append("\"AVATAR_ID_OF_SCALE\" INTEGER NOT NULL ,") .append("\"MEASURE_MODE\" INTEGER NOT NULL );").toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserScaleInfo entity) {
        stmt.clearBindings();
        // All three values are bound without null checks: the id must be non-null, and the two
        // ints are primitives that always have a value.
        stmt.bindString(1, entity.getId());
        stmt.bindLong(2, (long) entity.getAvatarIdOfScale());
        stmt.bindLong(3, (long) entity.getMeasureMode());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserScaleInfo entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        stmt.bindLong(2, (long) entity.getAvatarIdOfScale());
        stmt.bindLong(3, (long) entity.getMeasureMode());
    }

    @Override
    public UserScaleInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+2 with no null checks, which the NOT NULL columns
        // allow.
        return new UserScaleInfo(cursor.getString(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    public final String updateKeyAfterInsert(UserScaleInfo entity, long rowId) {
        // The rowId is ignored; the key is the id the caller already set on the entity.
        return entity.getId();
    }

    @Override
    public String getKey(UserScaleInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, UserScaleInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.avatarIdOfScale = cursor.getInt(offset + 1);
        entity.measureMode = cursor.getInt(offset + 2);
    }

    @Override
    public boolean hasKey(UserScaleInfo entity) {
        // An entity has a key once its id string is set.
        return entity.id != null;
    }
}
