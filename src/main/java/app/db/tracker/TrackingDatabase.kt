package app.db.tracker

import android.database.Cursor
import java.util.concurrent.locks.ReentrantLock

/**
 * Forwards every call to delegate and hooks table invalidation into closing and transaction end.
 */
internal class TrackingDatabase(private val delegate: o.b.a.g.a) : o.b.a.g.a {

    private val lock = ReentrantLock()

    /**
     * The [InvalidationTracker] used to track table changes on the database.
     */
    internal lateinit var invalidationTracker: InvalidationTracker

    /**
     * Must run before a() or e(); otherwise the lateinit tracker throws. The tracker shares this
     * lock.
     */
    fun initInvalidationTracker(tableNames: Array<String>) {
        invalidationTracker = InvalidationTracker(delegate, lock, tableNames)
    }

    override fun a() {
        // Tracking stops before the delegate call.
        invalidationTracker.stopTracking()
        delegate.a()
    }

    override fun b(): Any {
        return delegate.b()
    }

    override fun d(): Boolean {
        return delegate.d()
    }

    override fun c() {
        delegate.c()
    }

    override fun e() {
        delegate.e()
        // if it was a nested transaction, we don't want to check.
        if (!f()) {
            invalidationTracker.refreshVersionsAsync()
        }
    }

    override fun b(sql: String): o.b.a.g.c_2 {
        return delegate.b(sql)
    }

    override fun f(): Boolean {
        return delegate.f()
    }

    override fun a(sql: String) {
        delegate.a(sql)
    }

    override fun a(sql: String, bindArgs: Array<Any>) {
        delegate.a(sql, bindArgs)
    }

    override fun a(query: String, selectionArgs: Array<out String>): Cursor {
        return delegate.a(query, selectionArgs)
    }
}
