/*
 * Persists TrackDeathbook entities in the TRACKDEATHBOOK table through greenDAO's AbstractDao,
 * with a generated Long id and at most one row per non-null trackid. createTable defines the
 * schema, bindValues writes fields into a prepared statement, and readEntity and readKey rebuild
 * data from a cursor. updateKeyAfterInsert stores the generated id back on the entity. Column
 * positions agree across the Properties ordinals, the CREATE TABLE order, the 1-based bind indexes
 * and the cursor offsets.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.TrackDeathbook;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TrackdeathbookDao extends AbstractDao<TrackDeathbook, Long> {

    public static final String TABLENAME = "TRACKDEATHBOOK";
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Trackid = new Property(1, Long.class, "trackid", false, "TRACKID");
        public static final Property Summary = new Property(2, String.class, "summary", false, "SUMMARY");
        public static final Property Ssummary = new Property(3, String.class, "ssummary", false, "SSUMMARY");
        public static final Property Synced = new Property(4, Integer.class, "synced", false, "SYNCED");
    }
    public TrackdeathbookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /**
     * UNIQUE (TRACKID) ON CONFLICT REPLACE makes SQLite delete any existing row with the same
     * trackid when another is inserted. For example, if row _id 5 has trackid 42 and an entity
     * with a null id and trackid 42 is inserted, row 5 disappears and the new row gets a fresh
     * _id. Rows with a NULL trackid do not conflict with each other.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRACKDEATHBOOK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRACKID\" INTEGER," + // 1: trackid
                "\"SUMMARY\" TEXT," + // 2: summary
                "\"SSUMMARY\" TEXT," + // 3: ssummary
                "\"SYNCED\" INTEGER," + // 4: synced
                "UNIQUE (TRACKID) ON CONFLICT REPLACE);");
    }

    /**
     * Parameters follow ordinal + 1, so synced, ordinal 4, goes to 5. Null fields stay unbound
     * after clearBindings, so they store NULL rather than a value from an earlier use of the
     * statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TrackDeathbook entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long trackid = entity.getTrackid();
        if (trackid != null) {
            stmt.bindLong(2, trackid);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }
 
        String ssummary = entity.getSsummary();
        if (ssummary != null) {
            stmt.bindString(4, ssummary);
        }
 
        Integer synced = entity.getSynced();
        if (synced != null) {
            stmt.bindLong(5, synced);
        }
    }

    /**
     * Uses the same bindings for Android's SQLiteStatement, so both overloads must change
     * together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TrackDeathbook entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long trackid = entity.getTrackid();
        if (trackid != null) {
            stmt.bindLong(2, trackid);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }
 
        String ssummary = entity.getSsummary();
        if (ssummary != null) {
            stmt.bindString(4, ssummary);
        }
 
        Integer synced = entity.getSynced();
        if (synced != null) {
            stmt.bindLong(5, synced);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, and a NULL value gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads offset + 0 through offset + 4 in ordinal order, and NULL columns become null fields.
     */
    @Override
    public TrackDeathbook readEntity(Cursor cursor, int offset) {
        TrackDeathbook entity = new TrackDeathbook(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // trackid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // summary
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ssummary
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // synced
        );
        return entity;
    }
        
    /**
     * rowId equals the new _id because _id is an INTEGER PRIMARY KEY. After a replacing insert it
     * is the id of the new row, not of the row removed.
     */
    @Override
    public final Long updateKeyAfterInsert(TrackDeathbook entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TrackDeathbook entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Overwrites the fields of an existing entity from the row at offset, matching the
     * constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, TrackDeathbook entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.trackid = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.summary = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.ssummary = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.synced = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
    }

    /**
     * The entity must be non-null, and a null id means it has no key yet.
     */
    @Override
    public boolean hasKey(TrackDeathbook entity) {
        return entity.id != null;
    }
}
