/*
 * Holds one row of an hr series tied to a track as public fields. The getters read those same
 * fields, and only id has a setter, so any other change is made by writing the field directly.
 */
package app.health.dao;

/**
 * Entity of ActivetrackhrDao (table ACTIVETRACKHR): one public field per column, in column order.
 */
public class ActivetrackHr {

    public Long id;
    public Long trackid;
    public Long time;
    public Integer hr;
    public Integer synced;

    public ActivetrackHr() {
    }

    /**
     * trackid and time are both Long, so passing them in swapped order compiles and silently mixes
     * the two values.
     */
    public ActivetrackHr(Long id, Long trackid, Long time, Integer hr, Integer synced) {
        this.id = id;
        this.trackid = trackid;
        this.time = time;
        this.hr = hr;
        this.synced = synced;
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

    public Integer getHr() {
        return hr;
    }

    public Integer getSynced() {
        return synced;
    }
}
