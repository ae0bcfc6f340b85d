package app.health.dao;

/**
 * Entity of RunconfigDao (table RUNCONFIG). No column list of this table stands in the code, so it holds its key only.
 */
public class Runconfig {
    public Long id;
}
