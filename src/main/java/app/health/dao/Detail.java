package app.health.dao;

/**
 * Entity of DetailDao (table DETAIL). No column list of this table stands in the code, so it holds its key only.
 */
public class Detail {
    public Long id;
}
