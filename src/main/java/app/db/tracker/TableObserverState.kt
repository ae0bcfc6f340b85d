package app.db.tracker

import java.util.Arrays

/**
 * An internal mutable class to track the state of invalidation observers and handle state
 * transitions
 */
internal class TableObserverState(tableCount: Int) {

    /**
     * The long holding each table's version.
     */
    private val tableVersions: LongArray

    /**
     * The boolean state indicating if a table should trigger a sync.
     */
    private val triggerStates: BooleanArray

    /**
     * The pending trigger state change for each table.
     */
    val triggerStateChanges: IntArray

    /**
     * Indicates if sync is needed between the database and invalidation versions.
     */
    private var needsSync = false

    /**
     * Indicates that trigger state changes are ready to be consumed for syncing.
     */
    private var syncing = false

    init {
        tableVersions = LongArray(tableCount)
        Arrays.fill(tableVersions, 0)
        triggerStates = BooleanArray(tableCount)
        Arrays.fill(triggerStates, false)
        triggerStateChanges = IntArray(tableCount)
    }

    /**
     * Returns the trigger state change of each table, or null if no sync is pending.
     */
    val updatedTableIds: IntArray?
        get() {
            // Returns null until a pending sync exists and the previous result has been released
            // by onSyncCompleted.
            synchronized(this) {
                if (!needsSync || syncing) {
                    return null
                }

                // A table counts as active when its version is above 0; only changes from the last
                // applied state become ADD or REMOVE. For example, version 2 after an inactive
                // state gives ADD.
                for (id in 0 until tableVersions.size) {
                    val currentState: Boolean = this.tableVersions[id] > 0
                    if (currentState != triggerStates[id]) {
                        this.triggerStateChanges[id] = if (currentState) ADD else REMOVE
                    } else {
                        this.triggerStateChanges[id] = NO_OP
                    }
                    triggerStates[id] = currentState
                }

                syncing = true
                needsSync = false
                // The same array is returned on every call, so callers must finish reading it
                // before calling onSyncCompleted.
                return this.triggerStateChanges
            }
        }

    /**
     * Counts one more observer of each table; true when a table gained its first observer, so its
     * triggers must be synced.
     */
    fun onAdded(vararg tableIds: Int): Boolean = onChanged(tableIds, 1)

    /**
     * Counts one observer less of each table; true when a table lost its last observer.
     */
    fun onRemoved(vararg tableIds: Int): Boolean = onChanged(tableIds, -1)

    private fun onChanged(tableIds: IntArray, delta: Int): Boolean {
        synchronized(this) {
            var changed = false
            for (id in tableIds) {
                tableVersions[id] += delta.toLong()
                if (tableVersions[id] == if (delta > 0) 1L else 0L) changed = true
            }
            if (changed) needsSync = true
            return changed
        }
    }

    /**
     * When called, trigger state changes will be cleared and the observer will be in an idle state,
     * waiting to be notified of the next table invalidation.
     */
    fun onSyncCompleted() {
        synchronized(this) { this.syncing = false }
    }

    companion object {
        /**
         * The trigger state change value for a table that should trigger an invalidation of this
         * observer.
         */
        const val ADD = 1

        /**
         * The trigger state change value for a table that should stop triggering invalidation of this
         * observer.
         */
        const val REMOVE = 2

        /**
         * The trigger state change value for a table that should NOT have a state change notification
         * propagated to the observer.
         */
        const val NO_OP = 0
    }
}
