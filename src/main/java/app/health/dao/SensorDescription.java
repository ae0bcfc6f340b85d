package app.health.dao;

/**
 * Entity of AdEntityDao (table AD_ENTITY). No column list of this table stands in the code, so it holds its key only.
 */
public class SensorDescription {
    public Long id;
}
