package app.health.dao;

/**
 * Entity of EarbudDateDataDao (table EARBUD_DATE_DATA). No column list of this table stands in the code, so it holds its key only.
 */
public class EarbudDateData {
    public Long id;
}
