/*
 * Persists SensorData entities in the SENSOR_DATA table through greenDAO's AbstractDao.
 * createTable builds the schema, and the two bindValues overloads copy an entity's fields into a
 * prepared statement. readEntity and readKey rebuild entities and keys from a cursor row, and
 * updateKeyAfterInsert writes the generated id back into a newly inserted entity. Each column has
 * one position shared by the Properties ordinals, the CREATE TABLE order, the 1-based bind indexes
 * and the cursor offsets, so adding or reordering a column means changing all four.
 * findByLabActionId caches one parameterised query on the DAO and reuses it.
 */
package com.xiaomi.hm.health.databases.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.health.dao.DaoSession;
import app.health.dao.SensorData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class SensorDataDao extends AbstractDao<SensorData, Long> {

    public static final String TABLENAME = "SENSOR_DATA";
    /**
     * Stays null until the first findByLabActionId call builds it; after that it holds a query
     * whose single parameter is rebound on each call.
     */
    public Query<SensorData> labActionIdQuery;

    /**
     * The first constructor argument is the ordinal, which gives the cursor offset and the bind
     * index (ordinal + 1). Only Id is flagged as the primary key, and it maps to the _id column.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property LabActionId = new Property(1, Long.class, "labActionId", false, "LAB_ACTION_ID");
        public static final Property SamplingRate = new Property(2, Integer.class, "samplingRate", false, "SAMPLING_RATE");
        public static final Property StartTagTime = new Property(3, Long.class, "startTagTime", false, "START_TAG_TIME");
        public static final Property EndTagTime = new Property(4, Long.class, "endTagTime", false, "END_TAG_TIME");
        public static final Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
        public static final Property SensorType = new Property(6, Integer.class, "sensorType", false, "SENSOR_TYPE");
        public static final Property Resolution = new Property(7, String.class, "resolution", false, "RESOLUTION");
    }

    public SensorDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so it leaves an
     * existing table alone instead of failing. Because of AUTOINCREMENT, SQLite assigns an id when
     * none is bound and never reuses a deleted one.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SENSOR_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LAB_ACTION_ID\" INTEGER," + // 1: labActionId
                "\"SAMPLING_RATE\" INTEGER," + // 2: samplingRate
                "\"START_TAG_TIME\" INTEGER," + // 3: startTagTime
                "\"END_TAG_TIME\" INTEGER," + // 4: endTagTime
                "\"FILE_NAME\" TEXT," + // 5: fileName
                "\"SENSOR_TYPE\" INTEGER," + // 6: sensorType
                "\"RESOLUTION\" TEXT);"); // 7: resolution
    }

    /**
     * Parameters are 1-based and follow ordinal + 1; for example resolution, ordinal 7, goes to
     * parameter 8. A null field is skipped, so it is stored as SQL NULL, and a null id lets SQLite
     * generate the key.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SensorData entity) {
        // When a statement is reused, a field that is null now would otherwise keep the value
        // bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long labActionId = entity.getLabActionId();
        if (labActionId != null) {
            stmt.bindLong(2, labActionId);
        }
 
        Integer samplingRate = entity.getSamplingRate();
        if (samplingRate != null) {
            stmt.bindLong(3, samplingRate);
        }
 
        Long startTagTime = entity.getStartTagTime();
        if (startTagTime != null) {
            stmt.bindLong(4, startTagTime);
        }
 
        Long endTagTime = entity.getEndTagTime();
        if (endTagTime != null) {
            stmt.bindLong(5, endTagTime);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
 
        Integer sensorType = entity.getSensorType();
        if (sensorType != null) {
            stmt.bindLong(7, sensorType);
        }
 
        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(8, resolution);
        }
    }

    /**
     * These bindings match the DatabaseStatement overload but use Android's SQLiteStatement, so
     * the two must stay identical in index and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SensorData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long labActionId = entity.getLabActionId();
        if (labActionId != null) {
            stmt.bindLong(2, labActionId);
        }
 
        Integer samplingRate = entity.getSamplingRate();
        if (samplingRate != null) {
            stmt.bindLong(3, samplingRate);
        }
 
        Long startTagTime = entity.getStartTagTime();
        if (startTagTime != null) {
            stmt.bindLong(4, startTagTime);
        }
 
        Long endTagTime = entity.getEndTagTime();
        if (endTagTime != null) {
            stmt.bindLong(5, endTagTime);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
 
        Integer sensorType = entity.getSensorType();
        if (sensorType != null) {
            stmt.bindLong(7, sensorType);
        }
 
        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(8, resolution);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Each column is read at offset + ordinal, for example fileName at offset + 5, so the entity's
     * columns need not start at column 0.
     */
    @Override
    public SensorData readEntity(Cursor cursor, int offset) {
        SensorData entity = new SensorData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // labActionId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // samplingRate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // startTagTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // endTagTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // sensorType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // resolution
        );
        return entity;
    }
        
    /**
     * Because _id is an INTEGER PRIMARY KEY, the rowId of the insert equals the new _id. An insert
     * that reports row 7 leaves entity.getId() at 7 and returns 7.
     */
    @Override
    public final Long updateKeyAfterInsert(SensorData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(SensorData entity) {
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
     * Returns every row whose LAB_ACTION_ID equals the argument. The synchronized block makes sure
     * that concurrent first calls build the shared query only once.
     */
    public List<SensorData> findByLabActionId(Long labActionId) {
        // The query is built once with a placeholder and the id is bound on each call
        synchronized (this) {
            if (labActionIdQuery == null) {
                QueryBuilder<SensorData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.LabActionId.eq(null));
                labActionIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting parameter 0
        // does not disturb another thread running the same lookup.
        Query<SensorData> query = labActionIdQuery.forCurrentThread();
        query.setParameter(0, labActionId);
        return query.list();
    }

    /**
     * Refills an existing entity in place by assigning its fields directly. It uses the same
     * offsets and null checks as the constructing readEntity, so the two must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, SensorData entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.labActionId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.samplingRate = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.startTagTime = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.endTagTime = cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
        entity.fileName = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.sensorType = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.resolution = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    /**
     * Unlike getKey, this reads entity.id directly, so the entity must not be null. A null id
     * means no key has been assigned yet.
     */
    @Override
    public boolean hasKey(SensorData entity) {
        return entity.id != null;
    }
}
