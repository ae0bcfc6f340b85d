/*
 * Holds one activity record as a flat bag of public fields, each also reachable through a getter
 * and setter that read or write it with no checks or conversion. Equality and hashing use only
 * trackid, source and type, so two records with those three equal and non-null count as the same
 * record whatever else differs. The long constructor fills most fields by position, while the
 * no-argument constructor leaves every field at its declared default. Fields added later in the
 * list are set only through their setters or by direct assignment.
 */
package com.xiaomi.hm.health.databases.model;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class, so its
 * field and method names stay as written in built code.
 */
@Keep
public class Trackrecord {
    /**
     * Boxed and therefore null until assigned; it takes no part in equals or hashCode, so records
     * differing only here still compare equal.
     */
    public Long id;
    /**
     * One of the three identity fields read by equals and hashCode; a null here makes equals false
     * against any other object.
     */
    public Integer source;
    /**
     * Third identity field beside trackid and source, with the same null rule.
     */
    public Integer type;
    public String date;
    /**
     * Main identity field: equals needs it non-null and equal on both sides, and hashCode starts
     * from its hash.
     */
    public Long trackid;
    public Integer distance;
    public Integer costtime;
    public Integer cal;
    /**
     * Boxed Float, so it can hold null; unboxing a null into a primitive float throws
     * NullPointerException.
     */
    public Float pace;
    public Integer sfreq;
    public Integer avghr;
    public Integer ffpercent;
    public Integer v;
    public Long endtime;
    public Float maxrtp;
    public Float minrtp;
    public String device;
    public String summary;
    public String location;
    public String locationdesc;
    public Integer state;
    public String statistics;
    public Integer size;
    public String contoururi;
    public Integer statisticed;
    public Integer synced;
    public Integer altitudeAscend;
    public Integer altitudeDescend;
    public Integer totalStep;
    public Integer avgStrideLength;
    public Integer climbDisascend;
    public Integer maxCadence;
    public Integer avgCadence;
    public Integer landingTime;
    public Integer flightRatio;
    public Integer climbDisDescend;
    public Integer climbDisAscendTime;
    public Integer climbDisDescendTime;
    public Long parentTrackId;
    /**
     * Stored as plain text with no parsing or checks in this class, like the other String fields.
     */
    public String childListData;
    /**
     * The long constructor has no parameter for this field, so it stays null unless
     * setAutoRecognition is called.
     */
    public Boolean autoRecognition;
    public Integer maxHR;
    public Integer minHR;
    /**
     * The 0 initializer holds only for the no-argument constructor; the long constructor
     * overwrites it with its argument, null included.
     */
    public Integer unit = 0;
    /**
     * Starts at -1 here, but the long constructor replaces it with whatever it is passed, so -1
     * survives only on the no-argument path or if -1 is passed.
     */
    public Integer teValue = -1;
    /**
     * The long constructor never sets this field, so it keeps -1 on both construction paths until
     * setTeAnaerobicValue changes it.
     */
    public Integer teAnaerobicValue = -1;
    public Integer swimSWOLF;
    public Integer swimStrokes;
    public Integer swimTurns;
    public Float swimAvgStrokeSpeed;
    public Float swimMaxStrokeSpeed;
    public Float swimDistancePerStroke;
    public Integer swimPoolLength;
    public Integer swimStyle;
    public Integer indoorRunCalibrated;
    public Integer leftLandingTime;
    public Integer leftFlightRatio;
    public Integer rightLandingTime;
    public Integer rightFlightRatio;
    public String addInfo;
    /**
     * Filled by the long constructor or setOriginalJsonData; this class stores the text as given
     * and never reads it.
     */
    public String originalJsonData;
    /**
     * No constructor argument covers this field, so it is null after either constructor.
     */
    public String extra;
    /**
     * From here on most numeric fields are primitives, so they start at 0 and can never be null;
     * an unset value reads as 0 and cannot be told apart from a real 0.
     */
    public int spo2Max;
    public int spo2Min;
    public int ropeSkippingCount;
    /**
     * A long rather than an int, so its getter and setter use long.
     */
    public long ropeSkippingRestTime;
    public int ropeSkippingMaxFrequency;
    public int ropeSkippingAvgFrequency;
    public int accumulatedGap;
    public int halfStartTime;
    public String marathon;
    /**
     * Boxed, unlike the int fields around it, so it defaults to null rather than 0.
     */
    public Float upstairsHeight;
    public Float minUpstairsFloors;
    public int floorNumber;
    public int swimTrips;
    public Float avgReturnTime;
    public Float avgPulloarTime;
    public int totalSwingTimes;
    /**
     * Plain String with no structure enforced here, and null until set; no constructor covers it.
     */
    public String hrZone;
    public String personalBest;
    public int tennisForeHand;
    public int tennisBackHand;
    public int tennisServe;
    public int maxSFreq;
    public int totalGroup;
    public int maxSlope;
    public int avgSlope;
    public int downhillNumber;
    public int maxDownhillFallMileage;
    public int minAltitude;
    public int maxAltitude;
    public int avgAltitude;
    public int targetType;
    public int targetValue;
    /**
     * The 0 initializer matters only for the no-argument constructor, since the long constructor
     * always assigns its int argument here.
     */
    public int touchStrokes = 0;
    /**
     * No constructor parameter covers this field, so it stays 0 until setSportMode is called.
     */
    public int sportMode = 0;
    /**
     * Last parameter of the long constructor; otherwise null.
     */
    public String friendId;

