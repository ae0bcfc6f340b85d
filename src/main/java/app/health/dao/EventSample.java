package app.health.dao;

/**
 * Entity of DismissAdvDao (table DISMISS_ADV). No column list of this table stands in the code, so it holds its key only.
 */
public class EventSample {
    public Long id;
}
