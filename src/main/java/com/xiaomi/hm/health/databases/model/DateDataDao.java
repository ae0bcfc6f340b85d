/*
 * Maps MediaFile entities to the DATE_DATA table for greenDAO: fourteen nullable columns and no
 * key column, so the key type is Void. bindValues writes each non-null field to its column, and
 * readEntity reads the same columns back from a cursor. The key methods answer with null or false
 * for every entity, so nothing in this class identifies a row by key.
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
import app.health.dao.MediaFile;

/**
 * DAO for table "DATE_DATA".
 */
public class DateDataDao extends AbstractDao<MediaFile, Void> {

    public static final String TABLENAME = "DATE_DATA";

    /**
     * Properties of entity MediaFile.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in CREATE TABLE and its offset in readEntity, and
         * its bind index is ordinal + 1.
         */
        public final static Property Sequence = new Property(0, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property Status = new Property(1, Integer.class, "status", false, "STATUS");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property Token = new Property(5, String.class, "token", false, "TOKEN");
        public final static Property Label = new Property(6, String.class, "label", false, "LABEL");
        public final static Property Payload = new Property(7, byte[].class, "payload", false, "PAYLOAD");
        public final static Property Hash = new Property(8, String.class, "hash", false, "HASH");
        public final static Property Width = new Property(9, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(10, Integer.class, "height", false, "HEIGHT");
        public final static Property Level = new Property(11, Integer.class, "level", false, "LEVEL");
        public final static Property Note = new Property(12, String.class, "note", false, "NOTE");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
    }

    public DateDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, the bind indexes and the
        // readEntity offsets; adding or moving a column means changing all four.
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_DATA\" (" +
                "\"SEQUENCE\" INTEGER," + // 0: sequence
                "\"STATUS\" INTEGER," + // 1: status
                "\"TITLE\" TEXT," + // 2: title
                "\"SUMMARY\" TEXT," + // 3: summary
                "\"ADDRESS\" TEXT," + // 4: address
                "\"TOKEN\" TEXT," + // 5: token
                "\"LABEL\" TEXT," + // 6: label
                "\"PAYLOAD\" BLOB," + // 7: payload
                "\"HASH\" TEXT," + // 8: hash
                "\"WIDTH\" INTEGER," + // 9: width
                "\"HEIGHT\" INTEGER," + // 10: height
                "\"LEVEL\" INTEGER," + // 11: level
                "\"NOTE\" TEXT," + // 12: note
                "\"REMARK\" TEXT);"); // 13: remark
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaFile entity) {
        // Needed because null fields are skipped: without it, a reused statement would carry the
        // last entity's value into a column this entity leaves null.
        stmt.clearBindings();
        // Bind indexes start at 1, so sequence, ordinal 0, binds at 1 and remark, ordinal 13,
        // binds at 14.
        if (entity.sequence != null) stmt.bindLong(1, entity.sequence);
        if (entity.status != null) stmt.bindLong(2, entity.status);
        if (entity.title != null) stmt.bindString(3, entity.title);
        if (entity.summary != null) stmt.bindString(4, entity.summary);
        if (entity.address != null) stmt.bindString(5, entity.address);
        if (entity.token != null) stmt.bindString(6, entity.token);
        if (entity.label != null) stmt.bindString(7, entity.label);
        // The byte array is bound as a BLOB; a null array leaves the column NULL.
        if (entity.payload != null) stmt.bindBlob(8, entity.payload);
        if (entity.hash != null) stmt.bindString(9, entity.hash);
        // width, height and level are Integer fields bound through bindLong, which widens them to
        // long.
        if (entity.width != null) stmt.bindLong(10, entity.width);
        if (entity.height != null) stmt.bindLong(11, entity.height);
        if (entity.level != null) stmt.bindLong(12, entity.level);
        if (entity.note != null) stmt.bindString(13, entity.note);
        if (entity.remark != null) stmt.bindString(14, entity.remark);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaFile entity) {
        // The platform statement is wrapped so both overloads share the binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No column holds a key, so there is nothing to read.
        return null;
    }

    @Override
    public MediaFile readEntity(Cursor cursor, int offset) {
        // Creates a blank MediaFile and fills it through the three-argument overload, so the
        // column reading lives in one place.
        MediaFile entity = new MediaFile();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MediaFile entity, int offset) {
        // Each isNull check keeps SQL NULL as a null field instead of a read value; offsets follow
        // the Properties ordinals, shifted by offset, where this entity's columns start in the
        // cursor row.
        entity.sequence = cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
        entity.status = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.summary = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.address = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.token = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.label = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        // Read with getBlob, matching the BLOB it was bound as.
        entity.payload = cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7);
        entity.hash = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.width = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.height = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.level = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.note = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.remark = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
    }

    @Override
    protected final Void updateKeyAfterInsert(MediaFile entity, long rowId) {
        // The row id is dropped because MediaFile has no key field to hold it.
        return null;
    }

    @Override
    public Void getKey(MediaFile entity) {
        // Null for every entity, as no column identifies a row.
        return null;
    }

    @Override
    public boolean hasKey(MediaFile entity) {
        // Always false: a MediaFile never carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
