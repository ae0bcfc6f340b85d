/*
 * Maps ProductInfo objects onto the twenty columns of the USER_INFOS table for greenDAO, with the
 * text USER_ID column as primary key. The two bindValues overloads write the entity's fields into
 * slots 1 to 20 in column order. The two readEntity overloads rebuild or refill an entity from the
 * same positions, so each value is read back into the field it was written from. The entity's name
 * serves as the key: it is bound to USER_ID, returned by getKey and updateKeyAfterInsert, and
 * tested by hasKey. dropTable and createTable let schema code remove and rebuild the table.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.ProductInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserInfosDao extends AbstractDao<ProductInfo, String> {
    public static final String TABLENAME = "USER_INFOS";
    /** Properties of the entity.
     * Can be used for referencing column names.*/
    public static class Properties {
        /**
         * Ordinals 0 to 19 give column positions. The property names describe the USER_INFOS
         * columns, while the values stored in those columns come from the ProductInfo fields bound
         * at the same positions.
         */
        public final static Property UserId = new Property(0, String.class, "UserId", true, "USER_ID");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property Birthday = new Property(2, String.class, "Birthday", false, "BIRTHDAY");
        public final static Property AvatarUrl = new Property(3, String.class, "AvatarUrl", false, "AVATAR_URL");
        public final static Property AvatarPath = new Property(4, String.class, "AvatarPath", false, "AVATAR_PATH");
        public final static Property Gender = new Property(5, Integer.class, "Gender", false, "GENDER");
        public final static Property Height = new Property(6, Integer.class, "Height", false, "HEIGHT");
        public final static Property Synced = new Property(7, Integer.class, "Synced", false, "SYNCED");
        public final static Property Weight = new Property(8, Float.class, "Weight", false, "WEIGHT");
        public final static Property TargetWeight = new Property(9, Float.class, "TargetWeight", false, "TARGET_WEIGHT");
        public final static Property City = new Property(10, String.class, "city", false, "CITY");
        public final static Property Longitude = new Property(11, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(12, String.class, "latitude", false, "LATITUDE");
        public final static Property Creat_time = new Property(13, String.class, "creat_time", false, "CREAT_TIME");
        public final static Property Last_login_time = new Property(14, String.class, "last_login_time", false, "LAST_LOGIN_TIME");
        public final static Property Downloaded = new Property(15, Boolean.class, "downloaded", false, "DOWNLOADED");
        public final static Property Location = new Property(16, String.class, "location", false, "LOCATION");
        public final static Property UserIntroduction = new Property(17, String.class, "userIntroduction", false, "USER_INTRODUCTION");
        /**
         * These two properties are primitive ints, so their columns are NOT NULL and are always
         * written and read without a null check.
         */
        public final static Property AvatarIdOfScale = new Property(18, int.class, "avatarIdOfScale", false, "AVATAR_ID_OF_SCALE");
        public final static Property MeasureMode = new Property(19, int.class, "measureMode", false, "MEASURE_MODE");
    }

    public UserInfosDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist does nothing instead of raising
        // an SQL error.
        db.execSQL(new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"USER_INFOS\"").toString());
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // USER_ID is a TEXT primary key, so rows are identified by the bound string rather than by
        // a generated rowid. A second plain insert with the same key fails on the primary key
        // constraint. WEIGHT and TARGET_WEIGHT are REAL, DOWNLOADED holds a boolean as INTEGER,
        // and only the key and the last two columns are NOT NULL.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"USER_INFOS\" (") .append("\"USER_ID\" TEXT PRIMARY KEY NOT NULL ,") .append("\"NAME\" TEXT,") .append("\"BIRTHDAY\" TEXT,") .append("\"AVATAR_URL\" TEXT,") .append("\"AVATAR_PATH\" TEXT,") .append("\"GENDER\" INTEGER,") .append("\"HEIGHT\" INTEGER,") .append("\"SYNCED\" INTEGER,") .append("\"WEIGHT\" REAL,") .append("\"TARGET_WEIGHT\" REAL,") .append("\"CITY\" TEXT,") .append("\"LONGITUDE\" TEXT,") .append("\"LATITUDE\" TEXT,") .append("\"CREAT_TIME\" TEXT,") .append("\"LAST_LOGIN_TIME\" TEXT,") .append("\"DOWNLOADED\" INTEGER,") .append("\"LOCATION\" TEXT,") .append("\"USER_INTRODUCTION\" TEXT,") .append("\"AVATAR_ID_OF_SCALE\" INTEGER NOT NULL ,") .append("\"MEASURE_MODE\" INTEGER NOT NULL );").toString());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key text from the first column of the row; there is no null check because
        // USER_ID is declared NOT NULL.
        return cursor.getString(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ProductInfo entity) {
        // Clears earlier values so that a slot skipped for a null field ends up NULL rather than
        // holding data from a previous entity.
        stmt.clearBindings();
        // The key is bound without a null check, so getName must return non-null before a save.
        stmt.bindString(1, entity.getName());
        // Positions 2-5 take unit, brand, model and color, which land in NAME, BIRTHDAY,
        // AVATAR_URL and AVATAR_PATH.
        String Name = entity.getUnit();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
        Name = entity.getBrand();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        Name = entity.getModel();
        if (Name != null) {
            stmt.bindString(4, Name);
        }
        Name = entity.getColor();
        if (Name != null) {
            stmt.bindString(5, Name);
        }
        // minCount, maxCount and grade fill GENDER, HEIGHT and SYNCED as INTEGER values; one local
        // variable is reused for all three.
        Integer MinCount = entity.getMinCount();
        if (MinCount != null) {
            stmt.bindLong(6, (long) MinCount.intValue());
        }
        MinCount = entity.getMaxCount();
        if (MinCount != null) {
            stmt.bindLong(7, (long) MinCount.intValue());
        }
        MinCount = entity.getGrade();
        if (MinCount != null) {
            stmt.bindLong(8, (long) MinCount.intValue());
        }
        // Floats are widened to double for the REAL columns (ratio goes to WEIGHT, weight to
        // TARGET_WEIGHT). For example, 0.1f is stored as 0.10000000149011612, and getFloat in
        // readEntity narrows it back to 0.1f.
        Float Ratio = entity.getRatio();
        if (Ratio != null) {
            stmt.bindDouble(9, (double) Ratio.floatValue());
        }
        Float Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindDouble(10, (double) Weight.floatValue());
        }
        // size, material, colorCode, style and category fill CITY through LAST_LOGIN_TIME, in that
        // order.
        Name = entity.getSize();
        if (Name != null) {
            stmt.bindString(11, Name);
        }
        Name = entity.getMaterial();
        if (Name != null) {
            stmt.bindString(12, Name);
        }
        Name = entity.getColorCode();
        if (Name != null) {
            stmt.bindString(13, Name);
        }
        Name = entity.getStyle();
        if (Name != null) {
            stmt.bindString(14, Name);
        }
        Name = entity.getCategory();
        if (Name != null) {
            stmt.bindString(15, Name);
        }
        // The Boolean is stored as 1 or 0 in DOWNLOADED. A null leaves the slot NULL, which
        // readEntity turns back into null rather than false.
        Boolean Enabled = entity.getEnabled();
        if (Enabled != null) {
            long j;
            DatabaseStatement statement = stmt;
            if (Enabled.booleanValue()) {
                j = 1;
            } else {
                j = 0;
            }
            statement.bindLong(16, j);
        }
        // tag and code go to LOCATION and USER_INTRODUCTION.
        Name = entity.getTag();
        if (Name != null) {
            stmt.bindString(17, Name);
        }
        Name = entity.getCode();
        if (Name != null) {
            stmt.bindString(18, Name);
        }
        // legacyFlagA and legacyFlagB are primitive ints bound with no null test; they fill the
        // NOT NULL columns AVATAR_ID_OF_SCALE and MEASURE_MODE.
        stmt.bindLong(19, (long) entity.getLegacyFlagA());
        stmt.bindLong(20, (long) entity.getLegacyFlagB());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ProductInfo entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getName());
        String Name = entity.getUnit();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
        Name = entity.getBrand();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        Name = entity.getModel();
        if (Name != null) {
            stmt.bindString(4, Name);
        }
        Name = entity.getColor();
        if (Name != null) {
            stmt.bindString(5, Name);
        }
        Integer MinCount = entity.getMinCount();
        if (MinCount != null) {
            stmt.bindLong(6, (long) MinCount.intValue());
        }
        MinCount = entity.getMaxCount();
        if (MinCount != null) {
            stmt.bindLong(7, (long) MinCount.intValue());
        }
        MinCount = entity.getGrade();
        if (MinCount != null) {
            stmt.bindLong(8, (long) MinCount.intValue());
        }
        Float Ratio = entity.getRatio();
        if (Ratio != null) {
            stmt.bindDouble(9, (double) Ratio.floatValue());
        }
        Float Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindDouble(10, (double) Weight.floatValue());
        }
        Name = entity.getSize();
        if (Name != null) {
            stmt.bindString(11, Name);
        }
        Name = entity.getMaterial();
        if (Name != null) {
            stmt.bindString(12, Name);
        }
        Name = entity.getColorCode();
        if (Name != null) {
            stmt.bindString(13, Name);
        }
        Name = entity.getStyle();
        if (Name != null) {
            stmt.bindString(14, Name);
        }
        Name = entity.getCategory();
        if (Name != null) {
            stmt.bindString(15, Name);
        }
        Boolean Enabled = entity.getEnabled();
        if (Enabled != null) {
            long j;
            SQLiteStatement statement = stmt;
            if (Enabled.booleanValue()) {
                j = 1;
            } else {
                j = 0;
            }
            statement.bindLong(16, j);
        }
        Name = entity.getTag();
        if (Name != null) {
            stmt.bindString(17, Name);
        }
        Name = entity.getCode();
        if (Name != null) {
            stmt.bindString(18, Name);
        }
        stmt.bindLong(19, (long) entity.getLegacyFlagA());
        stmt.bindLong(20, (long) entity.getLegacyFlagB());
    }

    @Override
    public ProductInfo readEntity(Cursor cursor, int offset) {
        // Passes the twenty columns to the constructor in order and maps NULL to null for the
        // nullable ones. DOWNLOADED is read as a short, and any nonzero value, such as 2, gives
        // true. The key and the last two int columns are read without a null check, matching their
        // NOT NULL declarations.
        ProductInfo entity = new ProductInfo(cursor.getString(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5)), cursor.isNull(offset + 6) ? null : Integer.valueOf(cursor.getInt(offset + 6)), cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)), cursor.isNull(offset + 8) ? null : Float.valueOf(cursor.getFloat(offset + 8)), cursor.isNull(offset + 9) ? null : Float.valueOf(cursor.getFloat(offset + 9)), cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), cursor.isNull(offset + 15) ? null : Boolean.valueOf(cursor.getShort(offset + 15) != (short) 0), cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), cursor.getInt(offset + 18), cursor.getInt(offset + 19));
        return entity;
    }

    @Override
    public final String updateKeyAfterInsert(ProductInfo entity, long rowId) {
        // rowId is ignored because the key is the entity's own name, not a generated rowid; the
        // name is returned unchanged.
        return entity.getName();
    }

    @Override
    public String getKey(ProductInfo entity) {
        // Returns null for a null entity instead of dereferencing it.
        return entity != null ? entity.getName() : null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, ProductInfo entity, int offset) {
        // Refills an existing entity in place from the same positions as the constructor-based
        // readEntity; here the key column also gets a null check.
        entity.name = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.unit = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.brand = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.model = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.color = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.minCount = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.maxCount = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.grade = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.ratio = cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8);
        entity.weight = cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9);
        entity.size = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.material = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.colorCode = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.style = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.category = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        // Uses the same boolean rule as the constructor-based readEntity: NULL stays null, and any
        // nonzero short is true.
        entity.enabled = cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0;
        entity.tag = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.code = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.legacyFlagA = cursor.getInt(offset + 18);
        entity.legacyFlagB = cursor.getInt(offset + 19);
    }

    @Override
    public boolean hasKey(ProductInfo entity) {
        // An entity has a key exactly when its name is set, which is the value bound to USER_ID.
        return entity.name != null;
    }
}
