/*
 * Maps alarm rows in the ALARM table to AlarmEntity objects for greenDAO's AbstractDao, which
 * calls these overrides for its inserts, updates and loads. createTable builds the ten-column
 * table. The two bindValues overloads copy an entity's fields into statement parameters 1 to 10,
 * and readEntity and readKey turn a cursor row back into an entity or its key. The Properties
 * ordinals, the column order in createTable, the bind indexes and the cursor offsets all follow
 * one order, so a column that is added or moved must change in all of them together. Every column,
 * the key included, may be null, and booleans are stored as 0 or 1 integers.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.AlarmEntity;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALARM".
 */
public class AlarmDao extends AbstractDao<AlarmEntity, Long> {

    /**
     * Must equal the table name written into the CREATE statement in createTable; nothing in the
     * code ties the two together.
     */
    public static final String TABLENAME = "ALARM";

    /**
     * Properties of entity AlarmEntity.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position, used both as the cursor offset
         * and as the bind index minus one. The true on Id marks the only primary key, which is
         * stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Calendar = new Property(1, Long.class, "calendar", false, "CALENDAR");
        public final static Property Enabled = new Property(2, Boolean.class, "enabled", false, "ENABLED");
        public final static Property IsUpdate = new Property(3, Boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property MDays = new Property(4, Integer.class, "mDays", false, "M_DAYS");
        public final static Property MSmartWakeupDuration = new Property(5, Integer.class, "mSmartWakeupDuration", false, "M_SMART_WAKEUP_DURATION");
        public final static Property Visible = new Property(6, Boolean.class, "visible", false, "VISIBLE");
        public final static Property IsSmartWakeup = new Property(7, Boolean.class, "isSmartWakeup", false, "IS_SMART_WAKEUP");
        public final static Property Index = new Property(8, Integer.class, "index", false, "INDEX");
        public final static Property IsSmart = new Property(9, Boolean.class, "isSmart", false, "IS_SMART");
    }


    public AlarmDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ALARM" (...), so
        // calling it on a database that already has the table does nothing instead of raising an
        // SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every name is double-quoted, which lets a column named INDEX, an SQL keyword, be
        // created. AUTOINCREMENT makes SQLite pick a new, never-reused id when the id is NULL on
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CALENDAR\" INTEGER," + // 1: calendar
                "\"ENABLED\" INTEGER," + // 2: enabled
                "\"IS_UPDATE\" INTEGER," + // 3: isUpdate
                "\"M_DAYS\" INTEGER," + // 4: mDays
                "\"M_SMART_WAKEUP_DURATION\" INTEGER," + // 5: mSmartWakeupDuration
                "\"VISIBLE\" INTEGER," + // 6: visible
                "\"IS_SMART_WAKEUP\" INTEGER," + // 7: isSmartWakeup
                "\"INDEX\" INTEGER," + // 8: index
                "\"IS_SMART\" INTEGER);"); // 9: isSmart
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AlarmEntity entity) {
        // Clearing first matters because a compiled statement is reused across entities. A null
        // field skips its bind, so without this step the previous entity's value would stay in
        // that slot instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so that SQLite assigns the row id on insert;
        // updateKeyAfterInsert then writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long calendar = entity.getCalendar();
        if (calendar != null) {
            stmt.bindLong(2, calendar);
        }

        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            // Booleans become 1 or 0. For example, enabled true binds 1 into parameter 3, and
            // readEntity turns any non-zero value back into true.
            stmt.bindLong(3, enabled ? 1L : 0L);
        }

        Boolean isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            stmt.bindLong(4, isUpdate ? 1L : 0L);
        }

        Integer mDays = entity.getMDays();
        if (mDays != null) {
            stmt.bindLong(5, mDays);
        }

        Integer mSmartWakeupDuration = entity.getMSmartWakeupDuration();
        if (mSmartWakeupDuration != null) {
            stmt.bindLong(6, mSmartWakeupDuration);
        }

        Boolean visible = entity.getVisible();
        if (visible != null) {
            stmt.bindLong(7, visible ? 1L : 0L);
        }

        Boolean isSmartWakeup = entity.getIsSmartWakeup();
        if (isSmartWakeup != null) {
            stmt.bindLong(8, isSmartWakeup ? 1L : 0L);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(9, index);
        }

        Boolean isSmart = entity.getIsSmart();
        if (isSmart != null) {
            stmt.bindLong(10, isSmart ? 1L : 0L);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AlarmEntity entity) {
        // Uses the same mapping as the SQLiteStatement overload, but through greenDAO's Database
        // abstraction. The two bodies must stay in step, or rows written through one path would
        // differ from rows written through the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long calendar = entity.getCalendar();
        if (calendar != null) {
            stmt.bindLong(2, calendar);
        }

        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindLong(3, enabled ? 1L : 0L);
        }

        Boolean isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            stmt.bindLong(4, isUpdate ? 1L : 0L);
        }

        Integer mDays = entity.getMDays();
        if (mDays != null) {
            stmt.bindLong(5, mDays);
        }

        Integer mSmartWakeupDuration = entity.getMSmartWakeupDuration();
        if (mSmartWakeupDuration != null) {
            stmt.bindLong(6, mSmartWakeupDuration);
        }

        Boolean visible = entity.getVisible();
        if (visible != null) {
            stmt.bindLong(7, visible ? 1L : 0L);
        }

        Boolean isSmartWakeup = entity.getIsSmartWakeup();
        if (isSmartWakeup != null) {
            stmt.bindLong(8, isSmartWakeup ? 1L : 0L);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(9, index);
        }

        Boolean isSmart = entity.getIsSmart();
        if (isSmart != null) {
            stmt.bindLong(10, isSmart ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0 the key is
        // column 0; with offset 10, as when another entity's ten columns come first, it is column
        // 10.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * перетворюємо з бази даних в об'єкт
     */
    @Override
    public AlarmEntity readEntity(Cursor cursor, int offset) {
        // Fields are passed to the constructor in column order, and each null column becomes a
        // null field. getShort(...) != 0 turns 1 into true and 0 into false.
        AlarmEntity entity = new AlarmEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // calendar
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // enabled
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isUpdate
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // mDays
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // mSmartWakeupDuration
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // visible
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isSmartWakeup
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // index
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // isSmart
        );
        return entity;
    }

    /**
     * Sets the entity's id to the given row id and returns it.
     */
    @Override
    public final Long updateKeyAfterInsert(AlarmEntity entity, long rowId) {
        // Receives the row id SQLite returned after the insert, so the in-memory entity now
        // carries the same key as its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AlarmEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh an existing entity in place through the
        // three-argument readEntity.
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, AlarmEntity entity, int offset) {
        // Writes straight into the entity's fields rather than calling a constructor, so the same
        // object can be reloaded from a row. The offsets match the constructor version above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.calendar = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.enabled = cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0;
        entity.isUpdate = cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0;
        entity.mDays = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.mSmartWakeupDuration = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.visible = cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0;
        entity.isSmartWakeup = cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0;
        entity.index = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.isSmart = cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0;
    }

    @Override
    public boolean hasKey(AlarmEntity entity) {
        // Reads the field directly, so the entity must not be null, unlike getKey, which accepts
        // null. A null id counts as no key.
        return entity.id != null;
    }
}
