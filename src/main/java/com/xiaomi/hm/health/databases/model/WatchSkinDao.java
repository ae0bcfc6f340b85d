/*
 * Maps WatchSkin objects to the ten-column WATCH_SKIN table for greenDAO, a table without any
 * primary key. The key type is therefore Void: readKey, getKey and updateKeyAfterInsert all return
 * null, and hasKey returns false. The two bindValues overloads write the entity's fields into
 * slots 1 to 10 in column order, storing the three booleans as 1 or 0. The two readEntity
 * overloads read them back from the same positions. Rows can be written and queried through this
 * DAO but not looked up by key.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.WatchSkin;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WatchSkinDao extends AbstractDao<WatchSkin, Void> {
    public static final String TABLENAME = "WATCH_SKIN";

    /**
     * No property is flagged as primary key: the fourth constructor argument is false for every
     * one, including Id.
     */
    public static class Properties {
        public static final Property Customizable;
        public static final Property Description;
        public static final Property DownloadUrl;
        public static final Property Downloadable;
        public static final Property Id;
        public static final Property Image;
        public static final Property IsFree;
        public static final Property Name;
        public static final Property Price;
        public static final Property Size;

        static {
            Id = new Property(0, Integer.TYPE, "id", false, "ID");
            Name = new Property(1, String.class, "name", false, "NAME");
            Description = new Property(2, String.class, "description", false, "DESCRIPTION");
            IsFree = new Property(3, Boolean.TYPE, "isFree", false, "IS_FREE");
            Price = new Property(4, Float.TYPE, "price", false, "PRICE");
            Downloadable = new Property(5, Boolean.TYPE, "downloadable", false, "DOWNLOADABLE");
            Size = new Property(6, Integer.TYPE, "size", false, "SIZE");
            Customizable = new Property(7, Boolean.TYPE, "customizable", false, "CUSTOMIZABLE");
            Image = new Property(8, String.class, "image", false, "IMAGE");
            DownloadUrl = new Property(9, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        }
    }

    public WatchSkinDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    // The table has no primary key, so there is no key to read.
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ID is an ordinary NOT NULL integer with no UNIQUE or PRIMARY KEY clause, so several rows
        // may share an ID. Primitive fields map to NOT NULL columns and String fields to nullable
        // TEXT columns.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"WATCH_SKIN\" (") .append("\"ID\" INTEGER NOT NULL ,") .append("\"NAME\" TEXT,") .append("\"DESCRIPTION\" TEXT,") .append("\"IS_FREE\" INTEGER NOT NULL ,") .append("\"PRICE\" REAL NOT NULL ,") .append("\"DOWNLOADABLE\" INTEGER NOT NULL ,") .append("\"SIZE\" INTEGER NOT NULL ,") .append("\"CUSTOMIZABLE\" INTEGER NOT NULL ,") .append("\"IMAGE\" TEXT,") .append("\"DOWNLOAD_URL\" TEXT);").toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WatchSkin entity) {
        long j;
        // Clears earlier values so that a slot skipped for a null string ends up NULL rather than
        // holding data from a previous entity.
        stmt.clearBindings();
        // The primitive fields (id, the three booleans, price and size) are bound every time; only
        // the String fields can leave a slot NULL.
        stmt.bindLong(1, (long) entity.getId());
        String Description = entity.getName();
        if (Description != null) {
            stmt.bindString(2, Description);
        }
        Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(3, Description);
        }
        DatabaseStatement statement = stmt;
        // Booleans are stored as 1 for true and 0 for false.
        statement.bindLong(4, entity.isFree() ? 1 : 0);
        // The float price is widened to double for the REAL column, and getFloat in readEntity
        // narrows it back. The round trip is exact, so 0.99f is still 0.99f after it.
        stmt.bindDouble(5, (double) entity.getPrice());
        statement = stmt;
        statement.bindLong(6, entity.isDownloadable() ? 1 : 0);
        stmt.bindLong(7, (long) entity.getSize());
        statement = stmt;
        if (entity.isCustomizable()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(8, j);
        Description = entity.getImage();
        if (Description != null) {
            stmt.bindString(9, Description);
        }
        Description = entity.getDownloadUrl();
        if (Description != null) {
            stmt.bindString(10, Description);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WatchSkin entity) {
        long j;
        stmt.clearBindings();
        stmt.bindLong(1, (long) entity.getId());
        String Description = entity.getName();
        if (Description != null) {
            stmt.bindString(2, Description);
        }
        Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(3, Description);
        }
        SQLiteStatement statement = stmt;
        statement.bindLong(4, entity.isFree() ? 1 : 0);
        stmt.bindDouble(5, (double) entity.getPrice());
        statement = stmt;
        statement.bindLong(6, entity.isDownloadable() ? 1 : 0);
        stmt.bindLong(7, (long) entity.getSize());
        statement = stmt;
        if (entity.isCustomizable()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(8, j);
        Description = entity.getImage();
        if (Description != null) {
            stmt.bindString(9, Description);
        }
        Description = entity.getDownloadUrl();
        if (Description != null) {
            stmt.bindString(10, Description);
        }
    }

    @Override
    public WatchSkin readEntity(Cursor cursor, int offset) {
        // Reads the NOT NULL columns directly and the text columns with a null check. A boolean
        // column counts as true for any nonzero short, so a stored 1 and a stored 5 both read as
        // true.
        WatchSkin entity = new WatchSkin(cursor.getInt(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getShort(offset + 3) != (short) 0, cursor.getFloat(offset + 4), cursor.getShort(offset + 5) != (short) 0, cursor.getInt(offset + 6), cursor.getShort(offset + 7) != (short) 0, cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        return entity;
    }

    @Override
    public final Void updateKeyAfterInsert(WatchSkin entity, long rowId) {
        // No column holds a key, so the rowid SQLite assigns is not kept in the entity.
        return null;
    }

    @Override
    public Void getKey(WatchSkin entity) {
        return null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, WatchSkin entity, int offset) {
        // Refills an existing entity in place, using the same column order as the
        // constructor-based readEntity.
        entity.id = cursor.getInt(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.description = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.isFree = cursor.getShort(offset + 3) != 0;
        entity.price = cursor.getFloat(offset + 4);
        entity.downloadable = cursor.getShort(offset + 5) != 0;
        entity.size = cursor.getInt(offset + 6);
        entity.customizable = cursor.getShort(offset + 7) != 0;
        entity.image = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.downloadUrl = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    @Override
    public boolean hasKey(WatchSkin entity) {
        // Always false, in line with getKey, which always returns null for this table.
        return false;
    }
}
