/*
 * Maps PressureSample objects to the 16-column FRIEND table, keyed by the text column UID rather
 * than a generated rowid. bindValues writes each non-null field to statement parameter ordinal +
 * 1. readEntity reads column offset + ordinal and turns SQL NULL back into Java null, so missing
 * values survive a save-and-load cycle. Because the key is supplied by the caller,
 * updateKeyAfterInsert ignores the rowid, and the entity must carry a uid before it is inserted.
 * Adding a column means updating Properties, createTable, bindValues and readEntity with the same
 * index.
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
import app.health.dao.PressureSample;

/**
 * DAO for table "FRIEND".
 */
public class FriendDao extends AbstractDao<PressureSample, String> {

    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity PressureSample.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * The key is the string uid in column UID, not a generated _id, so two friends can never share
     * a uid.
     */
    public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
    /**
     * Ordinals are cursor positions relative to the read offset; for example, Username at 1 with
     * offset 0 is column 1 and statement parameter 2.
     */
    public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
    public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
    /**
     * Every non-key field is boxed, so any of them may be null when the value was never filled in.
     * Callers must check before unboxing.
     */
    public final static Property Weight = new Property(3, Integer.class, "weight", false, "WEIGHT");
    public final static Property Step = new Property(4, Integer.class, "step", false, "STEP");
    public final static Property SleepTime = new Property(5, Integer.class, "sleepTime", false, "SLEEP_TIME");
    public final static Property CareCountByHim = new Property(6, Integer.class, "careCountByHim", false, "CARE_COUNT_BY_HIM");
    public final static Property CareCountByMe = new Property(7, Integer.class, "careCountByMe", false, "CARE_COUNT_BY_ME");
    /**
     * LastUpdateTime, LastDetailUpdateTime and CreateTime are Long, while the other numeric
     * properties are Integer; readEntity reads them with getLong and getInt to match.
     */
    public final static Property LastUpdateTime = new Property(8, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    public final static Property LastDetailUpdateTime = new Property(9, Long.class, "lastDetailUpdateTime", false, "LAST_DETAIL_UPDATE_TIME");
    public final static Property RemarkName = new Property(10, String.class, "remarkName", false, "REMARK_NAME");
    public final static Property CreateTime = new Property(11, Long.class, "createTime", false, "CREATE_TIME");
    public final static Property Tz = new Property(12, Integer.class, "tz", false, "TZ");
    public final static Property Distance = new Property(13, Integer.class, "distance", false, "DISTANCE");
    public final static Property Calorie = new Property(14, Integer.class, "calorie", false, "CALORIE");
    public final static Property BirthDay = new Property(15, String.class, "birthDay", false, "BIRTH_DAY");
    }

    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing IF NOT EXISTS lets this run against an existing database without error;
        // otherwise a second creation fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UID is TEXT PRIMARY KEY NOT NULL. Since bindValues leaves a null uid unbound as NULL,
        // inserting an entity without a uid fails the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND\" (" +
                "\"UID\" TEXT PRIMARY KEY NOT NULL," + // 0: uid
                "\"USERNAME\" TEXT," + // 1: username
                "\"ICON\" TEXT," + // 2: icon
                "\"WEIGHT\" INTEGER," + // 3: weight
                "\"STEP\" INTEGER," + // 4: step
                "\"SLEEP_TIME\" INTEGER," + // 5: sleepTime
                "\"CARE_COUNT_BY_HIM\" INTEGER," + // 6: careCountByHim
                "\"CARE_COUNT_BY_ME\" INTEGER," + // 7: careCountByMe
                "\"LAST_UPDATE_TIME\" INTEGER," + // 8: lastUpdateTime
                "\"LAST_DETAIL_UPDATE_TIME\" INTEGER," + // 9: lastDetailUpdateTime
                "\"REMARK_NAME\" TEXT," + // 10: remarkName
                "\"CREATE_TIME\" INTEGER," + // 11: createTime
                "\"TZ\" INTEGER," + // 12: tz
                "\"DISTANCE\" INTEGER," + // 13: distance
                "\"CALORIE\" INTEGER," + // 14: calorie
                "\"BIRTH_DAY\" TEXT);"); // 15: birthDay
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PressureSample entity) {
        // Cached statements are reused across entities, so clearing stops a field that is null now
        // from inheriting the previous entity's value instead of being stored as NULL.
        stmt.clearBindings();
        // Parameters are 1-based while property ordinals are 0-based, so uid (ordinal 0) binds to
        // 1 and birthDay (ordinal 15) binds to 16.
        if (entity.uid != null) stmt.bindString(1, entity.uid);
        if (entity.username != null) stmt.bindString(2, entity.username);
        if (entity.icon != null) stmt.bindString(3, entity.icon);
        // bindLong takes a long, so the Integer values are unboxed and widened; no value is lost.
        if (entity.weight != null) stmt.bindLong(4, entity.weight);
        if (entity.step != null) stmt.bindLong(5, entity.step);
        if (entity.sleepTime != null) stmt.bindLong(6, entity.sleepTime);
        if (entity.careCountByHim != null) stmt.bindLong(7, entity.careCountByHim);
        if (entity.careCountByMe != null) stmt.bindLong(8, entity.careCountByMe);
        if (entity.lastUpdateTime != null) stmt.bindLong(9, entity.lastUpdateTime);
        if (entity.lastDetailUpdateTime != null) stmt.bindLong(10, entity.lastDetailUpdateTime);
        if (entity.remarkName != null) stmt.bindString(11, entity.remarkName);
        if (entity.createTime != null) stmt.bindLong(12, entity.createTime);
        if (entity.tz != null) stmt.bindLong(13, entity.tz);
        if (entity.distance != null) stmt.bindLong(14, entity.distance);
        if (entity.calorie != null) stmt.bindLong(15, entity.calorie);
        if (entity.birthDay != null) stmt.bindString(16, entity.birthDay);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PressureSample entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string from the first column at the given offset; a NULL column
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public PressureSample readEntity(Cursor cursor, int offset) {
        PressureSample entity = new PressureSample();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PressureSample entity, int offset) {
        // Each column is checked with isNull before it is read, so a NULL column sets the field to
        // null instead of 0 or an empty string. With offset 4, for example, birthDay comes from
        // column 19.
        entity.uid = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.username = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.icon = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        // The INTEGER columns written from Integer fields are read back with getInt, and the three
        // time columns with getLong, keeping each Java type intact.
        entity.weight = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.step = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.sleepTime = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.careCountByHim = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.careCountByMe = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.lastUpdateTime = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        entity.lastDetailUpdateTime = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.remarkName = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.createTime = cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11);
        entity.tz = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.distance = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.calorie = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.birthDay = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
    }

    @Override
    protected final String updateKeyAfterInsert(PressureSample entity, long rowId) {
        // The rowid is ignored because the key is the caller-supplied uid, which this method
        // returns unchanged.
        return entity.uid;
    }

    @Override
    public String getKey(PressureSample entity) {
        // Tolerates a null entity by returning null.
        return entity != null ? entity.uid : null;
    }

    @Override
    public boolean hasKey(PressureSample entity) {
        // Dereferences the entity, so it must not be null. Returns false for an entity whose uid
        // was never set, which insert would reject anyway.
        return entity.uid != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
