/*
 * Maps PlanItem objects to rows of the CIRCLE_POST table for greenDAO, which calls these overrides
 * when it inserts, updates and loads entities. createTable builds thirteen columns in the same
 * order as the Properties ordinals. bindValues writes the fields to statement parameters 1 to 13,
 * and readEntity reads them back from cursor columns offset+0 to offset+12, so a column added or
 * moved must change all three together. The table has no key column, so every key method returns
 * null or false and rows can be told apart only by their contents.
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
import app.training.model.plan.PlanItem;

/**
 * DAO for table "CIRCLE_POST".
 */
public class CirclePostDao extends AbstractDao<PlanItem, Void> {

    /**
     * Matches the literal table name written into createTable's SQL; the two must be edited
     * together, because createTable does not read this constant.
     */
    public static final String TABLENAME = "CIRCLE_POST";

    /**
     * Properties of entity PlanItem.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, a primary-key flag and the
         * column name. The ordinal is the column's position in createTable and its offset in
         * readEntity. The flag is false on all thirteen, so no column acts as a key.
         */
        public final static Property Code = new Property(0, String.class, "code", false, "CODE");
        public final static Property PlanId = new Property(1, Long.class, "planId", false, "PLAN_ID");
        public final static Property Level = new Property(2, Integer.class, "level", false, "LEVEL");
        public final static Property Enabled = new Property(3, Boolean.class, "enabled", false, "ENABLED");
        public final static Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public final static Property CoverUrl = new Property(5, String.class, "coverUrl", false, "COVER_URL");
        public final static Property DetailUrl = new Property(6, String.class, "detailUrl", false, "DETAIL_URL");
        public final static Property IconUrl = new Property(7, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Key = new Property(8, String.class, "key", false, "KEY");
        public final static Property Tag = new Property(9, String.class, "tag", false, "TAG");
        public final static Property Count = new Property(10, Integer.class, "count", false, "COUNT");
        public final static Property Rank = new Property(11, Integer.class, "rank", false, "RANK");
        public final static Property Note = new Property(12, String.class, "note", false, "NOTE");
    }

    public CirclePostDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, so SQLite rejects it when the table
        // already exists; with true a repeated call does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every name is double-quoted, so column names that are also SQL keywords, such as KEY,
        // are accepted. The columns carry no constraints, so identical rows can be stored more
        // than once.
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_POST\" (" +
                "\"CODE\" TEXT," + // 0: code
                "\"PLAN_ID\" INTEGER," + // 1: planId
                "\"LEVEL\" INTEGER," + // 2: level
                "\"ENABLED\" INTEGER," + // 3: enabled
                "\"SUMMARY\" TEXT," + // 4: summary
                "\"COVER_URL\" TEXT," + // 5: coverUrl
                "\"DETAIL_URL\" TEXT," + // 6: detailUrl
                "\"ICON_URL\" TEXT," + // 7: iconUrl
                "\"KEY\" TEXT," + // 8: key
                "\"TAG\" TEXT," + // 9: tag
                "\"COUNT\" INTEGER," + // 10: count
                "\"RANK\" INTEGER," + // 11: rank
                "\"NOTE\" TEXT);"); // 12: note
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlanItem entity) {
        // Clearing first resets every parameter to NULL. A null field skipped below is then stored
        // as NULL, instead of keeping the value bound for the previous entity when the compiled
        // statement is reused.
        stmt.clearBindings();
        // Statement parameters are 1-based while Property ordinals are 0-based: summary has
        // ordinal 4 and is bound at index 5.
        if (entity.code != null) stmt.bindString(1, entity.code);
        if (entity.planId != null) stmt.bindLong(2, entity.planId);
        if (entity.level != null) stmt.bindLong(3, entity.level);
        // Booleans are stored as 1 or 0 in an INTEGER column; readEntity treats any non-zero value
        // as true.
        if (entity.enabled != null) stmt.bindLong(4, entity.enabled ? 1L : 0L);
        if (entity.summary != null) stmt.bindString(5, entity.summary);
        if (entity.coverUrl != null) stmt.bindString(6, entity.coverUrl);
        if (entity.detailUrl != null) stmt.bindString(7, entity.detailUrl);
        if (entity.iconUrl != null) stmt.bindString(8, entity.iconUrl);
        if (entity.key != null) stmt.bindString(9, entity.key);
        if (entity.tag != null) stmt.bindString(10, entity.tag);
        if (entity.count != null) stmt.bindLong(11, entity.count);
        if (entity.rank != null) stmt.bindLong(12, entity.rank);
        if (entity.note != null) stmt.bindString(13, entity.note);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlanItem entity) {
        // Wraps the platform statement so both statement types share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is never a key to read.
        return null;
    }

    @Override
    public PlanItem readEntity(Cursor cursor, int offset) {
        PlanItem entity = new PlanItem();
        // Delegates to the three-argument overload so column decoding lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlanItem entity, int offset) {
        // offset is the cursor column that holds code: with offset 3, code comes from column 3 and
        // note from column 15. Each column is checked with isNull before its getter, so a NULL
        // becomes a null field instead of whatever the getter returns for NULL.
        entity.code = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.planId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.level = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        // Reads back the 1 or 0 written by bindValues; a stored 2 would also read as true.
        entity.enabled = cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0;
        entity.summary = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.coverUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.detailUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.iconUrl = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.key = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.tag = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.count = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.rank = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.note = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
    }

    @Override
    protected final Void updateKeyAfterInsert(PlanItem entity, long rowId) {
        // The row id SQLite returns is discarded because PlanItem has no field to hold it.
        return null;
    }

    @Override
    public Void getKey(PlanItem entity) {
        return null;
    }

    @Override
    public boolean hasKey(PlanItem entity) {
        // Returns false for every PlanItem, in line with the keyless table.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
