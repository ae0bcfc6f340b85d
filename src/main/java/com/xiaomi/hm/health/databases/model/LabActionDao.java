/*
 * Maps TrainingRecord objects to rows of the LAB_ACTION SQLite table for greenDAO's AbstractDao,
 * keyed by a nullable Long _id. createTable lays down 24 columns in a fixed order. Properties,
 * bindValues and readEntity all repeat that order, so column n of the table is bind parameter n +
 * 1 and cursor index offset + n. On insert the base class fills the statement through bindValues
 * and then passes the new row id to updateKeyAfterInsert. On load it builds entities with
 * readEntity, and attachEntity hands each one the owning DaoSession.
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
import app.health.dao.TrainingRecord;

/**
 * DAO for table "LAB_ACTION".
 */
public class LabActionDao extends AbstractDao<TrainingRecord, Long> {

    /**
     * Same literal that createTable quotes, so code that builds raw SQL can reference the table
     * name without retyping it.
     */
    public static final String TABLENAME = "LAB_ACTION";

    /**
     * Properties of entity TrainingRecord.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal must equal the column's position in createTable, because
         * readEntity reads cursor index offset + ordinal and bindValues binds parameter ordinal +
         * 1. Only Id has the key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SortOrder = new Property(2, Integer.class, "sortOrder", false, "SORT_ORDER");
        public final static Property RepeatCount = new Property(3, Integer.class, "repeatCount", false, "REPEAT_COUNT");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property ImageUrl = new Property(7, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Extra = new Property(8, String.class, "extra", false, "EXTRA");
        public final static Property Level = new Property(9, Integer.class, "level", false, "LEVEL");
        public final static Property Total = new Property(10, Integer.class, "total", false, "TOTAL");
        /**
         * CreatedTime, UpdatedTime, LabActionId, StartClickTime and EndClickTime are the Long
         * columns, read with getLong. Every other numeric column is Integer and is read with
         * getInt.
         */
        public final static Property CreatedTime = new Property(11, Long.class, "createdTime", false, "CREATED_TIME");
        public final static Property UpdatedTime = new Property(12, Long.class, "updatedTime", false, "UPDATED_TIME");
        public final static Property LabActionId = new Property(13, Long.class, "labActionId", false, "LAB_ACTION_ID");
        public final static Property UserId = new Property(14, String.class, "userId", false, "USER_ID");
        public final static Property TagFlag = new Property(15, Integer.class, "tagFlag", false, "TAG_FLAG");
        public final static Property TagMode = new Property(16, Integer.class, "tagMode", false, "TAG_MODE");
        public final static Property DeviceId = new Property(17, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceSource = new Property(18, Integer.class, "deviceSource", false, "DEVICE_SOURCE");
        public final static Property BehaviorKey = new Property(19, String.class, "behaviorKey", false, "BEHAVIOR_KEY");
        public final static Property CustomizeBehaviorName = new Property(20, String.class, "customizeBehaviorName", false, "CUSTOMIZE_BEHAVIOR_NAME");
        public final static Property TagCount = new Property(21, Integer.class, "tagCount", false, "TAG_COUNT");
        public final static Property StartClickTime = new Property(22, Long.class, "startClickTime", false, "START_CLICK_TIME");
        public final static Property EndClickTime = new Property(23, Long.class, "endClickTime", false, "END_CLICK_TIME");
    }

