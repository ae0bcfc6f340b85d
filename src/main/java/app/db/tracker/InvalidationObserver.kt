package app.db.tracker

/**
 * Observer notified when tracked tables are invalidated.
 */
public abstract class InvalidationObserver {
    /**
     * Invoked when one or more tables has been invalidated.
     *
     * @param tables The set of invalidated tables.
     */
    public abstract fun onInvalidated(tables: Set<String>)
}
