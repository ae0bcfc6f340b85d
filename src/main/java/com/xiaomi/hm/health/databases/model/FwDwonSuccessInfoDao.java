/*
 * Persists FwDwonSuccessInfo records in FW_DWON_SUCCESS_INFO through greenDAO, one row per entity,
 * keyed by an auto-assigned Long id. The 36 columns hold firmware version codes, file paths and
 * names, and several resource groups, and their positions are fixed by the ordinals in Properties.
 * bindValues turns an entity into statement parameters and readEntity turns a cursor row back into
 * an entity, so createTable must declare the columns in that same order. Four int fields are bound
 * and read unconditionally, while each boxed or string field is skipped on write when null and
 * returned as null on read when its cell is NULL.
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
import app.health.dao.FwDwonSuccessInfo;

/**
 * DAO for table "FW_DWON_SUCCESS_INFO".
 */
public class FwDwonSuccessInfoDao extends AbstractDao<FwDwonSuccessInfo, Long> {

    /**
     * The spelling here must match the quoted table name in createTable, since the schema and the
     * queries built from this constant refer to the same table.
     */
    public static final String TABLENAME = "FW_DWON_SUCCESS_INFO";

    /**
     * Properties of entity FwDwonSuccessInfo.
     * Can be used for referencing column names.
     */
    public static class Properties {

    /**
     * Ordinals 0 to 35 follow declaration order, and Id is the only key. Source, ServerAppVersion,
     * LocalFwVersionCode and LocalFwHrVersionCode are primitive ints and read as 0 when unset. The
     * other numeric columns are boxed and may be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Source = new Property(1, int.class, "source", false, "SOURCE");
    public final static Property ServerAppVersion = new Property(2, int.class, "serverAppVersion", false, "SERVER_APP_VERSION");
    /**
     * Property arguments are ordinal, Java type, field name, key flag and column name; the key
     * flag is true only for Id, and queries refer to columns by the last argument.
     */
    public final static Property LocalFwVersion = new Property(3, String.class, "localFwVersion", false, "LOCAL_FW_VERSION");
    public final static Property LocalFwVersionCode = new Property(4, int.class, "localFwVersionCode", false, "LOCAL_FW_VERSION_CODE");
    public final static Property LocalFwHrVersion = new Property(5, String.class, "localFwHrVersion", false, "LOCAL_FW_HR_VERSION");
    public final static Property LocalFwHrVersionCode = new Property(6, int.class, "localFwHrVersionCode", false, "LOCAL_FW_HR_VERSION_CODE");
    public final static Property LocalMd5Content = new Property(7, String.class, "localMd5Content", false, "LOCAL_MD5_CONTENT");
    public final static Property FwPath = new Property(8, String.class, "fwPath", false, "FW_PATH");
    public final static Property FwName = new Property(9, String.class, "fwName", false, "FW_NAME");
    public final static Property FwRelyVersion = new Property(10, String.class, "fwRelyVersion", false, "FW_RELY_VERSION");
    public final static Property FwType = new Property(11, String.class, "fwType", false, "FW_TYPE");
    public final static Property ProductVersion = new Property(12, Integer.class, "productVersion", false, "PRODUCT_VERSION");
    public final static Property Resource = new Property(13, String.class, "resource", false, "RESOURCE");
    public final static Property ResourceVersionCode = new Property(14, Integer.class, "resourceVersionCode", false, "RESOURCE_VERSION_CODE");
    /**
     * Each group (local firmware, resource, gps, font, base resource and external resource) keeps
     * its own name, version code and path columns. Updating one group leaves the others as they
     * were.
     */
    public final static Property ResourcePath = new Property(15, String.class, "resourcePath", false, "RESOURCE_PATH");
    public final static Property ResourceName = new Property(16, String.class, "resourceName", false, "RESOURCE_NAME");
    public final static Property Gps = new Property(17, String.class, "gps", false, "GPS");
    /**
     * GpsVersionCode is a String while the other version codes are numbers, so comparing it as
     * text orders "10" before "9". Parse it before any numeric comparison.
     */
    public final static Property GpsVersionCode = new Property(18, String.class, "gpsVersionCode", false, "GPS_VERSION_CODE");
    public final static Property GpsPath = new Property(19, String.class, "gpsPath", false, "GPS_PATH");
    public final static Property GpsName = new Property(20, String.class, "gpsName", false, "GPS_NAME");
    public final static Property Font = new Property(21, String.class, "font", false, "FONT");
    public final static Property FontVersionCode = new Property(22, Integer.class, "fontVersionCode", false, "FONT_VERSION_CODE");
    public final static Property FontPath = new Property(23, String.class, "fontPath", false, "FONT_PATH");
    public final static Property FontName = new Property(24, String.class, "fontName", false, "FONT_NAME");
    /**
     * ForceUpgrade is a boxed Boolean, so it has three states: true, false and null. Unboxing a
     * null value throws.
     */
    public final static Property ForceUpgrade = new Property(25, Boolean.class, "forceUpgrade", false, "FORCE_UPGRADE");
    public final static Property ChangeLog = new Property(26, String.class, "changeLog", false, "CHANGE_LOG");
    public final static Property BaseResource = new Property(27, String.class, "baseResource", false, "BASE_RESOURCE");
    public final static Property BaseResourceVersionCode = new Property(28, Integer.class, "baseResourceVersionCode", false, "BASE_RESOURCE_VERSION_CODE");
    public final static Property BaseResourcePath = new Property(29, String.class, "baseResourcePath", false, "BASE_RESOURCE_PATH");
    public final static Property BaseResourceName = new Property(30, String.class, "baseResourceName", false, "BASE_RESOURCE_NAME");
    public final static Property BuildTime = new Property(31, Integer.class, "buildTime", false, "BUILD_TIME");
    public final static Property ExternalResource = new Property(32, String.class, "externalResource", false, "EXTERNAL_RESOURCE");
    public final static Property ExternalResourceVersionCode = new Property(33, Integer.class, "externalResourceVersionCode", false, "EXTERNAL_RESOURCE_VERSION_CODE");
    public final static Property ExternalResourcePath = new Property(34, String.class, "externalResourcePath", false, "EXTERNAL_RESOURCE_PATH");
    /**
     * ExternalResourceName holds the last ordinal, 35, so bindValues' highest index is 36 and
     * readEntity's last column is offset plus 35. A new field would take ordinal 36 and has to be
     * appended at the same position in createTable, bindValues and readEntity.
     */
    public final static Property ExternalResourceName = new Property(35, String.class, "externalResourceName", false, "EXTERNAL_RESOURCE_NAME");
    }

