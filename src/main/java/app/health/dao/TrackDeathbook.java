/*
 * Holds one row linked to a track, with two summary texts and a synced value, as public fields.
 * Getters read each field, and only id has a setter.
 */
package app.health.dao;

/**
 * Entity of TrackdeathbookDao (table TRACKDEATHBOOK): one public field per column, in column order.
 */
public class TrackDeathbook {

    public Long id;
    public Long trackid;
    public String summary;
    public String ssummary;
    public Integer synced;

    public TrackDeathbook() {
    }

    /**
     * summary and ssummary are adjacent String arguments, so passing them in swapped order
     * compiles and stores each text in the other field.
     */
    public TrackDeathbook(Long id, Long trackid, String summary, String ssummary, Integer synced) {
        this.id = id;
        this.trackid = trackid;
        this.summary = summary;
        this.ssummary = ssummary;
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

    public String getSummary() {
        return summary;
    }

    public String getSsummary() {
        return ssummary;
    }

    public Integer getSynced() {
        return synced;
    }
}
