package app.db.tracker

/**
 * A wrapper class that holds necessary information for each InvalidationObserver.
 */
class ObserverWrapper(
    val observer: InvalidationObserver,
    val tableIds: IntArray,
    val tableNames: Array<String>
) {

    /**
     * The set of table names this wrapper is observing.
     */
    var singleTableSet: MutableSet<String>? = if (tableIds.size == 1) mutableSetOf(tableNames[0]) else null

    /**
     * tableIds and tableNames are matched by index; onInvalidated runs only when at least one
     * observed id is in invalidatedTablesIds.
     */
    fun notifyObserver(invalidatedTablesIds: Set<Int>) {
        var tables: MutableSet<String>? = null
        val size = tableIds.size
        for (i in 0 until size) {
            if (invalidatedTablesIds.contains(tableIds[i])) {
                if (size == 1) {
                    // Optimization for a single-table observer
                    tables = singleTableSet
                    break
                } else {
                    if (tables == null) {
                        tables = HashSet<String>(size)
                    }
                    tables.add(tableNames[i])
                }
            }
        }
        if (tables != null) {
            observer.onInvalidated(tables)
        }
    }
}
