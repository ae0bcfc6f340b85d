/*
 * Maps SportRecord objects to rows of the TRACKSTATISTICS table for greenDAO. createTable builds
 * the table, and the two bindValues overloads write an entity's six fields into statement slots 1
 * to 6. The two readEntity overloads read them back from a cursor in the same column order. Fields
 * go to columns by position, so status lands in SPORTTYPE, flags in TYPE, name in SUBTYPE, value
 * in SUMMARY and level in SYNCED. SQLite assigns the _id key on insert, and updateKeyAfterInsert
 * copies it back into the entity.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.SportRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TrackstatisticsDao extends AbstractDao<SportRecord, Long> {
    public static final String TABLENAME = "TRACKSTATISTICS";

    /**
     * Each Property's ordinal is its column position, from 0 for _id to 5 for SYNCED, matching
     * createTable and the cursor offsets used in readEntity.
     */
    public static class Properties {
        public static final Property Id;
        public static final Property Sporttype;
        public static final Property Subtype;
        public static final Property Summary;
        public static final Property Synced;
        public static final Property Type;

        static {
            Id = new Property(0, Long.class, "id", true, "_id");
            Sporttype = new Property(1, Integer.class, "sporttype", false, "SPORTTYPE");
            Type = new Property(2, Integer.class, "type", false, "TYPE");
            Subtype = new Property(3, String.class, "subtype", false, "SUBTYPE");
            Summary = new Property(4, String.class, "summary", false, "SUMMARY");
            Synced = new Property(5, Integer.class, "synced", false, "SYNCED");
        }
    }

    public TrackstatisticsDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // UNIQUE (TYPE,SUBTYPE) ON CONFLICT REPLACE makes an insert whose TYPE and SUBTYPE match
        // an existing row delete that row first, so at most one row exists per pair, and with a
        // null id the new row gets a fresh _id. SQLite treats NULLs as distinct in UNIQUE
        // constraints, so rows with a null TYPE or SUBTYPE never replace each other.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"TRACKSTATISTICS\" (") .append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,") .append("\"SPORTTYPE\" INTEGER,") .append("\"TYPE\" INTEGER,") .append("\"SUBTYPE\" TEXT,") .append("\"SUMMARY\" TEXT,") .append("\"SYNCED\" INTEGER,") .append("UNIQUE (TYPE,SUBTYPE) ON CONFLICT REPLACE);").toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SportRecord entity) {
        // Clearing first matters when a statement is reused: a slot skipped for a null field would
        // otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks the key for the AUTOINCREMENT column. For
        // example, if the largest _id ever used is 4, the next insert gets 5.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(2, (long) status.intValue());
        }
        Integer name = entity.getFlags();
        if (name != null) {
            stmt.bindLong(3, (long) name.intValue());
        }
        String value = entity.getName();
        if (value != null) {
            stmt.bindString(4, value);
        }
        String summary = entity.getValue();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(6, (long) level.intValue());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SportRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(2, (long) status.intValue());
        }
        Integer name = entity.getFlags();
        if (name != null) {
            stmt.bindLong(3, (long) name.intValue());
        }
        String value = entity.getName();
        if (value != null) {
            stmt.bindString(4, value);
        }
        String summary = entity.getValue();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(6, (long) level.intValue());
        }
    }

    @Override
    public SportRecord readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+5 and turns each SQL NULL into a null field. With
        // offset 0 that is _id at column 0 through SYNCED at column 5; a caller with other columns
        // ahead of these passes their start position instead.
        SportRecord entity = new SportRecord(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : Integer.valueOf(cursor.getInt(offset + 1)), cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2)), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5)));
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(SportRecord entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity so a later update or delete can
        // find the row; for an INTEGER PRIMARY KEY table the rowid equals _id.
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(SportRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, SportRecord entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor-based
        // readEntity.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.status = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.flags = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.value = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.level = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
    }

    @Override
    public boolean hasKey(SportRecord entity) {
        // An entity has a key only once its id is set, which after an insert comes from
        // updateKeyAfterInsert.
        return entity.id != null;
    }
}
