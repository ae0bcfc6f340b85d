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

    public void setTrackid(Long trackid) {
        this.trackid = trackid;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Float getBarometerAltitude() {
        return barometerAltitude;
    }

    public void setBarometerAltitude(Float barometerAltitude) {
        this.barometerAltitude = barometerAltitude;
    }
}
