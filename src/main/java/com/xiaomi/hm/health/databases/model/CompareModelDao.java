/*
 * Maps rows of the COMPARE_MODEL table to CompareModel objects for greenDAO's AbstractDao, which
 * calls these overrides for its inserts, updates and loads. Each record holds eleven values: an
 * auto-assigned id, the text columns timeValue, itemType, location and aggregationLevel, and
 * integer columns such as ageGroup, gender, category, count, categoryCount and timeUnit.
 * createTable, the Properties ordinals, the bind indexes 1 to 11 and the cursor offsets 0 to 10
 * all follow one column order that must change together. Every column may be NULL, and every
 * property type is boxed or String, so nulls round-trip unchanged.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.CompareModel;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMPARE_MODEL".
 */
public class CompareModelDao extends AbstractDao<CompareModel, Long> {

    /**
     * Must match the quoted name in createTable; nothing in the code links the two.
     */
    public static final String TABLENAME = "COMPARE_MODEL";

    /**
     * Properties of entity CompareModel.
     */
    public static class Properties {
        /**
         * The ordinal in each Property, 0 to 10, equals its column position. For example,
         * Properties.Count is column 6 and is bound at index 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TimeValue = new Property(1, String.class, "timeValue", false, "TIME_VALUE");
        public final static Property AgeGroup = new Property(2, Integer.class, "ageGroup", false, "AGE_GROUP");
        public final static Property ItemType = new Property(3, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property Gender = new Property(4, Integer.class, "gender", false, "GENDER");
        public final static Property Category = new Property(5, Integer.class, "category", false, "CATEGORY");
        public final static Property Count = new Property(6, Integer.class, "count", false, "COUNT");
        public final static Property CategoryCount = new Property(7, Integer.class, "categoryCount", false, "CATEGORY_COUNT");
        public final static Property Location = new Property(8, String.class, "location", false, "LOCATION");
        public final static Property TimeUnit = new Property(9, Integer.class, "timeUnit", false, "TIME_UNIT");
        public final static Property AggregationLevel = new Property(10, String.class, "aggregationLevel", false, "AGGREGATION_LEVEL");
    }


    public CompareModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is a plain CREATE TABLE and fails if COMPARE_MODEL
        // already exists. With true it adds IF NOT EXISTS, so repeated calls do nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column names are double-quoted identifiers, so names such as COUNT are taken literally.
        // A NULL id on insert gets a fresh value from AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPARE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_VALUE\" TEXT," + // 1: timeValue
                "\"AGE_GROUP\" INTEGER," + // 2: ageGroup
                "\"ITEM_TYPE\" TEXT," + // 3: itemType
                "\"GENDER\" INTEGER," + // 4: gender
                "\"CATEGORY\" INTEGER," + // 5: category
                "\"COUNT\" INTEGER," + // 6: count
                "\"CATEGORY_COUNT\" INTEGER," + // 7: categoryCount
                "\"LOCATION\" TEXT," + // 8: location
                "\"TIME_UNIT\" INTEGER," + // 9: timeUnit
                "\"AGGREGATION_LEVEL\" TEXT);"); // 10: aggregationLevel
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CompareModel entity) {
        // Resets all eleven parameters to NULL. Each null field below is skipped, so a reused
        // statement would otherwise keep the prior entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, which lets SQLite assign the key; updateKeyAfterInsert stores
            // it back.
            stmt.bindLong(1, id);
        }

        String timeValue = entity.getTimeValue();
        if (timeValue != null) {
            stmt.bindString(2, timeValue);
        }

        Integer ageGroup = entity.getAgeGroup();
        if (ageGroup != null) {
            // Integer fields go through bindLong by widening. For example, ageGroup 3 binds 3L at
            // index 3, one more than its ordinal 2.
            stmt.bindLong(3, ageGroup);
        }

        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(4, itemType);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        Integer category = entity.getCategory();
        if (category != null) {
            stmt.bindLong(6, category);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(7, count);
        }

        Integer categoryCount = entity.getCategoryCount();
        if (categoryCount != null) {
            stmt.bindLong(8, categoryCount);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(9, location);
        }

        Integer timeUnit = entity.getTimeUnit();
        if (timeUnit != null) {
            stmt.bindLong(10, timeUnit);
        }

        String aggregationLevel = entity.getAggregationLevel();
        if (aggregationLevel != null) {
            // The last parameter, index 11, matches the eleventh column, AGGREGATION_LEVEL.
            stmt.bindString(11, aggregationLevel);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CompareModel entity) {
        // Makes the same bindings as the SQLiteStatement overload, through greenDAO's Database
        // wrapper; both must list fields in the same order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String timeValue = entity.getTimeValue();
        if (timeValue != null) {
            stmt.bindString(2, timeValue);
        }

        Integer ageGroup = entity.getAgeGroup();
        if (ageGroup != null) {
            stmt.bindLong(3, ageGroup);
        }

        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(4, itemType);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        Integer category = entity.getCategory();
        if (category != null) {
            stmt.bindLong(6, category);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(7, count);
        }

        Integer categoryCount = entity.getCategoryCount();
        if (categoryCount != null) {
            stmt.bindLong(8, categoryCount);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(9, location);
        }

        Integer timeUnit = entity.getTimeUnit();
        if (timeUnit != null) {
            stmt.bindLong(10, timeUnit);
        }

        String aggregationLevel = entity.getAggregationLevel();
        if (aggregationLevel != null) {
            stmt.bindString(11, aggregationLevel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin. With offset 5, for instance after
        // another entity's five columns in a joined row, the id is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CompareModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Each isNull check runs before its get, so
        // NULL columns come back as null fields rather than being read as numbers or text.
        CompareModel entity = new CompareModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // timeValue
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ageGroup
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemType
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gender
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // category
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // count
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // categoryCount
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // location
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timeUnit
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // aggregationLevel
        );
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(CompareModel entity, long rowId) {
        // Writes the SQLite row id into the entity after the insert, so later updates address the
        // same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CompareModel entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh an existing CompareModel in place through the
        // three-argument readEntity.
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, CompareModel entity, int offset) {
        // Refreshes an existing object field by field, using the same offsets as the constructor
        // path. A row at offset 0 fills id from column 0 and aggregationLevel from column 10.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.timeValue = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.ageGroup = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.itemType = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.gender = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.category = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.count = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.categoryCount = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.location = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.timeUnit = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.aggregationLevel = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
    }

    @Override
    public boolean hasKey(CompareModel entity) {
        // The entity must not be null; a null id means it has no key yet.
        return entity.id != null;
    }
}
