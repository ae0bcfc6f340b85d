/*
 * Maps WeightGoals objects to and from rows of the WEIGHT_GOALS SQLite table as a greenDAO
 * AbstractDao keyed by a Long id. The nine columns keep one fixed order, and Properties, the
 * createTable statement, the bind indices in bindValues and the cursor offsets in readEntity all
 * depend on it, so a column added or moved in one place must move in all four. The base class
 * calls bindValues to write a row and readKey or readEntity to read one, and after an insert it
 * passes the new row id to updateKeyAfterInsert.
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
import app.health.dao.WeightGoals;

/**
 * DAO for table "WEIGHT_GOALS".
 */
public class WeightGoalsDao extends AbstractDao<WeightGoals, Long> {

    /**
     * Must stay equal to the table name quoted in createTable, since both name the same table.
     */
    public static final String TABLENAME = "WEIGHT_GOALS";

    /**
     * Properties of entity WeightGoals.
     * Can be used for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal is the column's position in createTable and the offset that
         * readEntity adds, and bindValues binds the column at ordinal plus one. Id is the only key
         * and maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * UID is a String but FUID is a Long. They are separate columns, and neither is converted
         * into the other here.
         */
        public final static Property UID = new Property(1, String.class, "UID", false, "UID");
        public final static Property FUID = new Property(2, Long.class, "FUID", false, "FUID");
        public final static Property GoalType = new Property(3, Integer.class, "GoalType", false, "GOAL_TYPE");
        public final static Property CurrentVal = new Property(4, Float.class, "CurrentVal", false, "CURRENT_VAL");
        public final static Property Goal = new Property(5, Float.class, "Goal", false, "GOAL");
        public final static Property DateTime = new Property(6, Long.class, "DateTime", false, "DATE_TIME");
        /**
         * Height is an Integer, while CurrentVal and Goal are Float.
         */
        public final static Property Height = new Property(7, Integer.class, "Height", false, "HEIGHT");
        public final static Property Synced = new Property(8, Integer.class, "Synced", false, "SYNCED");
    }

    public WeightGoalsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the SQL reads CREATE TABLE IF NOT EXISTS "WEIGHT_GOALS" (...) and has no
        // effect when the table already exists; with false SQLite raises an error in that case.
        // The trailing space keeps the keyword apart from the table name.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so an insert
        // that leaves it unbound gets a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"WEIGHT_GOALS\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"UID\" TEXT," + // 1: UID
                "\"FUID\" INTEGER," + // 2: FUID
                "\"GOAL_TYPE\" INTEGER," + // 3: GoalType
                "\"CURRENT_VAL\" REAL," + // 4: CurrentVal
                "\"GOAL\" REAL," + // 5: Goal
                "\"DATE_TIME\" INTEGER," + // 6: DateTime
                "\"HEIGHT\" INTEGER," + // 7: Height
                "\"SYNCED\" INTEGER);"); // 8: Synced
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeightGoals entity) {
        // A reused statement keeps its old bindings, so without this clear a field skipped below
        // for being null would inherit the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Parameter indices are 1-based, so each one is the Property ordinal plus one. A null id
        // leaves parameter 1 unbound and lets SQLite assign the row id.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.UID != null) stmt.bindString(2, entity.UID);
        if (entity.FUID != null) stmt.bindLong(3, entity.FUID);
        if (entity.GoalType != null) stmt.bindLong(4, entity.GoalType);
        // The Float is widened to double for binding, and readEntity narrows it back with
        // getFloat, so 72.5f reads back as 72.5f.
        if (entity.CurrentVal != null) stmt.bindDouble(5, entity.CurrentVal);
        if (entity.Goal != null) stmt.bindDouble(6, entity.Goal);
        if (entity.DateTime != null) stmt.bindLong(7, entity.DateTime);
        if (entity.Height != null) stmt.bindLong(8, entity.Height);
        if (entity.Synced != null) stmt.bindLong(9, entity.Synced);
    }

    /**
     * Wraps the Android statement so that both overloads share the single binding routine above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeightGoals entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the key column at the given offset, without filling an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WeightGoals readEntity(Cursor cursor, int offset) {
        WeightGoals entity = new WeightGoals();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The entity's column i is read at offset plus i, so with offset 3 the id comes from cursor
     * column 3 and Synced from column 11. The isNull test turns SQL NULL into a Java null rather
     * than 0.
     */
    @Override
    public void readEntity(Cursor cursor, WeightGoals entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.UID = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.FUID = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.GoalType = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.CurrentVal = cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4);
        entity.Goal = cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5);
        entity.DateTime = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.Height = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.Synced = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
    }

    /**
     * Stores the row id that SQLite assigned on the entity, so later getKey and hasKey calls see
     * it.
     */
    @Override
    protected final Long updateKeyAfterInsert(WeightGoals entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(WeightGoals entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(WeightGoals entity) {
        return entity.id != null;
    }

    /**
     * Returning true allows update calls on this entity type through the base class.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
