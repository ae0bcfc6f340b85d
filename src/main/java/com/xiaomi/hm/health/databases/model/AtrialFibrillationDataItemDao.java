/*
 * Maps rows of the ATRIAL_FIBRILLATION_DATA_ITEM table to AtrialFibrillationDataItem objects for
 * greenDAO's AbstractDao. createTable makes the table, and the two bindValues overloads fill
 * statement parameters 1 to 10 from an entity. The readEntity variants and readKey rebuild an
 * entity or its key from a cursor row, starting at a given offset. Properties, createTable, the
 * bind indexes and the cursor offsets share one column order. Every column is nullable except
 * DEVICE_SOURCE, which is typed as primitive int and declared NOT NULL.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.AtrialFibrillationDataItem;
import app.health.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ATRIAL_FIBRILLATION_DATA_ITEM". */
public class AtrialFibrillationDataItemDao
    extends AbstractDao<AtrialFibrillationDataItem, Long> {

  /**
   * Kept equal to the quoted table name in createTable by hand.
   */
  public static final String TABLENAME = "ATRIAL_FIBRILLATION_DATA_ITEM";

  /** Properties of entity AtrialFibrillationDataItem. */
  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Timestamp = new Property(1, Long.class, "timestamp", false,
        "TIMESTAMP");
    public final static Property EventType = new Property(2, String.class, "eventType", false,
        "EVENT_TYPE");
    public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
    public final static Property Active = new Property(4, Integer.class, "active", false, "ACTIVE");
    public final static Property Sync = new Property(5, Integer.class, "sync", false, "SYNC");
    public final static Property DeviceId = new Property(6, String.class, "deviceId", false,
        "DEVICE_ID");
    public final static Property DeviceSn = new Property(7, String.class, "deviceSn", false,
        "DEVICE_SN");
    /**
     * int.class rather than Integer.class marks deviceSource as a primitive with no null state.
     * That is why it is the only column declared NOT NULL, and the only one bound and read without
     * a null check.
     */
    public final static Property DeviceSource = new Property(8, int.class, "deviceSource",
        false, "DEVICE_SOURCE");
    public final static Property DeviceVersion = new Property(9, String.class, "deviceVersion",
        false, "DEVICE_VERSION");
  }

  public AtrialFibrillationDataItemDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // ifNotExists true produces CREATE TABLE IF NOT EXISTS "ATRIAL_FIBRILLATION_DATA_ITEM" (...),
    // which does nothing when the table already exists. The _id column gets an SQLite-chosen id
    // when it is inserted as NULL.
    db.execSQL("CREATE TABLE " + constraint + "\"ATRIAL_FIBRILLATION_DATA_ITEM\" (" +
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"TIMESTAMP\" INTEGER," + // 1: timestamp
        "\"EVENT_TYPE\" TEXT," + // 2: eventType
        "\"USER_ID\" TEXT," + // 3: userId
        "\"ACTIVE\" INTEGER," + // 4: active
        "\"SYNC\" INTEGER," + // 5: sync
        "\"DEVICE_ID\" TEXT," + // 6: deviceId
        "\"DEVICE_SN\" TEXT," + // 7: deviceSn
        "\"DEVICE_SOURCE\" INTEGER NOT NULL ," + // 8: deviceSource
        "\"DEVICE_VERSION\" TEXT);"); // 9: deviceVersion
  }

  @Override
  public final void bindValues(SQLiteStatement stmt, AtrialFibrillationDataItem entity) {
    // Clears every parameter to NULL first, because the statement may be reused and the null
    // fields below are skipped rather than bound.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    Long timestamp = entity.getTimestamp();
    if (timestamp != null) {
      stmt.bindLong(2, timestamp);
    }

    String eventType = entity.getEventType();
    if (eventType != null) {
      // Text columns are bound as strings; a null eventType leaves parameter 3 NULL.
      stmt.bindString(3, eventType);
    }

    String userId = entity.getUserId();
    if (userId != null) {
      stmt.bindString(4, userId);
    }

    Integer active = entity.getActive();
    if (active != null) {
      stmt.bindLong(5, active);
    }

    Integer sync = entity.getSync();
    if (sync != null) {
      stmt.bindLong(6, sync);
    }

    String deviceId = entity.getDeviceId();
    if (deviceId != null) {
      stmt.bindString(7, deviceId);
    }

    String deviceSn = entity.getDeviceSn();
    if (deviceSn != null) {
      stmt.bindString(8, deviceSn);
    }
    // Bound unconditionally, so parameter 9 always carries a value, as the NOT NULL constraint on
    // DEVICE_SOURCE requires.
    stmt.bindLong(9, entity.getDeviceSource());

    String deviceVersion = entity.getDeviceVersion();
    if (deviceVersion != null) {
      stmt.bindString(10, deviceVersion);
    }
  }

  @Override
  public final void bindValues(DatabaseStatement stmt, AtrialFibrillationDataItem entity) {
    // Mirrors the SQLiteStatement overload through greenDAO's Database abstraction; any change to
    // one must also go into the other.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    Long timestamp = entity.getTimestamp();
    if (timestamp != null) {
      stmt.bindLong(2, timestamp);
    }

    String eventType = entity.getEventType();
    if (eventType != null) {
      stmt.bindString(3, eventType);
    }

    String userId = entity.getUserId();
    if (userId != null) {
      stmt.bindString(4, userId);
    }

    Integer active = entity.getActive();
    if (active != null) {
      stmt.bindLong(5, active);
    }

    Integer sync = entity.getSync();
    if (sync != null) {
      stmt.bindLong(6, sync);
    }

    String deviceId = entity.getDeviceId();
    if (deviceId != null) {
      stmt.bindString(7, deviceId);
    }

    String deviceSn = entity.getDeviceSn();
    if (deviceSn != null) {
      stmt.bindString(8, deviceSn);
    }
    stmt.bindLong(9, entity.getDeviceSource());

    String deviceVersion = entity.getDeviceVersion();
    if (deviceVersion != null) {
      stmt.bindString(10, deviceVersion);
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The key sits in the first of this entity's columns, at offset + 0; with offset 0 that is
    // column 0 of the row.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public AtrialFibrillationDataItem readEntity(Cursor cursor, int offset) {
    // Builds the entity in column order. Each nullable column becomes null when the cursor reports
    // NULL, while deviceSource at offset + 8 is read directly because the table never holds NULL
    // there.
    AtrialFibrillationDataItem entity = new AtrialFibrillationDataItem(
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // timestamp
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventType
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
        cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // active
        cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sync
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceId
        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceSn
        cursor.getInt(offset + 8), // deviceSource
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // deviceVersion
    );
    return entity;
  }

  @Override
  public final Long updateKeyAfterInsert(AtrialFibrillationDataItem entity, long rowId) {
    // Stores the row id that SQLite generated, so the entity and its row share a key after the
    // insert.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(AtrialFibrillationDataItem entity) {
    // A null entity gives a null key instead of throwing.
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public final boolean isEntityUpdateable() {
    // Returning true lets the base class reload fields into an existing entity through the
    // three-argument readEntity.
    return true;
  }

    @Override
    public void readEntity(Cursor cursor, AtrialFibrillationDataItem entity, int offset) {
        // Assigns fields directly so that an existing object is refreshed from the row. The
        // offsets must match the constructor version above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.timestamp = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.eventType = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.userId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.active = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.sync = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.deviceId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.deviceSn = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.deviceSource = cursor.getInt(offset + 8);
        entity.deviceVersion = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    @Override
    public boolean hasKey(AtrialFibrillationDataItem entity) {
        // Needs a non-null entity; a null id counts as no key.
        return entity.id != null;
    }
}
