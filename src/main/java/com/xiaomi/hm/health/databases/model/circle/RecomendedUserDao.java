/*
 * Maps PlanDetail objects to rows of the RECOMENDED_USER table for greenDAO, which calls these
 * overrides to write and load entities. The thirteen columns share one order across the Properties
 * ordinals, the CREATE TABLE text, the parameter indexes in bindValues and the offsets in
 * readEntity, and a change to one needs the same change in the others. Three Boolean fields are
 * kept as 0/1 integers. No column is a key, so the key methods return null or false.
 */
package com.xiaomi.hm.health.databases.model.circle;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.health.dao.DaoSession;
import app.training.model.plan.PlanDetail;

/**
 * DAO for table "RECOMENDED_USER".
 */
public class RecomendedUserDao extends AbstractDao<PlanDetail, Void> {

    /**
     * Equal to the literal used in createTable's SQL, which does not read this constant; keep the
     * two in step.
     */
    public static final String TABLENAME = "RECOMENDED_USER";

    /**
     * Properties of entity PlanDetail.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, shared by createTable and readEntity; the
         * fourth, false on every property, marks no column as a primary key.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Subtitle = new Property(1, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Rank = new Property(3, Integer.class, "rank", false, "RANK");
        public final static Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public final static Property Visible = new Property(5, Boolean.class, "visible", false, "VISIBLE");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property Free = new Property(7, Boolean.class, "free", false, "FREE");
        public final static Property Locked = new Property(8, Boolean.class, "locked", false, "LOCKED");
        public final static Property Level = new Property(9, Integer.class, "level", false, "LEVEL");
        public final static Property Count = new Property(10, Integer.class, "count", false, "COUNT");
        public final static Property Tag = new Property(11, String.class, "tag", false, "TAG");
        public final static Property Note = new Property(12, String.class, "note", false, "NOTE");
    }

    public RecomendedUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false omits the guard, so the call fails if the table already exists; true turns
        // a repeat call into a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Names are double-quoted so they are never read as SQL keywords. No primary key or unique
        // constraint exists, so nothing stops duplicate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMENDED_USER\" (" +
                "\"NAME\" TEXT," + // 0: name
                "\"SUBTITLE\" TEXT," + // 1: subtitle
                "\"IMAGE\" TEXT," + // 2: image
                "\"RANK\" INTEGER," + // 3: rank
                "\"SUMMARY\" TEXT," + // 4: summary
                "\"VISIBLE\" INTEGER," + // 5: visible
                "\"URL\" TEXT," + // 6: url
                "\"FREE\" INTEGER," + // 7: free
                "\"LOCKED\" INTEGER," + // 8: locked
                "\"LEVEL\" INTEGER," + // 9: level
                "\"COUNT\" INTEGER," + // 10: count
                "\"TAG\" TEXT," + // 11: tag
                "\"NOTE\" TEXT);"); // 12: note
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlanDetail entity) {
        // Resets all parameters to NULL first. Because null fields are skipped rather than bound,
        // this is what stores them as NULL on a reused statement instead of leaving the previous
        // entity's values in place.
        stmt.clearBindings();
        // Parameter index is ordinal plus one: rank has ordinal 3 and goes to parameter 4.
        if (entity.name != null) stmt.bindString(1, entity.name);
        if (entity.subtitle != null) stmt.bindString(2, entity.subtitle);
        if (entity.image != null) stmt.bindString(3, entity.image);
        if (entity.rank != null) stmt.bindLong(4, entity.rank);
        if (entity.summary != null) stmt.bindString(5, entity.summary);
        // visible, free and locked are written as 1L for true and 0L for false; a null Boolean
        // stays NULL, so each flag has three stored states.
        if (entity.visible != null) stmt.bindLong(6, entity.visible ? 1L : 0L);
        if (entity.url != null) stmt.bindString(7, entity.url);
        if (entity.free != null) stmt.bindLong(8, entity.free ? 1L : 0L);
        if (entity.locked != null) stmt.bindLong(9, entity.locked ? 1L : 0L);
        if (entity.level != null) stmt.bindLong(10, entity.level);
        if (entity.count != null) stmt.bindLong(11, entity.count);
        if (entity.tag != null) stmt.bindString(12, entity.tag);
        if (entity.note != null) stmt.bindString(13, entity.note);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlanDetail entity) {
        // Adapts the platform statement to the DatabaseStatement interface and reuses the binding
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Keyless table: no column can supply a key.
        return null;
    }

    @Override
    public PlanDetail readEntity(Cursor cursor, int offset) {
        PlanDetail entity = new PlanDetail();
        // Builds an empty PlanDetail and fills it through the overload below, which can also
        // refill an existing object.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlanDetail entity, int offset) {
        // Columns are read relative to offset, so the entity may start partway through a cursor
        // row: with offset 2, name is column 2 and note is column 14. isNull is tested first so a
        // NULL column yields a null field.
        entity.name = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.subtitle = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.image = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.rank = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.summary = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // Any non-zero stored value reads as true, so 1 and 5 both give true and 0 gives false.
        entity.visible = cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0;
        entity.url = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.free = cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0;
        entity.locked = cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0;
        entity.level = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.count = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.tag = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.note = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
    }

    @Override
    protected final Void updateKeyAfterInsert(PlanDetail entity, long rowId) {
        // Ignores the insert's row id because PlanDetail has no key field to receive it.
        return null;
    }

    @Override
    public Void getKey(PlanDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(PlanDetail entity) {
        // Returns false for every PlanDetail, since there is no key to report.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