    public FwDwonSuccessInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched and its columns are not
        // checked against this list; with false, SQLite raises an error if the table is already
        // there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY and so is SQLite's rowid, which lets an insert with a null id
        // receive a new number. Only the four columns backed by primitive ints carry NOT NULL; the
        // others accept the NULL that bindValues leaves for absent values.
        db.execSQL("CREATE TABLE " + constraint + "\"FW_DWON_SUCCESS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"SOURCE\" INTEGER NOT NULL," + // 1: source
                "\"SERVER_APP_VERSION\" INTEGER NOT NULL," + // 2: serverAppVersion
                "\"LOCAL_FW_VERSION\" TEXT," + // 3: localFwVersion
                "\"LOCAL_FW_VERSION_CODE\" INTEGER NOT NULL," + // 4: localFwVersionCode
                "\"LOCAL_FW_HR_VERSION\" TEXT," + // 5: localFwHrVersion
                "\"LOCAL_FW_HR_VERSION_CODE\" INTEGER NOT NULL," + // 6: localFwHrVersionCode
                "\"LOCAL_MD5_CONTENT\" TEXT," + // 7: localMd5Content
                "\"FW_PATH\" TEXT," + // 8: fwPath
                "\"FW_NAME\" TEXT," + // 9: fwName
                "\"FW_RELY_VERSION\" TEXT," + // 10: fwRelyVersion
                "\"FW_TYPE\" TEXT," + // 11: fwType
                "\"PRODUCT_VERSION\" INTEGER," + // 12: productVersion
                "\"RESOURCE\" TEXT," + // 13: resource
                "\"RESOURCE_VERSION_CODE\" INTEGER," + // 14: resourceVersionCode
                "\"RESOURCE_PATH\" TEXT," + // 15: resourcePath
                "\"RESOURCE_NAME\" TEXT," + // 16: resourceName
                "\"GPS\" TEXT," + // 17: gps
                "\"GPS_VERSION_CODE\" TEXT," + // 18: gpsVersionCode
                "\"GPS_PATH\" TEXT," + // 19: gpsPath
                "\"GPS_NAME\" TEXT," + // 20: gpsName
                "\"FONT\" TEXT," + // 21: font
                "\"FONT_VERSION_CODE\" INTEGER," + // 22: fontVersionCode
                "\"FONT_PATH\" TEXT," + // 23: fontPath
                "\"FONT_NAME\" TEXT," + // 24: fontName
                "\"FORCE_UPGRADE\" INTEGER," + // 25: forceUpgrade
                "\"CHANGE_LOG\" TEXT," + // 26: changeLog
                "\"BASE_RESOURCE\" TEXT," + // 27: baseResource
                "\"BASE_RESOURCE_VERSION_CODE\" INTEGER," + // 28: baseResourceVersionCode
                "\"BASE_RESOURCE_PATH\" TEXT," + // 29: baseResourcePath
                "\"BASE_RESOURCE_NAME\" TEXT," + // 30: baseResourceName
                "\"BUILD_TIME\" INTEGER," + // 31: buildTime
                "\"EXTERNAL_RESOURCE\" TEXT," + // 32: externalResource
                "\"EXTERNAL_RESOURCE_VERSION_CODE\" INTEGER," + // 33: externalResourceVersionCode
                "\"EXTERNAL_RESOURCE_PATH\" TEXT," + // 34: externalResourcePath
                "\"EXTERNAL_RESOURCE_NAME\" TEXT);"); // 35: externalResourceName
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FwDwonSuccessInfo entity) {
        // Skipping a null field writes NULL only because this clear wipes what the reused
        // statement held; without it, an old value such as the previous entity's fwPath at index 9
        // would be written again.
        stmt.clearBindings();
        // Index is ordinal plus one throughout: id at ordinal 0 binds at 1, and
        // externalResourceName at ordinal 35 binds at 36. A null id leaves _id NULL, so SQLite
        // assigns one.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        // Primitive fields are bound with no null check, so a value never set in Java is stored as
        // 0, which satisfies the NOT NULL columns.
        stmt.bindLong(2, entity.source);
        stmt.bindLong(3, entity.serverAppVersion);
        if (entity.localFwVersion != null) stmt.bindString(4, entity.localFwVersion);
        stmt.bindLong(5, entity.localFwVersionCode);
        if (entity.localFwHrVersion != null) stmt.bindString(6, entity.localFwHrVersion);
        stmt.bindLong(7, entity.localFwHrVersionCode);
        if (entity.localMd5Content != null) stmt.bindString(8, entity.localMd5Content);
        if (entity.fwPath != null) stmt.bindString(9, entity.fwPath);
        if (entity.fwName != null) stmt.bindString(10, entity.fwName);
        if (entity.fwRelyVersion != null) stmt.bindString(11, entity.fwRelyVersion);
        if (entity.fwType != null) stmt.bindString(12, entity.fwType);
        // Integer values widen into bindLong, and readEntity narrows them back with getInt.
        if (entity.productVersion != null) stmt.bindLong(13, entity.productVersion);
        if (entity.resource != null) stmt.bindString(14, entity.resource);
        if (entity.resourceVersionCode != null) stmt.bindLong(15, entity.resourceVersionCode);
        if (entity.resourcePath != null) stmt.bindString(16, entity.resourcePath);
        if (entity.resourceName != null) stmt.bindString(17, entity.resourceName);
        if (entity.gps != null) stmt.bindString(18, entity.gps);
        if (entity.gpsVersionCode != null) stmt.bindString(19, entity.gpsVersionCode);
        if (entity.gpsPath != null) stmt.bindString(20, entity.gpsPath);
        if (entity.gpsName != null) stmt.bindString(21, entity.gpsName);
        if (entity.font != null) stmt.bindString(22, entity.font);
        if (entity.fontVersionCode != null) stmt.bindLong(23, entity.fontVersionCode);
        if (entity.fontPath != null) stmt.bindString(24, entity.fontPath);
        if (entity.fontName != null) stmt.bindString(25, entity.fontName);
        // The Boolean is stored as 1 or 0 in an INTEGER column, and a null leaves NULL, so the
        // round trip keeps it distinct from false.
        if (entity.forceUpgrade != null) stmt.bindLong(26, entity.forceUpgrade ? 1L : 0L);
        if (entity.changeLog != null) stmt.bindString(27, entity.changeLog);
        if (entity.baseResource != null) stmt.bindString(28, entity.baseResource);
        if (entity.baseResourceVersionCode != null) stmt.bindLong(29, entity.baseResourceVersionCode);
        if (entity.baseResourcePath != null) stmt.bindString(30, entity.baseResourcePath);
        if (entity.baseResourceName != null) stmt.bindString(31, entity.baseResourceName);
        if (entity.buildTime != null) stmt.bindLong(32, entity.buildTime);
        if (entity.externalResource != null) stmt.bindString(33, entity.externalResource);
        if (entity.externalResourceVersionCode != null) stmt.bindLong(34, entity.externalResourceVersionCode);
        if (entity.externalResourcePath != null) stmt.bindString(35, entity.externalResourcePath);
        if (entity.externalResourceName != null) stmt.bindString(36, entity.externalResourceName);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FwDwonSuccessInfo entity) {
        // Adapts the platform statement so that this overload and the DatabaseStatement one share
        // a single binding routine and cannot drift apart in index order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset itself; a
        // NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FwDwonSuccessInfo readEntity(Cursor cursor, int offset) {
        FwDwonSuccessInfo entity = new FwDwonSuccessInfo();
        // Delegates to the three-argument overload, so a new entity and a refreshed one use the
        // same column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FwDwonSuccessInfo entity, int offset) {
        // Columns are read at offset plus ordinal, so this block can start anywhere in a wider
        // row; with offset 10, localFwVersion comes from column 13 and externalResourceName from
        // column 45.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // The four primitive columns are NOT NULL in createTable's schema, so they are read
        // without the isNull check that the boxed columns need.
        entity.source = cursor.getInt(offset + 1);
        entity.serverAppVersion = cursor.getInt(offset + 2);
        entity.localFwVersion = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.localFwVersionCode = cursor.getInt(offset + 4);
        entity.localFwHrVersion = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.localFwHrVersionCode = cursor.getInt(offset + 6);
        entity.localMd5Content = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.fwPath = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.fwName = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.fwRelyVersion = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.fwType = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.productVersion = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.resource = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.resourceVersionCode = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.resourcePath = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.resourceName = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.gps = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.gpsVersionCode = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.gpsPath = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.gpsName = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.font = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.fontVersionCode = cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22);
        entity.fontPath = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.fontName = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false; NULL stays null rather than becoming false.
        entity.forceUpgrade = cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0;
        entity.changeLog = cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26);
        entity.baseResource = cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27);
        entity.baseResourceVersionCode = cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28);
        entity.baseResourcePath = cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29);
        entity.baseResourceName = cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30);
        entity.buildTime = cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31);
        entity.externalResource = cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32);
        entity.externalResourceVersionCode = cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33);
        entity.externalResourcePath = cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34);
        entity.externalResourceName = cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35);
    }

    @Override
    protected final Long updateKeyAfterInsert(FwDwonSuccessInfo entity, long rowId) {
        // rowId is the _id value because _id aliases the rowid. Writing it into id makes hasKey
        // true and lets later update or delete calls find this row; for example, an entity
        // inserted with a null id into a table whose largest id is 41 usually comes back with id
        // 42.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(FwDwonSuccessInfo entity) {
        // Returns null for a null entity, the same result as for an entity that has not been
        // inserted yet.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(FwDwonSuccessInfo entity) {
        // Dereferences entity without a check, so the caller must pass a non-null object. The
        // result is true once id holds a value, whether set by hand or by updateKeyAfterInsert.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities of this type as mutable, which matches how readEntity and
        // updateKeyAfterInsert write straight into their fields.
        return true;
    }
}
