/*
 * Maps WeightInfos objects to and from rows of the 31-column WEIGHT_INFOS SQLite table as a
 * greenDAO AbstractDao keyed by a Long id. Properties, createTable, the bind indices in bindValues
 * and the cursor offsets in readEntity all depend on one column order, so a change to one must be
 * made in all four. Most columns are nullable and carry a Java null through as SQL NULL. Entries
 * 26 to 29 are primitives stored NOT NULL; they are bound and read with no null check. After an
 * insert the base class hands the new row id to updateKeyAfterInsert, which stores it on the
 * entity.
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
import app.health.dao.WeightInfos;

/**
 * DAO for table "WEIGHT_INFOS".
 */
public class WeightInfosDao extends AbstractDao<WeightInfos, Long> {

    /**
     * Must stay equal to the table name quoted in createTable, since both name the same table.
     */
    public static final String TABLENAME = "WEIGHT_INFOS";

    /**
     * Properties of entity WeightInfos.
     * Can be used for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal is the column's position in createTable and the offset
         * readEntity adds, and bindValues binds the column at ordinal plus one. Id is the only key
         * and maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Float properties such as Weight become REAL columns. They are bound with bindDouble and
         * read back with getFloat.
         */
        public final static Property Weight = new Property(1, Float.class, "Weight", false, "WEIGHT");
        /**
         * Timestamp and UserId are Long properties that use bindLong and getLong, so values
         * outside int range keep their full width.
         */
        public final static Property Timestamp = new Property(2, Long.class, "Timestamp", false, "TIMESTAMP");
        public final static Property Type = new Property(3, Integer.class, "Type", false, "TYPE");
        /**
         * Constant names differ in case from property names: Sync maps to "sync" and Time_zone to
         * "time_zone". The quoted string, not the constant name, must match.
         */
        public final static Property Sync = new Property(4, Integer.class, "sync", false, "SYNC");
        public final static Property Sync_qqhealth = new Property(5, Integer.class, "sync_qqhealth", false, "SYNC_QQHEALTH");
        public final static Property Time_zone = new Property(6, Integer.class, "time_zone", false, "TIME_ZONE");
        /**
         * Fat_percentage is stored as a String while Body_fat is a Float. The two columns are
         * independent, and neither is derived from the other here.
         */
        public final static Property Fat_percentage = new Property(7, String.class, "fat_percentage", false, "FAT_PERCENTAGE");
        public final static Property Source = new Property(8, Integer.class, "source", false, "SOURCE");
        public final static Property Impedance = new Property(9, Integer.class, "impedance", false, "IMPEDANCE");
        public final static Property Bmi = new Property(10, Float.class, "bmi", false, "BMI");
        public final static Property Height = new Property(11, Integer.class, "height", false, "HEIGHT");
        public final static Property Body_fat = new Property(12, Float.class, "body_fat", false, "BODY_FAT");
        public final static Property Muscle = new Property(13, Float.class, "muscle", false, "MUSCLE");
        public final static Property Body_shape_type = new Property(14, Integer.class, "body_shape_type", false, "BODY_SHAPE_TYPE");
        public final static Property Moisture = new Property(15, Float.class, "moisture", false, "MOISTURE");
        public final static Property Basal_metabolism = new Property(16, Integer.class, "basal_metabolism", false, "BASAL_METABOLISM");
        public final static Property Visceral_fat = new Property(17, Float.class, "visceral_fat", false, "VISCERAL_FAT");
        public final static Property Bone_mass = new Property(18, Float.class, "bone_mass", false, "BONE_MASS");
        public final static Property Score = new Property(19, Integer.class, "score", false, "SCORE");
        /**
         * Device_id and Fat_percentage are the only String properties. Both become TEXT columns
         * and use bindString and getString.
         */
        public final static Property Device_id = new Property(20, String.class, "device_id", false, "DEVICE_ID");
        /**
         * UserId here is a Long, whereas UserInfosDao$Properties stores UserId as a String, so
         * joining the two needs a conversion.
         */
        public final static Property UserId = new Property(21, Long.class, "UserId", false, "USER_ID");
        /**
         * Ofmt, Ma, Pmr and Sbw follow the same nullable pattern as their neighbours: the Float
         * ones map to REAL and the Integer one maps to INTEGER.
         */
        public final static Property Ofmt = new Property(22, Float.class, "ofmt", false, "OFMT");
        public final static Property Ma = new Property(23, Integer.class, "ma", false, "MA");
        public final static Property Pmr = new Property(24, Float.class, "pmr", false, "PMR");
        public final static Property Sbw = new Property(25, Float.class, "sbw", false, "SBW");
        /**
         * Entries 26 to 29 use primitive int and float and cannot be null, unlike the boxed
         * entries around them, including the Integer EncryptImpedance at 30.
         */
        public final static Property HeartRate = new Property(26, int.class, "heartRate", false, "HEART_RATE");
        public final static Property Pressure = new Property(27, int.class, "pressure", false, "PRESSURE");
        public final static Property SkeletalMuscle = new Property(28, float.class, "skeletalMuscle", false, "SKELETAL_MUSCLE");
        public final static Property SubcutaneousFat = new Property(29, float.class, "subcutaneousFat", false, "SUBCUTANEOUS_FAT");
        /**
         * EncryptImpedance is a separate column from Impedance at 9, and this DAO never derives
         * one from the other.
         */
        public final static Property EncryptImpedance = new Property(30, Integer.class, "encryptImpedance", false, "ENCRYPT_IMPEDANCE");
    }

    /**
     * Passes the table config and the owning session to AbstractDao unchanged.
     */
    public WeightInfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the SQL reads CREATE TABLE IF NOT EXISTS "WEIGHT_INFOS" (...) and has no
        // effect when the table already exists; with false SQLite raises an error in that case.
        // The trailing space keeps the keyword apart from the table name.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid. The NOT NULL
        // constraints on columns 26 to 29 hold only because bindValues binds those four on every
        // call.
        db.execSQL("CREATE TABLE " + constraint + "\"WEIGHT_INFOS\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"WEIGHT\" REAL," + // 1: Weight
                "\"TIMESTAMP\" INTEGER," + // 2: Timestamp
                "\"TYPE\" INTEGER," + // 3: Type
                "\"SYNC\" INTEGER," + // 4: sync
                "\"SYNC_QQHEALTH\" INTEGER," + // 5: sync_qqhealth
                "\"TIME_ZONE\" INTEGER," + // 6: time_zone
                "\"FAT_PERCENTAGE\" TEXT," + // 7: fat_percentage
                "\"SOURCE\" INTEGER," + // 8: source
                "\"IMPEDANCE\" INTEGER," + // 9: impedance
                "\"BMI\" REAL," + // 10: bmi
                "\"HEIGHT\" INTEGER," + // 11: height
                "\"BODY_FAT\" REAL," + // 12: body_fat
                "\"MUSCLE\" REAL," + // 13: muscle
                "\"BODY_SHAPE_TYPE\" INTEGER," + // 14: body_shape_type
                "\"MOISTURE\" REAL," + // 15: moisture
                "\"BASAL_METABOLISM\" INTEGER," + // 16: basal_metabolism
                "\"VISCERAL_FAT\" REAL," + // 17: visceral_fat
                "\"BONE_MASS\" REAL," + // 18: bone_mass
                "\"SCORE\" INTEGER," + // 19: score
                "\"DEVICE_ID\" TEXT," + // 20: device_id
                "\"USER_ID\" INTEGER," + // 21: UserId
                "\"OFMT\" REAL," + // 22: ofmt
                "\"MA\" INTEGER," + // 23: ma
                "\"PMR\" REAL," + // 24: pmr
                "\"SBW\" REAL," + // 25: sbw
                "\"HEART_RATE\" INTEGER NOT NULL," + // 26: heartRate
                "\"PRESSURE\" INTEGER NOT NULL," + // 27: pressure
                "\"SKELETAL_MUSCLE\" REAL NOT NULL," + // 28: skeletalMuscle
                "\"SUBCUTANEOUS_FAT\" REAL NOT NULL," + // 29: subcutaneousFat
                "\"ENCRYPT_IMPEDANCE\" INTEGER);"); // 30: encryptImpedance
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeightInfos entity) {
        // A reused statement keeps its old bindings, so without this clear a null field skipped
        // below would inherit the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Parameter indices are 1-based, so each one is the Property ordinal plus one. A null id
        // leaves parameter 1 unbound and lets SQLite assign the row id.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.Weight != null) stmt.bindDouble(2, entity.Weight);
        if (entity.Timestamp != null) stmt.bindLong(3, entity.Timestamp);
        if (entity.Type != null) stmt.bindLong(4, entity.Type);
        if (entity.sync != null) stmt.bindLong(5, entity.sync);
        if (entity.sync_qqhealth != null) stmt.bindLong(6, entity.sync_qqhealth);
        if (entity.time_zone != null) stmt.bindLong(7, entity.time_zone);
        // The string is stored as given, and nothing here parses it as a number.
        if (entity.fat_percentage != null) stmt.bindString(8, entity.fat_percentage);
        if (entity.source != null) stmt.bindLong(9, entity.source);
        if (entity.impedance != null) stmt.bindLong(10, entity.impedance);
        if (entity.bmi != null) stmt.bindDouble(11, entity.bmi);
        if (entity.height != null) stmt.bindLong(12, entity.height);
        if (entity.body_fat != null) stmt.bindDouble(13, entity.body_fat);
        if (entity.muscle != null) stmt.bindDouble(14, entity.muscle);
        if (entity.body_shape_type != null) stmt.bindLong(15, entity.body_shape_type);
        if (entity.moisture != null) stmt.bindDouble(16, entity.moisture);
        if (entity.basal_metabolism != null) stmt.bindLong(17, entity.basal_metabolism);
        if (entity.visceral_fat != null) stmt.bindDouble(18, entity.visceral_fat);
        if (entity.bone_mass != null) stmt.bindDouble(19, entity.bone_mass);
        if (entity.score != null) stmt.bindLong(20, entity.score);
        if (entity.device_id != null) stmt.bindString(21, entity.device_id);
        if (entity.UserId != null) stmt.bindLong(22, entity.UserId);
        if (entity.ofmt != null) stmt.bindDouble(23, entity.ofmt);
        if (entity.ma != null) stmt.bindLong(24, entity.ma);
        if (entity.pmr != null) stmt.bindDouble(25, entity.pmr);
        if (entity.sbw != null) stmt.bindDouble(26, entity.sbw);
        // These four primitive fields cannot be null, so they are bound unconditionally. If this
        // bind were skipped, clearBindings would leave the parameter NULL and the NOT NULL column
        // would reject the row.
        stmt.bindLong(27, entity.heartRate);
        stmt.bindLong(28, entity.pressure);
        // The float values are widened to double for binding, and readEntity narrows them back
        // with getFloat.
        stmt.bindDouble(29, entity.skeletalMuscle);
        stmt.bindDouble(30, entity.subcutaneousFat);
        // Parameter 31 is the last one and matches ordinal 30, the final column in createTable.
        if (entity.encryptImpedance != null) stmt.bindLong(31, entity.encryptImpedance);
    }

    /**
     * Wraps the Android statement so that both overloads share the single binding routine above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeightInfos entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the key column at the given offset, without filling an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Allocates a fresh entity and fills it through the three-argument overload.
     */
    @Override
    public WeightInfos readEntity(Cursor cursor, int offset) {
        WeightInfos entity = new WeightInfos();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The entity's column i is read at offset plus i, so with offset 0 Weight comes from column 1
     * and encryptImpedance from column 30. A nonzero offset shifts every index by the same amount.
     */
    @Override
    public void readEntity(Cursor cursor, WeightInfos entity, int offset) {
        // For a nullable column, the isNull test turns SQL NULL into a Java null rather than 0 or
        // an empty value.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.Weight = cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1);
        entity.Timestamp = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        entity.Type = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.sync = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.sync_qqhealth = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.time_zone = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.fat_percentage = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.source = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.impedance = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.bmi = cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10);
        entity.height = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.body_fat = cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12);
        entity.muscle = cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13);
        entity.body_shape_type = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.moisture = cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15);
        entity.basal_metabolism = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        entity.visceral_fat = cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17);
        entity.bone_mass = cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18);
        entity.score = cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19);
        entity.device_id = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.UserId = cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21);
        entity.ofmt = cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22);
        entity.ma = cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23);
        entity.pmr = cursor.isNull(offset + 24) ? null : cursor.getFloat(offset + 24);
        entity.sbw = cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25);
        // Columns 26 to 29 are read without an isNull test because the table declares them NOT
        // NULL, and the values go straight into primitive fields.
        entity.heartRate = cursor.getInt(offset + 26);
        entity.pressure = cursor.getInt(offset + 27);
        entity.skeletalMuscle = cursor.getFloat(offset + 28);
        entity.subcutaneousFat = cursor.getFloat(offset + 29);
        // The last column goes back to the isNull pattern because encryptImpedance is a boxed
        // Integer that may be null.
        entity.encryptImpedance = cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30);
    }

    /**
     * Stores the row id that SQLite assigned on the entity, so later getKey and hasKey calls see
     * it.
     */
    @Override
    protected final Long updateKeyAfterInsert(WeightInfos entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(WeightInfos entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(WeightInfos entity) {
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