    /**
     * Treats records as equal by identity key only. Example: two records with trackid 5, source 1
     * and type 2 but different distances are equal. A record with a null key field is equal only
     * to itself, through the reference check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing classes exactly, not with instanceof, means an instance of any subclass is
        // never equal to a plain Trackrecord.
        if (o == null || Trackrecord.class != o.getClass())
            return false;
        Trackrecord that = (Trackrecord) o;
        // Each field is null-checked on this side before equals is called; a null on the other
        // side fails inside the Long or Integer equals call, so null never matches null.
        return trackid != null && trackid.equals(that.trackid) && source != null && source.equals(that.source) && type != null && type.equals(that.type);
    }
    /**
     * Consistent with equals: equal records have the same three non-null values and so the same
     * hash. Changing trackid, source or type after putting a record in a hash-based set or map
     * leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {
        // A null key field counts as 0. Example: trackid 5L hashes to 5, then 31 * 5 + source 1 =
        // 156, then 31 * 156 + type 2 = 4838.
        int result = trackid != null ? trackid.hashCode() : 0;
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
    /**
     * Arguments are matched purely by position, and many neighbours share a type (Integer, Float,
     * String), so swapping two of them still compiles but fills the wrong fields. Fields with no
     * parameter here, such as autoRecognition, teAnaerobicValue, extra, sportMode and everything
     * from spo2Max through targetValue, keep their declared defaults.
     */
    public Trackrecord(Long id, Integer source, Integer type, String date, Long trackid, Integer distance,
                       Integer costtime, Integer cal, Float pace, Integer sfreq, Integer avghr, Integer ffpercent, Integer v,
                       Long endtime, Float maxrtp, Float minrtp, String device, String summary, String location, String locationdesc,
                       Integer state, String statistics, Integer size, String contoururi, Integer statisticed, Integer synced, Integer altitudeAscend,
                       Integer altitudeDescend, Integer totalStep, Integer avgStrideLength, Integer climbDisascend, Integer maxCadence, Integer avgCadence, Integer landingTime,
                       Integer flightRatio, Integer climbDisDescend, Integer climbDisAscendTime, Integer climbDisDescendTime, Long parentTrackId,
                       String childListData, Integer maxHR, Integer minHR, Integer unit, Integer teValue, Integer swimSWOLF,
                       Integer swimStrokes, Integer swimTurns, Float swimAvgStrokeSpeed, Float swimMaxStrokeSpeed, Float swimDistancePerStroke, Integer swimPoolLength,
                       Integer swimStyle, Integer indoorRunCalibrated, Integer leftLandingTime, Integer leftFlightRatio, Integer rightLandingTime, Integer rightFlightRatio,
                       String addInfo, String originalJsonData, int touchStrokes, String friendId) {
        this.id = id;
        this.source = source;
        this.type = type;
        this.date = date;
        this.trackid = trackid;
        this.distance = distance;
        this.costtime = costtime;
        this.cal = cal;
        this.pace = pace;
        this.sfreq = sfreq;
        this.avghr = avghr;
        this.ffpercent = ffpercent;
        this.v = v;
        this.endtime = endtime;
        this.maxrtp = maxrtp;
        this.minrtp = minrtp;
        this.device = device;
        this.summary = summary;
        this.location = location;
        this.locationdesc = locationdesc;
        this.state = state;
        this.statistics = statistics;
        this.size = size;
        this.contoururi = contoururi;
        this.statisticed = statisticed;
        this.synced = synced;
        this.altitudeAscend = altitudeAscend;
        this.altitudeDescend = altitudeDescend;
        this.totalStep = totalStep;
        this.avgStrideLength = avgStrideLength;
        this.climbDisascend = climbDisascend;
        this.maxCadence = maxCadence;
        this.avgCadence = avgCadence;
        this.landingTime = landingTime;
        this.flightRatio = flightRatio;
        this.climbDisDescend = climbDisDescend;
        this.climbDisAscendTime = climbDisAscendTime;
        this.climbDisDescendTime = climbDisDescendTime;
        this.parentTrackId = parentTrackId;
        this.childListData = childListData;
        this.maxHR = maxHR;
        this.minHR = minHR;
        // Replaces the 0 default even when the argument is null.
        this.unit = unit;
        // Replaces the -1 default even when the argument is null.
        this.teValue = teValue;
        this.swimSWOLF = swimSWOLF;
        this.swimStrokes = swimStrokes;
        this.swimTurns = swimTurns;
        this.swimAvgStrokeSpeed = swimAvgStrokeSpeed;
        this.swimMaxStrokeSpeed = swimMaxStrokeSpeed;
        this.swimDistancePerStroke = swimDistancePerStroke;
        this.swimPoolLength = swimPoolLength;
        this.swimStyle = swimStyle;
        this.indoorRunCalibrated = indoorRunCalibrated;
        this.leftLandingTime = leftLandingTime;
        this.leftFlightRatio = leftFlightRatio;
        this.rightLandingTime = rightLandingTime;
        this.rightFlightRatio = rightFlightRatio;
        this.addInfo = addInfo;
        this.originalJsonData = originalJsonData;
        // An int parameter, so a boxed null cannot reach it without throwing during unboxing at
        // the call site.
        this.touchStrokes = touchStrokes;
        this.friendId = friendId;
    }
    /**
     * Leaves every field at its declared default: boxed and String fields null, int and long
     * fields 0, and unit 0, teValue -1, teAnaerobicValue -1, touchStrokes 0, sportMode 0.
     */
    public Trackrecord() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getSource() {
        return this.source;
    }
    /**
     * Changes part of the identity key, so equals and hashCode results change with it.
     */
    public void setSource(Integer source) {
        this.source = source;
    }
    public Integer getType() {
        return this.type;
    }
    /**
     * Also part of the identity key.
     */
    public void setType(Integer type) {
        this.type = type;
    }
    public String getDate() {
        return this.date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public Long getTrackid() {
        return this.trackid;
    }
    /**
     * Setting null here makes this record unequal to every other record.
     */
    public void setTrackid(Long trackid) {
        this.trackid = trackid;
    }
    public Integer getDistance() {
        return this.distance;
    }
    public void setDistance(Integer distance) {
        this.distance = distance;
    }
    public Integer getCosttime() {
        return this.costtime;
    }
    public void setCosttime(Integer costtime) {
        this.costtime = costtime;
    }
    public Integer getCal() {
        return this.cal;
    }
    public void setCal(Integer cal) {
        this.cal = cal;
    }
    /**
     * Can return null; callers that unbox it need a null check first.
     */
    public Float getPace() {
        return this.pace;
    }
    public void setPace(Float pace) {
        this.pace = pace;

    }
    public Integer getSfreq() {
        return this.sfreq;
    }
    public void setSfreq(Integer sfreq) {
        this.sfreq = sfreq;
    }
    public Integer getAvghr() {
        return this.avghr;
    }
    public void setAvghr(Integer avghr) {
        this.avghr = avghr;
    }
    public Integer getFfpercent() {
        return this.ffpercent;
    }
    public void setFfpercent(Integer ffpercent) {
        this.ffpercent = ffpercent;
    }
    public Integer getV() {
        return this.v;
    }
    public void setV(Integer v) {
        this.v = v;
    }
    public Long getEndtime() {
        return this.endtime;
    }
    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }
    public Float getMaxrtp() {
        return this.maxrtp;
    }
    public void setMaxrtp(Float maxrtp) {
        this.maxrtp = maxrtp;
    }
    public Float getMinrtp() {
        return this.minrtp;
    }
    public void setMinrtp(Float minrtp) {
        this.minrtp = minrtp;
    }
    public String getDevice() {
        return this.device;
    }
    public void setDevice(String device) {
        this.device = device;
    }
    public String getSummary() {
        return this.summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String getLocation() {
        return this.location;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public String getLocationdesc() {
        return this.locationdesc;
    }
    public void setLocationdesc(String locationdesc) {
        this.locationdesc = locationdesc;
    }
    public Integer getState() {
        return this.state;
    }
    public void setState(Integer state) {
        this.state = state;
    }
    public String getStatistics() {
        return this.statistics;
    }
    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }
    public Integer getSize() {
        return this.size;
    }
    public void setSize(Integer size) {
        this.size = size;
    }
    public String getContoururi() {
        return this.contoururi;
    }
    public void setContoururi(String contoururi) {
        this.contoururi = contoururi;
    }
    public Integer getStatisticed() {
        return this.statisticed;
    }
    public void setStatisticed(Integer statisticed) {
        this.statisticed = statisticed;
    }
    public Integer getSynced() {
        return this.synced;
    }
    public void setSynced(Integer synced) {
        this.synced = synced;
    }
    public Integer getAltitudeAscend() {
        return this.altitudeAscend;
    }
    public void setAltitudeAscend(Integer altitudeAscend) {
        this.altitudeAscend = altitudeAscend;
    }
    public Integer getAltitudeDescend() {
        return this.altitudeDescend;
    }
    public void setAltitudeDescend(Integer altitudeDescend) {
        this.altitudeDescend = altitudeDescend;
    }
    public Integer getTotalStep() {
        return this.totalStep;
    }
    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }
    public Integer getAvgStrideLength() {
        return this.avgStrideLength;
    }
    public void setAvgStrideLength(Integer avgStrideLength) {
        this.avgStrideLength = avgStrideLength;
    }
    public Integer getClimbDisascend() {
        return this.climbDisascend;
    }
    public void setClimbDisascend(Integer climbDisascend) {
        this.climbDisascend = climbDisascend;
    }
    public Integer getMaxCadence() {
        return this.maxCadence;
    }
    public void setMaxCadence(Integer maxCadence) {
        this.maxCadence = maxCadence;
    }
    public Integer getAvgCadence() {
        return this.avgCadence;
    }
    public void setAvgCadence(Integer avgCadence) {
        this.avgCadence = avgCadence;
    }
    public Integer getLandingTime() {
        return this.landingTime;
    }
    public void setLandingTime(Integer landingTime) {
        this.landingTime = landingTime;
    }
    public Integer getFlightRatio() {
        return this.flightRatio;
    }
    public void setFlightRatio(Integer flightRatio) {
        this.flightRatio = flightRatio;
    }
    public Integer getClimbDisDescend() {
        return this.climbDisDescend;
    }
    public void setClimbDisDescend(Integer climbDisDescend) {
        this.climbDisDescend = climbDisDescend;
    }
    public Integer getClimbDisAscendTime() {
        return this.climbDisAscendTime;
    }
    public void setClimbDisAscendTime(Integer climbDisAscendTime) {
        this.climbDisAscendTime = climbDisAscendTime;
    }
    public Integer getClimbDisDescendTime() {
        return this.climbDisDescendTime;
    }
    public void setClimbDisDescendTime(Integer climbDisDescendTime) {
        this.climbDisDescendTime = climbDisDescendTime;
    }
    public String getChildListData() {
        return this.childListData;
    }
    public void setChildListData(String childListData) {
        this.childListData = childListData;
    }
    public Long getParentTrackId() {
        return this.parentTrackId;
    }
    public void setParentTrackId(Long parentTrackId) {
        this.parentTrackId = parentTrackId;
    }
    public String getOriginalJsonData() {
        return this.originalJsonData;
    }
    public void setOriginalJsonData(String originalJsonData) {
        this.originalJsonData = originalJsonData;
    }
    public String getAddInfo() {
        return this.addInfo;
    }
    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }
    public Integer getMaxHR() {
        return this.maxHR;
    }
    public void setMaxHR(Integer maxHR) {
        this.maxHR = maxHR;
    }
    public Integer getMinHR() {
        return this.minHR;
    }
    public void setMinHR(Integer minHR) {
        this.minHR = minHR;
    }
    /**
     * Returns null if the long constructor was given null, despite the 0 initializer.
     */
    public Integer getUnit() {
        return this.unit;
    }
    public void setUnit(Integer unit) {
        this.unit = unit;
    }
    /**
     * Null unless set through this class's setter, since no constructor assigns it.
     */
    public Boolean getAutoRecognition() {
        return this.autoRecognition;
    }
    public void setAutoRecognition(Boolean autoRecognition) {
        this.autoRecognition = autoRecognition;
    }
    /**
     * After the long constructor this is whatever was passed, possibly null; after the no-argument
     * constructor it is -1.
     */
    public Integer getTeValue() {
        return this.teValue;
    }
    public void setTeValue(Integer teValue) {
        this.teValue = teValue;
    }
    public Integer getSwimSWOLF() {
        return this.swimSWOLF;
    }
    public void setSwimSWOLF(Integer swimSWOLF) {
        this.swimSWOLF = swimSWOLF;
    }
    public Integer getSwimStrokes() {
        return this.swimStrokes;
    }
    public void setSwimStrokes(Integer swimStrokes) {
        this.swimStrokes = swimStrokes;
    }
    public Integer getSwimTurns() {
        return this.swimTurns;
    }
    public void setSwimTurns(Integer swimTurns) {
        this.swimTurns = swimTurns;
    }
    public Float getSwimAvgStrokeSpeed() {
        return this.swimAvgStrokeSpeed;
    }
    public void setSwimAvgStrokeSpeed(Float swimAvgStrokeSpeed) {
        this.swimAvgStrokeSpeed = swimAvgStrokeSpeed;
    }
    public Float getSwimMaxStrokeSpeed() {
        return this.swimMaxStrokeSpeed;
    }
    public void setSwimMaxStrokeSpeed(Float swimMaxStrokeSpeed) {
        this.swimMaxStrokeSpeed = swimMaxStrokeSpeed;
    }
    public Float getSwimDistancePerStroke() {
        return this.swimDistancePerStroke;
    }
    public void setSwimDistancePerStroke(Float swimDistancePerStroke) {
        this.swimDistancePerStroke = swimDistancePerStroke;
    }
    public Integer getSwimPoolLength() {
        return this.swimPoolLength;
    }
    public void setSwimPoolLength(Integer swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }
    public Integer getSwimStyle() {
        return this.swimStyle;
    }
    public void setSwimStyle(Integer swimStyle) {
        this.swimStyle = swimStyle;
    }
    public Integer getIndoorRunCalibrated() {
        return this.indoorRunCalibrated;
    }
    public void setIndoorRunCalibrated(Integer indoorRunCalibrated) {
        this.indoorRunCalibrated = indoorRunCalibrated;
    }
    /**
     * Returns -1 on both construction paths until setTeAnaerobicValue is called.
     */
    public Integer getTeAnaerobicValue() {
        return this.teAnaerobicValue;
    }
    public void setTeAnaerobicValue(Integer teAnaerobicValue) {
        this.teAnaerobicValue = teAnaerobicValue;
    }
    public Integer getLeftLandingTime() {
        return this.leftLandingTime;
    }
    public void setLeftLandingTime(Integer leftLandingTime) {
        this.leftLandingTime = leftLandingTime;
    }
    public Integer getLeftFlightRatio() {
        return this.leftFlightRatio;
    }
    public void setLeftFlightRatio(Integer leftFlightRatio) {
        this.leftFlightRatio = leftFlightRatio;
    }
    public Integer getRightLandingTime() {
        return this.rightLandingTime;
    }
    public void setRightLandingTime(Integer rightLandingTime) {
        this.rightLandingTime = rightLandingTime;
    }
    public Integer getRightFlightRatio() {
        return this.rightFlightRatio;
    }
    public void setRightFlightRatio(Integer rightFlightRatio) {
        this.rightFlightRatio = rightFlightRatio;
    }
    /**
     * Never null, since the field is a primitive int.
     */
    public int getTouchStrokes() {
        return touchStrokes;
    }
    public void setTouchStrokes(int touchStrokes) {
        this.touchStrokes = touchStrokes;
    }

    /**
     * Returns 0 until set, since no constructor assigns this field.
     */
    public int getSportMode() {
        return sportMode;
    }

    public void setSportMode(int sportMode) {
        this.sportMode = sportMode;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    /**
     * Null after either constructor until setExtra is called.
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns 0 when never set, the same as a stored 0.
     */
    public int getSpo2Max() {
        return spo2Max;
    }

    public void setSpo2Max(int spo2Max) {
        this.spo2Max = spo2Max;
    }

    public int getSpo2Min() {
        return spo2Min;
    }

    public void setSpo2Min(int spo2Min) {
        this.spo2Min = spo2Min;
    }

    public int getRopeSkippingCount() {
        return ropeSkippingCount;
    }

    public void setRopeSkippingCount(int ropeSkippingCount) {
        this.ropeSkippingCount = ropeSkippingCount;
    }

    /**
     * Returns a long, unlike the other rope skipping getters, which return int.
     */
    public long getRopeSkippingRestTime() {
        return ropeSkippingRestTime;
    }

    public void setRopeSkippingRestTime(long ropeSkippingRestTime) {
        this.ropeSkippingRestTime = ropeSkippingRestTime;
    }

    public int getRopeSkippingMaxFrequency() {
        return ropeSkippingMaxFrequency;
    }

    public void setRopeSkippingMaxFrequency(int ropeSkippingMaxFrequency) {
        this.ropeSkippingMaxFrequency = ropeSkippingMaxFrequency;
    }

    public int getRopeSkippingAvgFrequency() {
        return ropeSkippingAvgFrequency;
    }

    public void setRopeSkippingAvgFrequency(int ropeSkippingAvgFrequency) {
        this.ropeSkippingAvgFrequency = ropeSkippingAvgFrequency;
    }

    public int getAccumulatedGap() {
        return accumulatedGap;
    }

    public void setAccumulatedGap(int accumulatedGap) {
        this.accumulatedGap = accumulatedGap;
    }

    public int getHalfStartTime() {
        return halfStartTime;
    }

    public void setHalfStartTime(int halfStartTime) {
        this.halfStartTime = halfStartTime;
    }

    public String getMarathon() {
        return marathon;
    }

    public void setMarathon(String marathon) {
        this.marathon = marathon;
    }

    /**
     * Boxed Float that defaults to null; unbox only after a null check.
     */
    public Float getUpstairsHeight() {
        return upstairsHeight;
    }

    public void setUpstairsHeight(Float upstairsHeight) {
        this.upstairsHeight = upstairsHeight;
    }

    /**
     * Also a boxed Float, null until set.
     */
    public Float getMinUpstairsFloors() {
        return minUpstairsFloors;
    }

    public void setMinUpstairsFloors(Float minUpstairsFloors) {
        this.minUpstairsFloors = minUpstairsFloors;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public int getSwimTrips() {
        return swimTrips;
    }

    public void setSwimTrips(int swimTrips) {
        this.swimTrips = swimTrips;
    }

    /**
     * Boxed Float with a null default, unlike the int swim trip count above.
     */
    public Float getAvgReturnTime() {
        return avgReturnTime;
    }

    public void setAvgReturnTime(Float avgReturnTime) {
        this.avgReturnTime = avgReturnTime;
    }

    public Float getAvgPulloarTime() {
        return avgPulloarTime;
    }

    public void setAvgPulloarTime(Float avgPulloarTime) {
        this.avgPulloarTime = avgPulloarTime;
    }

    public int getTotalSwingTimes() {
        return totalSwingTimes;
    }

    public void setTotalSwingTimes(int totalSwingTimes) {
        this.totalSwingTimes = totalSwingTimes;
    }

    /**
     * Returned exactly as stored; nothing here checks its format.
     */
    public String getHrZone() {
        return hrZone;
    }

    public void setHrZone(String hrZone) {
        this.hrZone = hrZone;
    }

    /**
     * Returned exactly as stored, null by default.
     */
    public String getPersonalBest() {
        return personalBest;
    }

    public void setPersonalBest(String personalBest) {
        this.personalBest = personalBest;
    }

    public int getTennisForeHand() {
        return tennisForeHand;
    }

    public void setTennisForeHand(int tennisForeHand) {
        this.tennisForeHand = tennisForeHand;
    }

    public int getTennisBackHand() {
        return tennisBackHand;
    }

    public void setTennisBackHand(int tennisBackHand) {
        this.tennisBackHand = tennisBackHand;
    }

    public int getTennisServe() {
        return tennisServe;
    }

    public void setTennisServe(int tennisServe) {
        this.tennisServe = tennisServe;
    }

    public int getMaxSFreq() {
        return maxSFreq;
    }

    public void setMaxSFreq(int maxSFreq) {
        this.maxSFreq = maxSFreq;
    }

    public int getTotalGroup() {
        return totalGroup;
    }

    public void setTotalGroup(int totalGroup) {
        this.totalGroup = totalGroup;
    }

    public int getMaxSlope() {
        return maxSlope;
    }

    public void setMaxSlope(int maxSlope) {
        this.maxSlope = maxSlope;
    }

    public int getAvgSlope() {
        return avgSlope;
    }

    public void setAvgSlope(int avgSlope) {
        this.avgSlope = avgSlope;
    }

    public int getDownhillNumber() {
        return downhillNumber;
    }

    public void setDownhillNumber(int downhillNumber) {
        this.downhillNumber = downhillNumber;
    }

    public int getMaxDownhillFallMileage() {
        return maxDownhillFallMileage;
    }

    public void setMaxDownhillFallMileage(int maxDownhillFallMileage) {
        this.maxDownhillFallMileage = maxDownhillFallMileage;
    }

    /**
     * A primitive default of 0 means an unset value reads the same as a stored 0.
     */
    public int getMinAltitude() {
        return minAltitude;
    }

    public void setMinAltitude(int minAltitude) {
        this.minAltitude = minAltitude;
    }

    public int getMaxAltitude() {
        return maxAltitude;
    }

    public void setMaxAltitude(int maxAltitude) {
        this.maxAltitude = maxAltitude;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    /**
     * Returns 0 until set; no constructor assigns this field or targetValue.
     */
    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetValue() {
        return targetValue;
    }

    /**
     * Stores any int, including negatives, with no range check.
     */
    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }
}
