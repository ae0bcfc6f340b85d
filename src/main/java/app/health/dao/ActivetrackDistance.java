/*
 * Holds one row of its table as nullable boxed values of id, trackid, time and distance, each
 * readable by a getter; only id can also be set by a method.
 */
package app.health.dao;

/**
 * Entity of ActivetrackDistanceDao (table ACTIVETRACK_DISTANCE): one public field per column, in column order.
 */
public class ActivetrackDistance {

    public Long id;
    public Long trackid;
    public Long time;
    public Float distance;

    public ActivetrackDistance() {
    }

    /**
     * Stores each argument as given, null included, with no checks or conversion.
     */
    public ActivetrackDistance(Long id, Long trackid, Long time, Float distance) {
        this.id = id;
        this.trackid = trackid;
        this.time = time;
        this.distance = distance;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTrackid() {
        return trackid;
    }

    public Long getTime() {
        return time;
    }

    public Float getDistance() {
        return distance;
    }
}
