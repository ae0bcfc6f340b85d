/*
 * Wraps a greenDAO Database and adds table invalidation tracking on top of it, passing every other
 * call straight to the delegate. initInvalidationTracker creates an InvalidationTracker over the
 * same delegate and hands it this lock. endTransaction asks the tracker to refresh versions
 * asynchronously, but only once the outermost transaction has ended. close stops tracking before
 * it closes the delegate.
 */
package app.db.tracker

import android.database.Cursor
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import java.util.concurrent.locks.ReentrantLock

internal class TrackingDatabase(private val delegate: Database) : Database {

    /**
     * This class never locks it itself; it only passes it to the tracker.
     */
    private val lock = ReentrantLock()

    /**
     * The [InvalidationTracker] used to track table changes on the database.
     */
    internal lateinit var invalidationTracker: InvalidationTracker

    /**
     * Must run before close() or endTransaction(); otherwise the lateinit tracker throws. The tracker shares this
     * lock.
     */
    fun initInvalidationTracker(tableNames: Array<String>) {
        invalidationTracker = InvalidationTracker(delegate, lock, tableNames)
    }

    override fun close() {
        // Tracking stops while the delegate is still open.
        invalidationTracker.stopTracking()
        delegate.close()
    }

    override fun getRawDatabase(): Any {
        return delegate.getRawDatabase()
    }

    override fun isDbLockedByCurrentThread(): Boolean {
        return delegate.isDbLockedByCurrentThread()
    }

    override fun beginTransaction() {
        delegate.beginTransaction()
    }

    override fun setTransactionSuccessful() {
        delegate.setTransactionSuccessful()
    }

    override fun isOpen(): Boolean {
        return delegate.isOpen()
    }

    override fun endTransaction() {
        // The delegate ends first, so the check below sees the state after this end. For example,
        // ending the inner of two nested transactions still reports inTransaction true, so the
        // refresh is skipped.
        delegate.endTransaction()
        // if it was a nested transaction, we don't want to check.
        if (!inTransaction()) {
            invalidationTracker.refreshVersionsAsync()
        }
    }

    override fun compileStatement(sql: String): DatabaseStatement {
        return delegate.compileStatement(sql)
    }

    override fun inTransaction(): Boolean {
        return delegate.inTransaction()
    }

    override fun execSQL(sql: String) {
        delegate.execSQL(sql)
    }

    override fun execSQL(sql: String, bindArgs: Array<Any>) {
        delegate.execSQL(sql, bindArgs)
    }

    override fun rawQuery(query: String, selectionArgs: Array<out String>?): Cursor {
        return delegate.rawQuery(query, selectionArgs)
    }
}
