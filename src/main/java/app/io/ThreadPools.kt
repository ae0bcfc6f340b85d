package app.io

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Executors whose threads carry the caller's name. */
object ThreadPools {

    private fun factory(name: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { r -> Thread(r, "$name-${count.incrementAndGet()}") }
    }

    /** Runs its tasks one after another, in order (connect, then disconnect, ...). */
    @JvmStatic
    fun newExecutor(name: String): ExecutorService = newSingleThread(name)

    @JvmStatic
    fun newPool(name: String, size: Int): ExecutorService = Executors.newFixedThreadPool(size, factory(name))

    @JvmStatic
    fun newSingleThread(name: String): ExecutorService = Executors.newSingleThreadExecutor(factory(name))
}
