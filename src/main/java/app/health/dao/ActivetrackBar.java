/*
 * Holds one row of its table: id, trackid, time and barometerAltitude as nullable boxed values,
 * with a getter for each and a setter only for id.
 */
package app.health.dao;

/**
 * Entity of ActivetrackBarDao (table ACTIVETRACK_BAR): one public field per column, in column order.
 */
public class ActivetrackBar {

    public Long id;
    public Long trackid;
    public Long time;
    public Float barometerAltitude;

    public ActivetrackBar() {
    }

    /**
     * Arguments follow the field order; a null id leaves the key unset.
     */
    public ActivetrackBar(Long id, Long trackid, Long time, Float barometerAltitude) {
        this.id = id;
        this.trackid = trackid;
        this.time = time;
        this.barometerAltitude = barometerAltitude;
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

    public Float getBarometerAltitude() {
        return barometerAltitude;
    }
}