    /**
     * The config carries the table metadata and the statements the base class reuses. The session
     * is kept by the base class and later handed to each entity in attachEntity.
     */
    public LabActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS "LAB_ACTION", so a
        // repeated call does nothing. When it is false, SQLite rejects the statement if the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, so it aliases SQLite's rowid, and inserting
        // a NULL id lets SQLite assign the next row id. No other column has a constraint or
        // default, so every field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LAB_ACTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SORT_ORDER\" INTEGER," + // 2: sortOrder
                "\"REPEAT_COUNT\" INTEGER," + // 3: repeatCount
                "\"NOTE\" TEXT," + // 4: note
                "\"STATUS\" INTEGER," + // 5: status
                "\"CONTENT\" TEXT," + // 6: content
                "\"IMAGE_URL\" TEXT," + // 7: imageUrl
                "\"EXTRA\" TEXT," + // 8: extra
                "\"LEVEL\" INTEGER," + // 9: level
                "\"TOTAL\" INTEGER," + // 10: total
                "\"CREATED_TIME\" INTEGER," + // 11: createdTime
                "\"UPDATED_TIME\" INTEGER," + // 12: updatedTime
                "\"LAB_ACTION_ID\" INTEGER," + // 13: labActionId
                "\"USER_ID\" TEXT," + // 14: userId
                "\"TAG_FLAG\" INTEGER," + // 15: tagFlag
                "\"TAG_MODE\" INTEGER," + // 16: tagMode
                "\"DEVICE_ID\" TEXT," + // 17: deviceId
                "\"DEVICE_SOURCE\" INTEGER," + // 18: deviceSource
                "\"BEHAVIOR_KEY\" TEXT," + // 19: behaviorKey
                "\"CUSTOMIZE_BEHAVIOR_NAME\" TEXT," + // 20: customizeBehaviorName
                "\"TAG_COUNT\" INTEGER," + // 21: tagCount
                "\"START_CLICK_TIME\" INTEGER," + // 22: startClickTime
                "\"END_CLICK_TIME\" INTEGER);"); // 23: endClickTime
    }

    /**
     * Fills one insert or update statement from the entity, binding field n at parameter n + 1 in
     * table order. Both bindValues overloads end here, so the binding logic exists only once.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingRecord entity) {
        // Statements are reused between entities. Clearing first makes each skipped null field
        // bind as SQL NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, so SQLite generates the key on insert. A set id such
        // as 5 is written as _id 5.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.name != null) stmt.bindString(2, entity.name);
        if (entity.sortOrder != null) stmt.bindLong(3, entity.sortOrder);
        if (entity.repeatCount != null) stmt.bindLong(4, entity.repeatCount);
        if (entity.note != null) stmt.bindString(5, entity.note);
        if (entity.status != null) stmt.bindLong(6, entity.status);
        if (entity.content != null) stmt.bindString(7, entity.content);
        if (entity.imageUrl != null) stmt.bindString(8, entity.imageUrl);
        if (entity.extra != null) stmt.bindString(9, entity.extra);
        if (entity.level != null) stmt.bindLong(10, entity.level);
        if (entity.total != null) stmt.bindLong(11, entity.total);
        if (entity.createdTime != null) stmt.bindLong(12, entity.createdTime);
        if (entity.updatedTime != null) stmt.bindLong(13, entity.updatedTime);
        if (entity.labActionId != null) stmt.bindLong(14, entity.labActionId);
        if (entity.userId != null) stmt.bindString(15, entity.userId);
        if (entity.tagFlag != null) stmt.bindLong(16, entity.tagFlag);
        if (entity.tagMode != null) stmt.bindLong(17, entity.tagMode);
        if (entity.deviceId != null) stmt.bindString(18, entity.deviceId);
        if (entity.deviceSource != null) stmt.bindLong(19, entity.deviceSource);
        if (entity.behaviorKey != null) stmt.bindString(20, entity.behaviorKey);
        if (entity.customizeBehaviorName != null) stmt.bindString(21, entity.customizeBehaviorName);
        if (entity.tagCount != null) stmt.bindLong(22, entity.tagCount);
        if (entity.startClickTime != null) stmt.bindLong(23, entity.startClickTime);
        if (entity.endClickTime != null) stmt.bindLong(24, entity.endClickTime);
    }

    /**
     * Adapter for callers that hold a raw Android SQLiteStatement. Wrapping it in
     * StandardDatabaseStatement sends it through the same binding code as the other overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Returns the _id at the given cursor offset, or null when that column is NULL. The base class
     * uses it to find an instance already loaded under that key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a blank TrainingRecord and fills it through the three-argument readEntity, so both
     * read paths set exactly the same fields.
     */
    @Override
    public TrainingRecord readEntity(Cursor cursor, int offset) {
        TrainingRecord entity = new TrainingRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Copies all 24 columns into the entity, starting at cursor index offset, which is non-zero
     * when these columns follow others in a joined query. A NULL column sets the field to null
     * rather than 0 or an empty string; for example, a NULL TAG_COUNT gives tagCount null.
     */
    @Override
    public void readEntity(Cursor cursor, TrainingRecord entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.sortOrder = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.repeatCount = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.note = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.status = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.content = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.imageUrl = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.extra = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.level = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.total = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.createdTime = cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11);
        entity.updatedTime = cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12);
        entity.labActionId = cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13);
        entity.userId = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.tagFlag = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.tagMode = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        entity.deviceId = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.deviceSource = cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18);
        entity.behaviorKey = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.customizeBehaviorName = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.tagCount = cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21);
        entity.startClickTime = cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22);
        entity.endClickTime = cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23);
    }

    /**
     * Receives the row id SQLite returned for the insert and stores it in entity.id, so hasKey is
     * true afterwards. Example: an entity inserted with a null id that lands as row 42 leaves with
     * id 42, and 42 is also the returned key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TrainingRecord entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * Tolerates null: a null entity yields null, and so does an entity whose id has not been set
     * yet.
     */
    @Override
    public Long getKey(TrainingRecord entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Unlike getKey, this dereferences entity, so a null argument throws NullPointerException. It
     * is true once an id exists, whether the caller set it or updateKeyAfterInsert did.
     */
    @Override
    public boolean hasKey(TrainingRecord entity) {
        return entity.id != null;
    }

    /**
     * Returning true tells the base class that an existing TrainingRecord can be refilled in place
     * through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Runs when the base class attaches a loaded or inserted entity. The base-class handling runs
     * first, and then the entity receives the session cast to DaoSession; the cast holds because
     * the constructor accepts only a DaoSession.
     */
    @Override
    protected final void attachEntity(TrainingRecord entity) {
        super.attachEntity(entity);
        entity.setDaoSession((DaoSession) session);
    }
}
