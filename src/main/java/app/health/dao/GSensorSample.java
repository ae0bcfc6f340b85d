package app.health.dao;

/**
 * Entity of ConfigDao (table CONFIG). No column list of this table stands in the code, so it holds its key only.
 */
public class GSensorSample {
    public Long id;
}
