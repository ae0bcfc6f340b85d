package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.AtrialFibrillationDataItem;
import app.health.dao.DaoSession;

import o.b.a.a;
import o.b.a.f_2;
import o.b.a.g.c_2;

/** DAO for table "ATRIAL_FIBRILLATION_DATA_ITEM". */
public class AtrialFibrillationDataItemDao
    extends a<AtrialFibrillationDataItem, Long> {

  /**
   * Must match the quoted table name inside createTable.
   */
  public static final String TABLENAME = "ATRIAL_FIBRILLATION_DATA_ITEM";

  /** Properties of entity AtrialFibrillationDataItem. */
  public static class Properties {
    /**
     * The ordinal, 0 to 9, fixes the cursor offset (offset + ordinal) and the bind index (ordinal
     * + 1) for each column.
     */
    public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
    public final static f_2 Timestamp = new f_2(1, Long.class, "timestamp", false,
        "TIMESTAMP");
    public final static f_2 EventType = new f_2(2, String.class, "eventType", false,
        "EVENT_TYPE");
    public final static f_2 UserId = new f_2(3, String.class, "userId", false, "USER_ID");
    public final static f_2 Active = new f_2(4, Integer.class, "active", false, "ACTIVE");
    public final static f_2 Sync = new f_2(5, Integer.class, "sync", false, "SYNC");
    public final static f_2 DeviceId = new f_2(6, String.class, "deviceId", false,
        "DEVICE_ID");
    public final static f_2 DeviceSn = new f_2(7, String.class, "deviceSn", false,
        "DEVICE_SN");
    /**
     * This is the only primitive field, and its column is declared NOT NULL.
     */
    public final static f_2 DeviceSource = new f_2(8, int.class, "deviceSource",
        false, "DEVICE_SOURCE");
    public final static f_2 DeviceVersion = new f_2(9, String.class, "deviceVersion",
        false, "DEVICE_VERSION");
  }

  public AtrialFibrillationDataItemDao(o.b.a.i.a config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(o.b.a.g.a db, boolean ifNotExists) {
    // "IF NOT EXISTS " lets callers run this on an existing database without an error.
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // DEVICE_SOURCE is NOT NULL with no default, so every insert has to supply it.
    db.a("CREATE TABLE " + constraint + "\"ATRIAL_FIBRILLATION_DATA_ITEM\" (" +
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

  /**
   * Columns bind at ordinal + 1. For example, deviceVersion has ordinal 9 and binds at 10.
   */
  @Override
  public final void a(SQLiteStatement stmt, AtrialFibrillationDataItem entity) {
    // Required because null fields are never bound. Cleared slots go in as NULL instead of keeping
    // values from an earlier entity.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    Long timestamp = entity.getTimestamp();
    if (timestamp != null) {
      stmt.bindLong(2, timestamp);
    }

    // An empty string is bound as text and stays distinct from a null field, which is stored as
    // NULL.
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
    // Bound with no null check, since the getter has no null case and the column rejects NULL.
    stmt.bindLong(9, entity.getDeviceSource());

    String deviceVersion = entity.getDeviceVersion();
    if (deviceVersion != null) {
      stmt.bindString(10, deviceVersion);
    }
  }

  /**
   * Mirrors the SQLiteStatement overload index for index, and both must change together.
   */
  @Override
  public final void a(c_2 stmt, AtrialFibrillationDataItem entity) {
    stmt.a();

    Long id = entity.getId();
    if (id != null) {
      stmt.a(1, id);
    }

    Long timestamp = entity.getTimestamp();
    if (timestamp != null) {
      stmt.a(2, timestamp);
    }

    String eventType = entity.getEventType();
    if (eventType != null) {
      stmt.a(3, eventType);
    }

    String userId = entity.getUserId();
    if (userId != null) {
      stmt.a(4, userId);
    }

    Integer active = entity.getActive();
    if (active != null) {
      stmt.a(5, active);
    }

    Integer sync = entity.getSync();
    if (sync != null) {
      stmt.a(6, sync);
    }

    String deviceId = entity.getDeviceId();
    if (deviceId != null) {
      stmt.a(7, deviceId);
    }

    String deviceSn = entity.getDeviceSn();
    if (deviceSn != null) {
      stmt.a(8, deviceSn);
    }
    stmt.a(9, entity.getDeviceSource());

    String deviceVersion = entity.getDeviceVersion();
    if (deviceVersion != null) {
      stmt.a(10, deviceVersion);
    }
  }

  @Override
  public Long b(Cursor cursor, int offset) {
    // The key is column 0 of the block that starts at offset.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public AtrialFibrillationDataItem a(Cursor cursor, int offset) {
    // deviceSource is read without an isNull check, which relies on the NOT NULL column. Every
    // other column maps NULL to null.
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
  public final Long a(AtrialFibrillationDataItem entity, long rowId) {
    // Replaces the entity's id with rowId and returns the same value.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long b(AtrialFibrillationDataItem entity) {
    // Returns null for a null entity rather than throwing.
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public final boolean f() {
    return true;
  }
}
