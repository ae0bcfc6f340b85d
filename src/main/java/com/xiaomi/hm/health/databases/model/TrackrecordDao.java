/*
 * Maps Trackrecord entities, 61 columns wide, to the TRACKRECORD table through greenDAO's
 * AbstractDao, keyed by a Long _id that aliases the SQLite rowid. The Properties ordinals, the
 * column list in createTable, the bind positions in bindValues and the cursor indexes in
 * readEntity all follow one order. The field with ordinal n is bound at position n plus 1 and read
 * at offset plus n. Every field but touchStrokes is boxed or a String, so it is bound only when
 * non-null and read back as null from SQL NULL. Inserts with a null id get a rowid, which
 * updateKeyAfterInsert writes into the entity.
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

/**
 * DAO for table "TRACKRECORD".
 */
public class TrackrecordDao extends AbstractDao<Trackrecord, Long> {

    /**
     * createTable writes the table name as its own quoted literal instead of using this constant,
     * so renaming the table means editing both.
     */
    public static final String TABLENAME = "TRACKRECORD";

    /**
     * Properties of entity Trackrecord.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary key flag marks the column that readKey, getKey and
         * updateKeyAfterInsert work with; each ordinal below equals that column's cursor index
         * relative to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Source and Type are Integer properties on INTEGER columns, read with getInt, so stored
         * values are taken as 32-bit ints.
         */
        public final static Property Source = new Property(1, Integer.class, "source", false, "SOURCE");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        /**
         * Date is a plain TEXT column here, not a key, so several rows may share one date string.
         */
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        /**
         * Trackid is a Long separate from Id and is not declared a key, so the table itself does
         * not make it unique.
         */
        public final static Property Trackid = new Property(4, Long.class, "trackid", false, "TRACKID");
        /**
         * Distance, Costtime and Cal are Integer properties, so a value needing more than 32 bits
         * cannot be held by the entity even though the INTEGER column could store it.
         */
        public final static Property Distance = new Property(5, Integer.class, "distance", false, "DISTANCE");
        public final static Property Costtime = new Property(6, Integer.class, "costtime", false, "COSTTIME");
        public final static Property Cal = new Property(7, Integer.class, "cal", false, "CAL");
        /**
         * Pace is a Float stored in a REAL column; it is widened to double on bind and narrowed
         * back to float on read.
         */
        public final static Property Pace = new Property(8, Float.class, "pace", false, "PACE");
        public final static Property Sfreq = new Property(9, Integer.class, "sfreq", false, "SFREQ");
        public final static Property Avghr = new Property(10, Integer.class, "avghr", false, "AVGHR");
        public final static Property Ffpercent = new Property(11, Integer.class, "ffpercent", false, "FFPERCENT");
        public final static Property V = new Property(12, Integer.class, "v", false, "V");
        /**
         * Endtime is a Long read with getLong, so, unlike the Integer columns, values past the int
         * range survive a round trip.
         */
        public final static Property Endtime = new Property(13, Long.class, "endtime", false, "ENDTIME");
        /**
         * Maxrtp and Minrtp are Float on REAL columns and are handled the same way as Pace.
         */
        public final static Property Maxrtp = new Property(14, Float.class, "maxrtp", false, "MAXRTP");
        public final static Property Minrtp = new Property(15, Float.class, "minrtp", false, "MINRTP");
        public final static Property Device = new Property(16, String.class, "device", false, "DEVICE");
        public final static Property Summary = new Property(17, String.class, "summary", false, "SUMMARY");
        public final static Property Location = new Property(18, String.class, "location", false, "LOCATION");
        public final static Property Locationdesc = new Property(19, String.class, "locationdesc", false, "LOCATIONDESC");
        /**
         * State, Statisticed and Synced are Integer columns with no default or constraint, so an
         * unset field is stored as NULL, not 0.
         */
        public final static Property State = new Property(20, Integer.class, "state", false, "STATE");
        public final static Property Statistics = new Property(21, String.class, "statistics", false, "STATISTICS");
        public final static Property Size = new Property(22, Integer.class, "size", false, "SIZE");
        public final static Property Contoururi = new Property(23, String.class, "contoururi", false, "CONTOURURI");
        public final static Property Statisticed = new Property(24, Integer.class, "statisticed", false, "STATISTICED");
        public final static Property Synced = new Property(25, Integer.class, "synced", false, "SYNCED");
        /**
         * Ordinals 26 to 37 are all Integer properties on INTEGER columns, each optional and bound
         * only when non-null.
         */
        public final static Property AltitudeAscend = new Property(26, Integer.class, "altitudeAscend", false, "ALTITUDE_ASCEND");
        public final static Property AltitudeDescend = new Property(27, Integer.class, "altitudeDescend", false, "ALTITUDE_DESCEND");
        public final static Property TotalStep = new Property(28, Integer.class, "totalStep", false, "TOTAL_STEP");
        public final static Property AvgStrideLength = new Property(29, Integer.class, "avgStrideLength", false, "AVG_STRIDE_LENGTH");
        public final static Property ClimbDisascend = new Property(30, Integer.class, "climbDisascend", false, "CLIMB_DISASCEND");
        public final static Property MaxCadence = new Property(31, Integer.class, "maxCadence", false, "MAX_CADENCE");
        public final static Property AvgCadence = new Property(32, Integer.class, "avgCadence", false, "AVG_CADENCE");
        public final static Property LandingTime = new Property(33, Integer.class, "landingTime", false, "LANDING_TIME");
        public final static Property FlightRatio = new Property(34, Integer.class, "flightRatio", false, "FLIGHT_RATIO");
        public final static Property ClimbDisDescend = new Property(35, Integer.class, "climbDisDescend", false, "CLIMB_DIS_DESCEND");
        public final static Property ClimbDisAscendTime = new Property(36, Integer.class, "climbDisAscendTime", false, "CLIMB_DIS_ASCEND_TIME");
        public final static Property ClimbDisDescendTime = new Property(37, Integer.class, "climbDisDescendTime", false, "CLIMB_DIS_DESCEND_TIME");
        /**
         * ParentTrackId is a Long on an INTEGER column with no foreign key declared, so the table
         * does not check it against any other row.
         */
        public final static Property ParentTrackId = new Property(38, Long.class, "parentTrackId", false, "PARENT_TRACK_ID");
        /**
         * ChildListData, like Statistics, Summary, AddInfo and OriginalJsonData, is a free TEXT
         * column whose contents pass through this DAO as an opaque string.
         */
        public final static Property ChildListData = new Property(39, String.class, "childListData", false, "CHILD_LIST_DATA");
        /**
         * MaxHR and MinHR are independent optional columns; nothing in the table ties one to the
         * other or to Avghr.
         */
        public final static Property MaxHR = new Property(40, Integer.class, "maxHR", false, "MAX_HR");
        public final static Property MinHR = new Property(41, Integer.class, "minHR", false, "MIN_HR");
        public final static Property Unit = new Property(42, Integer.class, "unit", false, "UNIT");
        public final static Property TeValue = new Property(43, Integer.class, "teValue", false, "TE_VALUE");
        public final static Property SwimSWOLF = new Property(44, Integer.class, "swimSWOLF", false, "SWIM_SWOLF");
        public final static Property SwimStrokes = new Property(45, Integer.class, "swimStrokes", false, "SWIM_STROKES");
        public final static Property SwimTurns = new Property(46, Integer.class, "swimTurns", false, "SWIM_TURNS");
        /**
         * The three swim speed and distance properties at ordinals 47 to 49 are Float on REAL
         * columns, bound with bindDouble and read with getFloat.
         */
        public final static Property SwimAvgStrokeSpeed = new Property(47, Float.class, "swimAvgStrokeSpeed", false, "SWIM_AVG_STROKE_SPEED");
        public final static Property SwimMaxStrokeSpeed = new Property(48, Float.class, "swimMaxStrokeSpeed", false, "SWIM_MAX_STROKE_SPEED");
        public final static Property SwimDistancePerStroke = new Property(49, Float.class, "swimDistancePerStroke", false, "SWIM_DISTANCE_PER_STROKE");
        public final static Property SwimPoolLength = new Property(50, Integer.class, "swimPoolLength", false, "SWIM_POOL_LENGTH");
        public final static Property SwimStyle = new Property(51, Integer.class, "swimStyle", false, "SWIM_STYLE");
        /**
         * IndoorRunCalibrated is an Integer rather than a boolean, so it can hold any int or be
         * NULL.
         */
        public final static Property IndoorRunCalibrated = new Property(52, Integer.class, "indoorRunCalibrated", false, "INDOOR_RUN_CALIBRATED");
        public final static Property LeftLandingTime = new Property(53, Integer.class, "leftLandingTime", false, "LEFT_LANDING_TIME");
        public final static Property LeftFlightRatio = new Property(54, Integer.class, "leftFlightRatio", false, "LEFT_FLIGHT_RATIO");
        public final static Property RightLandingTime = new Property(55, Integer.class, "rightLandingTime", false, "RIGHT_LANDING_TIME");
        public final static Property RightFlightRatio = new Property(56, Integer.class, "rightFlightRatio", false, "RIGHT_FLIGHT_RATIO");
        public final static Property AddInfo = new Property(57, String.class, "addInfo", false, "ADD_INFO");
        public final static Property OriginalJsonData = new Property(58, String.class, "originalJsonData", false, "ORIGINAL_JSON_DATA");
        /**
         * TouchStrokes uses primitive int, so it has no null state: an entity that never set it
         * writes 0, and its column is declared NOT NULL.
         */
        public final static Property TouchStrokes = new Property(59, int.class, "touchStrokes", false, "TOUCH_STROKES");
        /**
         * FriendId has the highest ordinal, 60; a new property would take ordinal 61, bind
         * position 62, cursor index offset plus 61, and a matching entry at the end of
         * createTable.
         */
        public final static Property FriendId = new Property(60, String.class, "friendId", false, "FRIEND_ID");
    }

    /**
     * Hands the column and statement configuration and the owning session to AbstractDao, which
     * drives the bind and read methods below.
     */
    public TrackrecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is "IF NOT EXISTS " with a trailing space, or nothing. The result is either
        // CREATE TABLE IF NOT EXISTS "TRACKRECORD" or a plain CREATE TABLE that fails when the
        // table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must track the Properties ordinals exactly, since rows are read by
        // position; TOUCH_STROKES is the one column declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRACKRECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"SOURCE\" INTEGER," + // 1: source
                "\"TYPE\" INTEGER," + // 2: type
                "\"DATE\" TEXT," + // 3: date
                "\"TRACKID\" INTEGER," + // 4: trackid
                "\"DISTANCE\" INTEGER," + // 5: distance
                "\"COSTTIME\" INTEGER," + // 6: costtime
                "\"CAL\" INTEGER," + // 7: cal
                "\"PACE\" REAL," + // 8: pace
                "\"SFREQ\" INTEGER," + // 9: sfreq
                "\"AVGHR\" INTEGER," + // 10: avghr
                "\"FFPERCENT\" INTEGER," + // 11: ffpercent
                "\"V\" INTEGER," + // 12: v
                "\"ENDTIME\" INTEGER," + // 13: endtime
                "\"MAXRTP\" REAL," + // 14: maxrtp
                "\"MINRTP\" REAL," + // 15: minrtp
                "\"DEVICE\" TEXT," + // 16: device
                "\"SUMMARY\" TEXT," + // 17: summary
                "\"LOCATION\" TEXT," + // 18: location
                "\"LOCATIONDESC\" TEXT," + // 19: locationdesc
                "\"STATE\" INTEGER," + // 20: state
                "\"STATISTICS\" TEXT," + // 21: statistics
                "\"SIZE\" INTEGER," + // 22: size
                "\"CONTOURURI\" TEXT," + // 23: contoururi
                "\"STATISTICED\" INTEGER," + // 24: statisticed
                "\"SYNCED\" INTEGER," + // 25: synced
                "\"ALTITUDE_ASCEND\" INTEGER," + // 26: altitudeAscend
                "\"ALTITUDE_DESCEND\" INTEGER," + // 27: altitudeDescend
                "\"TOTAL_STEP\" INTEGER," + // 28: totalStep
                "\"AVG_STRIDE_LENGTH\" INTEGER," + // 29: avgStrideLength
                "\"CLIMB_DISASCEND\" INTEGER," + // 30: climbDisascend
                "\"MAX_CADENCE\" INTEGER," + // 31: maxCadence
                "\"AVG_CADENCE\" INTEGER," + // 32: avgCadence
                "\"LANDING_TIME\" INTEGER," + // 33: landingTime
                "\"FLIGHT_RATIO\" INTEGER," + // 34: flightRatio
                "\"CLIMB_DIS_DESCEND\" INTEGER," + // 35: climbDisDescend
                "\"CLIMB_DIS_ASCEND_TIME\" INTEGER," + // 36: climbDisAscendTime
                "\"CLIMB_DIS_DESCEND_TIME\" INTEGER," + // 37: climbDisDescendTime
                "\"PARENT_TRACK_ID\" INTEGER," + // 38: parentTrackId
                "\"CHILD_LIST_DATA\" TEXT," + // 39: childListData
                "\"MAX_HR\" INTEGER," + // 40: maxHR
                "\"MIN_HR\" INTEGER," + // 41: minHR
                "\"UNIT\" INTEGER," + // 42: unit
                "\"TE_VALUE\" INTEGER," + // 43: teValue
                "\"SWIM_SWOLF\" INTEGER," + // 44: swimSWOLF
                "\"SWIM_STROKES\" INTEGER," + // 45: swimStrokes
                "\"SWIM_TURNS\" INTEGER," + // 46: swimTurns
                "\"SWIM_AVG_STROKE_SPEED\" REAL," + // 47: swimAvgStrokeSpeed
                "\"SWIM_MAX_STROKE_SPEED\" REAL," + // 48: swimMaxStrokeSpeed
                "\"SWIM_DISTANCE_PER_STROKE\" REAL," + // 49: swimDistancePerStroke
                "\"SWIM_POOL_LENGTH\" INTEGER," + // 50: swimPoolLength
                "\"SWIM_STYLE\" INTEGER," + // 51: swimStyle
                "\"INDOOR_RUN_CALIBRATED\" INTEGER," + // 52: indoorRunCalibrated
                "\"LEFT_LANDING_TIME\" INTEGER," + // 53: leftLandingTime
                "\"LEFT_FLIGHT_RATIO\" INTEGER," + // 54: leftFlightRatio
                "\"RIGHT_LANDING_TIME\" INTEGER," + // 55: rightLandingTime
                "\"RIGHT_FLIGHT_RATIO\" INTEGER," + // 56: rightFlightRatio
                "\"ADD_INFO\" TEXT," + // 57: addInfo
                "\"ORIGINAL_JSON_DATA\" TEXT," + // 58: originalJsonData
                "\"TOUCH_STROKES\" INTEGER NOT NULL," + // 59: touchStrokes
                "\"FRIEND_ID\" TEXT);"); // 60: friendId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Trackrecord entity) {
        // Clearing resets all 61 parameters to NULL, so a field skipped by a null check below is
        // written as NULL rather than keeping a value from the last entity bound to this reused
        // statement.
        stmt.clearBindings();
        // A null id leaves position 1 NULL, and because _id aliases the rowid, SQLite then picks a
        // new id on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.source != null) stmt.bindLong(2, entity.source);
        if (entity.type != null) stmt.bindLong(3, entity.type);
        if (entity.date != null) stmt.bindString(4, entity.date);
        if (entity.trackid != null) stmt.bindLong(5, entity.trackid);
        if (entity.distance != null) stmt.bindLong(6, entity.distance);
        if (entity.costtime != null) stmt.bindLong(7, entity.costtime);
        if (entity.cal != null) stmt.bindLong(8, entity.cal);
        // pace is unboxed and widened from float to double for bindDouble, a conversion that keeps
        // the value exactly; readEntity narrows it back with getFloat.
        if (entity.pace != null) stmt.bindDouble(9, entity.pace);
        if (entity.sfreq != null) stmt.bindLong(10, entity.sfreq);
        if (entity.avghr != null) stmt.bindLong(11, entity.avghr);
        if (entity.ffpercent != null) stmt.bindLong(12, entity.ffpercent);
        if (entity.v != null) stmt.bindLong(13, entity.v);
        // endtime is bound as a full 64-bit long, so nothing is truncated on the way in.
        if (entity.endtime != null) stmt.bindLong(14, entity.endtime);
        if (entity.maxrtp != null) stmt.bindDouble(15, entity.maxrtp);
        if (entity.minrtp != null) stmt.bindDouble(16, entity.minrtp);
        if (entity.device != null) stmt.bindString(17, entity.device);
        if (entity.summary != null) stmt.bindString(18, entity.summary);
        if (entity.location != null) stmt.bindString(19, entity.location);
        if (entity.locationdesc != null) stmt.bindString(20, entity.locationdesc);
        // Integer fields such as state go through bindLong, which widens them to long; getInt
        // narrows them back to int on read.
        if (entity.state != null) stmt.bindLong(21, entity.state);
        if (entity.statistics != null) stmt.bindString(22, entity.statistics);
        if (entity.size != null) stmt.bindLong(23, entity.size);
        if (entity.contoururi != null) stmt.bindString(24, entity.contoururi);
        // statisticed and synced, at positions 25 and 26, follow the same null-guarded bindLong as
        // the other Integer fields.
        if (entity.statisticed != null) stmt.bindLong(25, entity.statisticed);
        if (entity.synced != null) stmt.bindLong(26, entity.synced);
        if (entity.altitudeAscend != null) stmt.bindLong(27, entity.altitudeAscend);
        if (entity.altitudeDescend != null) stmt.bindLong(28, entity.altitudeDescend);
        if (entity.totalStep != null) stmt.bindLong(29, entity.totalStep);
        if (entity.avgStrideLength != null) stmt.bindLong(30, entity.avgStrideLength);
        if (entity.climbDisascend != null) stmt.bindLong(31, entity.climbDisascend);
        if (entity.maxCadence != null) stmt.bindLong(32, entity.maxCadence);
        if (entity.avgCadence != null) stmt.bindLong(33, entity.avgCadence);
        if (entity.landingTime != null) stmt.bindLong(34, entity.landingTime);
        if (entity.flightRatio != null) stmt.bindLong(35, entity.flightRatio);
        if (entity.climbDisDescend != null) stmt.bindLong(36, entity.climbDisDescend);
        if (entity.climbDisAscendTime != null) stmt.bindLong(37, entity.climbDisAscendTime);
        if (entity.climbDisDescendTime != null) stmt.bindLong(38, entity.climbDisDescendTime);
        // parentTrackId is bound at position 39, one past its ordinal 38, the same pattern as
        // every other field here.
        if (entity.parentTrackId != null) stmt.bindLong(39, entity.parentTrackId);
        if (entity.childListData != null) stmt.bindString(40, entity.childListData);
        if (entity.maxHR != null) stmt.bindLong(41, entity.maxHR);
        if (entity.minHR != null) stmt.bindLong(42, entity.minHR);
        if (entity.unit != null) stmt.bindLong(43, entity.unit);
        if (entity.teValue != null) stmt.bindLong(44, entity.teValue);
        if (entity.swimSWOLF != null) stmt.bindLong(45, entity.swimSWOLF);
        if (entity.swimStrokes != null) stmt.bindLong(46, entity.swimStrokes);
        if (entity.swimTurns != null) stmt.bindLong(47, entity.swimTurns);
        if (entity.swimAvgStrokeSpeed != null) stmt.bindDouble(48, entity.swimAvgStrokeSpeed);
        if (entity.swimMaxStrokeSpeed != null) stmt.bindDouble(49, entity.swimMaxStrokeSpeed);
        if (entity.swimDistancePerStroke != null) stmt.bindDouble(50, entity.swimDistancePerStroke);
        if (entity.swimPoolLength != null) stmt.bindLong(51, entity.swimPoolLength);
        if (entity.swimStyle != null) stmt.bindLong(52, entity.swimStyle);
        if (entity.indoorRunCalibrated != null) stmt.bindLong(53, entity.indoorRunCalibrated);
        if (entity.leftLandingTime != null) stmt.bindLong(54, entity.leftLandingTime);
        if (entity.leftFlightRatio != null) stmt.bindLong(55, entity.leftFlightRatio);
        if (entity.rightLandingTime != null) stmt.bindLong(56, entity.rightLandingTime);
        if (entity.rightFlightRatio != null) stmt.bindLong(57, entity.rightFlightRatio);
        if (entity.addInfo != null) stmt.bindString(58, entity.addInfo);
        if (entity.originalJsonData != null) stmt.bindString(59, entity.originalJsonData);
        // touchStrokes is bound with no null check because the primitive always has a value, which
        // keeps the NOT NULL constraint on TOUCH_STROKES satisfied.
        stmt.bindLong(60, entity.touchStrokes);
        // friendId fills position 61, the last of the 61 parameters, matching ordinal 60.
        if (entity.friendId != null) stmt.bindString(61, entity.friendId);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Trackrecord entity) {
        // Wraps the Android SQLiteStatement in a StandardDatabaseStatement and delegates, so both
        // overloads apply the same 61 bindings.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, 0 when the query
        // selects only this table, so the key is at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Trackrecord readEntity(Cursor cursor, int offset) {
        // Builds an empty Trackrecord and lets the three-argument readEntity fill it, so both read
        // paths share one column mapping.
        Trackrecord entity = new Trackrecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Trackrecord entity, int offset) {
        // Each boxed field checks isNull first; without the check, an unset column such as
        // distance would come back from getInt as a number rather than null.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.source = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.type = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.date = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // trackid is read with getLong to match its Long property; getInt would cut off values
        // past the int range.
        entity.trackid = cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
        entity.distance = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.costtime = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.cal = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        // pace comes back through getFloat, so the stored double is narrowed to float, the reverse
        // of the widening in bindValues.
        entity.pace = cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8);
        entity.sfreq = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.avghr = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.ffpercent = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.v = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        // endtime and, further down, parentTrackId are read with getLong, as id and trackid are.
        entity.endtime = cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13);
        entity.maxrtp = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.minrtp = cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15);
        entity.device = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.summary = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.location = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.locationdesc = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.state = cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20);
        entity.statistics = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.size = cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22);
        entity.contoururi = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.statisticed = cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24);
        entity.synced = cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25);
        entity.altitudeAscend = cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26);
        entity.altitudeDescend = cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27);
        entity.totalStep = cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28);
        entity.avgStrideLength = cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29);
        entity.climbDisascend = cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30);
        entity.maxCadence = cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31);
        entity.avgCadence = cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32);
        entity.landingTime = cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33);
        entity.flightRatio = cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34);
        entity.climbDisDescend = cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35);
        entity.climbDisAscendTime = cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36);
        entity.climbDisDescendTime = cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37);
        entity.parentTrackId = cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38);
        entity.childListData = cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39);
        entity.maxHR = cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40);
        entity.minHR = cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41);
        entity.unit = cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42);
        entity.teValue = cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43);
        entity.swimSWOLF = cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44);
        entity.swimStrokes = cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45);
        entity.swimTurns = cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46);
        // The three swim Float fields are read with getFloat at offsets 47 to 49, each one less
        // than its bind position of 48 to 50.
        entity.swimAvgStrokeSpeed = cursor.isNull(offset + 47) ? null : cursor.getFloat(offset + 47);
        entity.swimMaxStrokeSpeed = cursor.isNull(offset + 48) ? null : cursor.getFloat(offset + 48);
        entity.swimDistancePerStroke = cursor.isNull(offset + 49) ? null : cursor.getFloat(offset + 49);
        entity.swimPoolLength = cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50);
        entity.swimStyle = cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51);
        entity.indoorRunCalibrated = cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52);
        entity.leftLandingTime = cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53);
        entity.leftFlightRatio = cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54);
        entity.rightLandingTime = cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55);
        entity.rightFlightRatio = cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56);
        entity.addInfo = cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57);
        entity.originalJsonData = cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58);
        // touchStrokes is read without an isNull check, since the NOT NULL column guarantees a
        // value in every row.
        entity.touchStrokes = cursor.getInt(offset + 59);
        // friendId at offset plus 60 is the last column this entity occupies, so in a joined
        // cursor the next entity's columns start at offset plus 61.
        entity.friendId = cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60);
    }

    @Override
    protected final Long updateKeyAfterInsert(Trackrecord entity, long rowId) {
        // rowId is the SQLite rowid of the inserted row, equal to _id because INTEGER PRIMARY KEY
        // aliases it; a record inserted with id null and stored as row 120 leaves with id 120.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Trackrecord entity) {
        // Tolerates a null entity by returning null, the same result as an entity whose id is
        // unset.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Trackrecord entity) {
        // Dereferences entity without a null check, so callers must pass an entity; a null id
        // reports that no key is held.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
