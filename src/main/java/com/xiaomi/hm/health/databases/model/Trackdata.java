package com.xiaomi.hm.health.databases.model;

/**
 * Entity of TrackdataDao (table TRACKDATA). No column list of this table stands in the code, so it holds its key only.
 */
public class Trackdata {
    public Long id;
}
