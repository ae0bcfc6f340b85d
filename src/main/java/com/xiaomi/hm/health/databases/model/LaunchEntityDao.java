/*
 * Maps Banner objects to rows of the LAUNCH_ENTITY table for greenDAO, keyed by a nullable Long
 * _id. Several Banner fields are stored under columns whose names differ from the field names:
 * expireTime goes to END_TIME, jumpUrl to URL, bgImgUrl to IMAGE_URL, shareTitle to SHARE_TTITLE,
 * isLoadWithGprs to IS_LOAD_WITH_GPRS and flag to MODE. bindValues and readEntity pair each field
 * with its column only by position, so the 20 positions in createTable, Properties, binding and
 * reading must stay aligned.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.health.dao.DaoSession;
import app.health.dao.Banner;

/**
 * DAO for table "LAUNCH_ENTITY".
 */
public class LaunchEntityDao extends AbstractDao<Banner, Long> {

    /**
     * Same literal that createTable quotes, for use when building raw SQL against this table.
     */
    public static final String TABLENAME = "LAUNCH_ENTITY";

    /**
     * Properties of entity Banner.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * Ordinals 0 to 19 follow declaration order. Id is the only key, and every other column is
     * boxed or a string, so each may be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * StartTime and EndTime are boxed Longs. A null bound must be handled before comparing it with
     * a current time.
     */
    public final static Property StartTime = new Property(1, Long.class, "startTime", false, "START_TIME");
    /**
     * The property name here is endTime, but the Banner field that bindValues and readEntity move
     * through this column is expireTime. Queries should go through this Property rather than a
     * field name.
     */
    public final static Property EndTime = new Property(2, Long.class, "endTime", false, "END_TIME");
    public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
    /**
     * Column URL holds Banner.jumpUrl, and the IMAGE_URL column that follows holds
     * Banner.bgImgUrl.
     */
    public final static Property Url = new Property(4, String.class, "url", false, "URL");
    public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
    public final static Property Sort = new Property(6, Integer.class, "sort", false, "SORT");
    public final static Property Province = new Property(7, String.class, "province", false, "PROVINCE");
    public final static Property City = new Property(8, String.class, "city", false, "CITY");
    public final static Property Share = new Property(9, Integer.class, "share", false, "SHARE");
    /**
     * The column and property keep the spelling SHARE_TTITLE and shareTtitle, while the Banner
     * field is shareTitle. Raw SQL must use the column spelling as it stands.
     */
    public final static Property ShareTtitle = new Property(10, String.class, "shareTtitle", false, "SHARE_TTITLE");
    public final static Property ShareSubtitle = new Property(11, String.class, "shareSubtitle", false, "SHARE_SUBTITLE");
    public final static Property ShareUrl = new Property(12, String.class, "shareUrl", false, "SHARE_URL");
    public final static Property AppId = new Property(13, String.class, "appId", false, "APP_ID");
    public final static Property Cookie = new Property(14, String.class, "cookie", false, "COOKIE");
    public final static Property AdType = new Property(15, String.class, "adType", false, "AD_TYPE");
    /**
     * IsLoadWithGPRS is an Integer column rather than a Boolean, so it can hold null or values
     * other than 0 and 1.
     */
    public final static Property IsLoadWithGPRS = new Property(16, Integer.class, "isLoadWithGPRS", false, "IS_LOAD_WITH_GPRS");
    public final static Property BgVideoUrl = new Property(17, String.class, "bgVideoUrl", false, "BG_VIDEO_URL");
    public final static Property Extensions = new Property(18, String.class, "extensions", false, "EXTENSIONS");
    /**
     * Column MODE is written from Banner.flag and read back into it.
     */
    public final static Property Mode = new Property(19, Integer.class, "mode", false, "MODE");
    }

    public LaunchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id aliases SQLite's rowid, so a NULL id gets a generated one, and every other column is
        // unconstrained and nullable. IF NOT EXISTS is added only when ifNotExists is true.
        db.execSQL("CREATE TABLE " + constraint + "\"LAUNCH_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"START_TIME\" INTEGER," + // 1: startTime
                "\"END_TIME\" INTEGER," + // 2: endTime
                "\"TITLE\" TEXT," + // 3: title
                "\"URL\" TEXT," + // 4: url
                "\"IMAGE_URL\" TEXT," + // 5: imageUrl
                "\"SORT\" INTEGER," + // 6: sort
                "\"PROVINCE\" TEXT," + // 7: province
                "\"CITY\" TEXT," + // 8: city
                "\"SHARE\" INTEGER," + // 9: share
                "\"SHARE_TTITLE\" TEXT," + // 10: shareTtitle
                "\"SHARE_SUBTITLE\" TEXT," + // 11: shareSubtitle
                "\"SHARE_URL\" TEXT," + // 12: shareUrl
                "\"APP_ID\" TEXT," + // 13: appId
                "\"COOKIE\" TEXT," + // 14: cookie
                "\"AD_TYPE\" TEXT," + // 15: adType
                "\"IS_LOAD_WITH_GPRS\" INTEGER," + // 16: isLoadWithGPRS
                "\"BG_VIDEO_URL\" TEXT," + // 17: bgVideoUrl
                "\"EXTENSIONS\" TEXT," + // 18: extensions
                "\"MODE\" INTEGER);"); // 19: mode
    }

    /**
     * Binds Banner fields at parameter index column position + 1, using the field-to-column
     * pairing in Properties. For example, expireTime goes to parameter 3, the END_TIME column.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Banner entity) {
        // Removes values left on a reused statement by the previous banner, so each null field
        // below ends up as NULL.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.startTime != null) stmt.bindLong(2, entity.startTime);
        // Field expireTime fills the END_TIME column.
        if (entity.expireTime != null) stmt.bindLong(3, entity.expireTime);
        if (entity.title != null) stmt.bindString(4, entity.title);
        if (entity.jumpUrl != null) stmt.bindString(5, entity.jumpUrl);
        if (entity.bgImgUrl != null) stmt.bindString(6, entity.bgImgUrl);
        if (entity.sort != null) stmt.bindLong(7, entity.sort);
        if (entity.province != null) stmt.bindString(8, entity.province);
        if (entity.city != null) stmt.bindString(9, entity.city);
        if (entity.share != null) stmt.bindLong(10, entity.share);
        if (entity.shareTitle != null) stmt.bindString(11, entity.shareTitle);
        if (entity.shareSubtitle != null) stmt.bindString(12, entity.shareSubtitle);
        if (entity.shareUrl != null) stmt.bindString(13, entity.shareUrl);
        if (entity.appId != null) stmt.bindString(14, entity.appId);
        if (entity.cookie != null) stmt.bindString(15, entity.cookie);
        if (entity.adType != null) stmt.bindString(16, entity.adType);
        if (entity.isLoadWithGprs != null) stmt.bindLong(17, entity.isLoadWithGprs);
        if (entity.bgVideoUrl != null) stmt.bindString(18, entity.bgVideoUrl);
        if (entity.extensions != null) stmt.bindString(19, entity.extensions);
        if (entity.flag != null) stmt.bindLong(20, entity.flag);
    }

    /**
     * Adapter for a raw Android SQLiteStatement: wrapping it lets it share the binding code above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Banner entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads _id at the offset, giving null for a NULL column so an unsaved-looking row has no key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a fresh Banner and fills it through the in-place readEntity, so both read paths
     * agree.
     */
    @Override
    public Banner readEntity(Cursor cursor, int offset) {
        Banner entity = new Banner();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Reads the 20 columns from offset onward in table order. With offset 0, END_TIME at index 2
     * lands in expireTime and MODE at index 19 lands in flag. NULL columns give null fields.
     */
    @Override
    public void readEntity(Cursor cursor, Banner entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.startTime = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.expireTime = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.jumpUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.bgImgUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.sort = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.province = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.city = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.share = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.shareTitle = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.shareSubtitle = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.shareUrl = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.appId = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.cookie = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.adType = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.isLoadWithGprs = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        entity.bgVideoUrl = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.extensions = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.flag = cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19);
    }

    /**
     * Writes the SQLite row id back into Banner.id. For example, row 3 sets id to 3, so hasKey
     * becomes true and later updates target row 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(Banner entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * A null entity or an unset id both give null.
     */
    @Override
    public Long getKey(Banner entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Throws NullPointerException for a null entity. It is true once id is set by the caller or
     * after insert.
     */
    @Override
    public boolean hasKey(Banner entity) {
        return entity.id != null;
    }

    /**
     * Lets the base class reload an existing Banner in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
