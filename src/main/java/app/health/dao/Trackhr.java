package app.health.dao;

/**
 * Entity of TrackhrDao (table TRACKHR). No column list of this table stands in the code, so it holds its key only.
 */
public class Trackhr {
    public Long id;
}
