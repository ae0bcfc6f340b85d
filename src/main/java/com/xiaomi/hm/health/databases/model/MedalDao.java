/*
 * Maps Medal objects to the MEDAL table for greenDAO, with a primitive long _id that the caller
 * must supply. Because the key can never be null, bindValues always binds it, readKey and
 * readEntity read it without a null check, and hasKey refuses to answer. The other columns are
 * nullable text plus one Integer STATE, bound and read in the same positional order as
 * createTable.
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
import app.health.dao.Medal;

/**
 * DAO for table "MEDAL".
 */
public class MedalDao extends AbstractDao<Medal, Long> {

    public static final String TABLENAME = "MEDAL";

    /**
     * Properties of entity Medal.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * Unlike most entities here, the key is a primitive long, so it is never null. An unset id
     * reads as 0.
     */
    public final static Property Id = new Property(0, long.class, "id", true, "_id");
    public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    public final static Property SubTitle = new Property(2, String.class, "subTitle", false, "SUB_TITLE");
    public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
    public final static Property TitleImg = new Property(4, String.class, "titleImg", false, "TITLE_IMG");
    public final static Property NotObtainIcon = new Property(5, String.class, "notObtainIcon", false, "NOT_OBTAIN_ICON");
    public final static Property ObtainIcon = new Property(6, String.class, "obtainIcon", false, "OBTAIN_ICON");
    public final static Property NotObtainText = new Property(7, String.class, "notObtainText", false, "NOT_OBTAIN_TEXT");
    public final static Property ObtainText = new Property(8, String.class, "obtainText", false, "OBTAIN_TEXT");
    public final static Property Tags = new Property(9, String.class, "tags", false, "TAGS");
    /**
     * State is the only numeric column. It is boxed and may be null.
     */
    public final static Property State = new Property(10, Integer.class, "state", false, "STATE");
    }

    public MedalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is NOT NULL as well as INTEGER PRIMARY KEY, which matches the primitive field. A row
        // can never hold a NULL id, which is why reading it skips the null check.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDAL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"SUB_TITLE\" TEXT," + // 2: subTitle
                "\"CATEGORY\" TEXT," + // 3: category
                "\"TITLE_IMG\" TEXT," + // 4: titleImg
                "\"NOT_OBTAIN_ICON\" TEXT," + // 5: notObtainIcon
                "\"OBTAIN_ICON\" TEXT," + // 6: obtainIcon
                "\"NOT_OBTAIN_TEXT\" TEXT," + // 7: notObtainText
                "\"OBTAIN_TEXT\" TEXT," + // 8: obtainText
                "\"TAGS\" TEXT," + // 9: tags
                "\"STATE\" INTEGER);"); // 10: state
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Medal entity) {
        // Needed for the optional columns: clearing first makes each null text or state bind as
        // NULL rather than as the previous medal's value.
        stmt.clearBindings();
        // Always bound, so SQLite never generates this id. A medal left at 0 is stored as _id 0,
        // and two such medals collide on the primary key, so callers must set a distinct id before
        // inserting.
        stmt.bindLong(1, entity.id);
        if (entity.title != null) stmt.bindString(2, entity.title);
        if (entity.subTitle != null) stmt.bindString(3, entity.subTitle);
        if (entity.category != null) stmt.bindString(4, entity.category);
        if (entity.titleImg != null) stmt.bindString(5, entity.titleImg);
        if (entity.notObtainIcon != null) stmt.bindString(6, entity.notObtainIcon);
        if (entity.obtainIcon != null) stmt.bindString(7, entity.obtainIcon);
        if (entity.notObtainText != null) stmt.bindString(8, entity.notObtainText);
        if (entity.obtainText != null) stmt.bindString(9, entity.obtainText);
        if (entity.tags != null) stmt.bindString(10, entity.tags);
        if (entity.state != null) stmt.bindLong(11, entity.state);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Medal entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because _id is NOT NULL. The primitive read is boxed to Long
        // for the base class.
        return cursor.getLong(offset + 0);
    }

    /**
     * Creates an empty Medal and delegates to the in-place reader, so both read paths fill
     * identical fields.
     */
    @Override
    public Medal readEntity(Cursor cursor, int offset) {
        Medal entity = new Medal();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Reads id directly and the ten other columns with null checks, covering offset + 0 to offset
     * + 10.
     */
    @Override
    public void readEntity(Cursor cursor, Medal entity, int offset) {
        entity.id = cursor.getLong(offset + 0);
        entity.title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.subTitle = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.category = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.titleImg = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.notObtainIcon = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.obtainIcon = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.notObtainText = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.obtainText = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.tags = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        // A NULL STATE gives state null, not 0.
        entity.state = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
    }

    /**
     * Because the id was bound explicitly, the returned row id equals it. A medal inserted with id
     * 7 gets rowId 7, so this assignment leaves the value unchanged.
     */
    @Override
    protected final Long updateKeyAfterInsert(Medal entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * For a non-null entity this always returns a Long, and that Long is 0 when the id was never
     * set.
     */
    @Override
    public Long getKey(Medal entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Every call throws UnsupportedOperationException, because a primitive key cannot express an
     * unassigned state. Base-class paths that ask hasKey to choose between insert and update
     * therefore fail for Medal, so callers should use insert, insertOrReplace or update directly.
     */
    @Override
    public boolean hasKey(Medal entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Allows an existing Medal to be refilled in place through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
