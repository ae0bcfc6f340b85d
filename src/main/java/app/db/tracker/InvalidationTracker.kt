/*
 * Reference-counts interest per table through TableObserverState. Triggers are created or dropped
 * only when that state reports a change, and always under the shared lock. refreshVersionsAsync
 * queues work on one daemon thread, which collects the flagged table ids, resets them and notifies
 * the observers outside the lock. stopTracking makes later refreshes do nothing but leaves the
 * triggers in place.
 */
package app.db.tracker

import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.greenrobot.greendao.database.Database

/**
 * Tells observers which tables changed. Each observed table gets temporary triggers that mark its
 * row in a temporary log table; after a transaction ends, [refreshVersionsAsync] reads and clears
 * the marks on a worker thread and notifies the observers of those tables.
 */
class InvalidationTracker(
    private val database: Database,
    private val lock: ReentrantLock,
    private val tableNames: Array<String>
) {
    /**
     * Maps a lowercased name to its index in tableNames. That index is the table_id used in the
     * log rows and in the trigger bodies.
     */
    private val tableIds = HashMap<String, Int>()
    private val observerState = TableObserverState(tableNames.size)
    private val observers = LinkedHashMap<InvalidationObserver, ObserverWrapper>()
    /**
     * A single thread runs refreshes one at a time, in order. Being a daemon, it never keeps the
     * process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "InvalidationTracker").apply { isDaemon = true } }

    @Volatile
    private var tracking = true

    init {
        // Locale.US makes the case-insensitive lookup independent of the device's language rules.
        tableNames.forEachIndexed { id, name -> tableIds[name.lowercase(Locale.US)] = id }
        // TEMP objects exist only on this connection and vanish when it closes.
        database.execSQL("CREATE TEMP TABLE IF NOT EXISTS $LOG (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
    }

    /** Tells [observer] of changes to [tables] (names as the DAOs' TABLENAME). */
    fun addObserver(observer: InvalidationObserver, vararg tables: String) {
        val ids = IntArray(tables.size) {
            // An unknown name throws here, before any observer or count is touched.
            tableIds[tables[it].lowercase(Locale.US)] ?: throw IllegalArgumentException("There is no table with name " + tables[it])
        }
        val wrapper = ObserverWrapper(observer, ids, Array(ids.size) { tableNames[ids[it]] })
        synchronized(observers) {
            // Adding the same observer twice is ignored, so its table counts rise only once.
            if (observers.containsKey(observer)) return
            observers[observer] = wrapper
        }
        if (observerState.onAdded(*ids)) syncTriggers()
    }

    fun removeObserver(observer: InvalidationObserver) {
        // Removing an observer that was never added does nothing.
        val wrapper = synchronized(observers) { observers.remove(observer) } ?: return
        if (observerState.onRemoved(*wrapper.tableIds)) syncTriggers()
    }

    fun stopTracking() {
        tracking = false
    }

    fun refreshVersionsAsync() {
        if (tracking) executor.execute { refreshVersions() }
    }

    private fun refreshVersions() {
        val changed = HashSet<Int>()
        lock.withLock {
            // Returning inside withLock still releases the lock. This covers a database closed
            // between queueing and running.
            if (!tracking || !database.isOpen) return
            database.rawQuery("SELECT table_id FROM $LOG WHERE invalidated = ?", arrayOf("1")).use {
                while (it.moveToNext()) changed.add(it.getInt(0))
            }
            // With no flags set, observers are not called at all.
            if (changed.isEmpty()) return
            // The reset happens under the same lock as the read, so no flag set in between is
            // lost.
            database.execSQL("UPDATE $LOG SET invalidated = ? WHERE invalidated = ?", arrayOf<Any>(0, 1))
        }
        // The copy lets observers add or remove observers while being notified, and the
        // notification runs without holding either lock.
        synchronized(observers) { observers.values.toList() }.forEach { it.notifyObserver(changed) }
    }

    private fun syncTriggers() {
        lock.withLock {
            val changes = observerState.updatedTableIds ?: return
            try {
                changes.forEachIndexed { id, change ->
                    when (change) {
                        TableObserverState.ADD -> startTrackingTable(id)
                        TableObserverState.REMOVE -> stopTrackingTable(id)
                    }
                }
            } finally {
                // Runs even if a trigger statement throws.
                observerState.onSyncCompleted()
            }
        }
    }

    // Trigger bodies can't take parameters in SQLite, so the table id stands in the DDL.
    private fun startTrackingTable(id: Int) {
        // Table index 3 gets the log row (3, 0). OR IGNORE keeps an existing row when tracking of
        // that table restarts.
        database.execSQL("INSERT OR IGNORE INTO $LOG VALUES(?, 0)", arrayOf<Any>(id))
        for (op in OPS) {
            // Trigger names look like tracker_<table>_INSERT. The body changes the row only from 0
            // to 1, so many writes before a refresh set the flag just once.
            database.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS \"${trigger(id, op)}\" AFTER $op ON \"${tableNames[id]}\" " +
                "BEGIN UPDATE $LOG SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END")
        }
    }

    private fun stopTrackingTable(id: Int) {
        // The log row stays, so a flag set before the drop is still reported by the next refresh.
        for (op in OPS) database.execSQL("DROP TRIGGER IF EXISTS \"${trigger(id, op)}\"")
    }

    private fun trigger(id: Int, op: String) = "tracker_${tableNames[id]}_$op"

    private companion object {
        const val LOG = "tracker_modification_log"
        val OPS = arrayOf("INSERT", "UPDATE", "DELETE")
    }
}
