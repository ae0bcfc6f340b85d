package app.health.dao;

/**
 * Entity of ActivetrackDao (table ACTIVETRACK). No column list of this table stands in the code, so it holds its key only.
 */
public class Activetrack {
    public Long id;
}
