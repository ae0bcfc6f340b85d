package app.log2

import android.util.Log
import util.log.Log2 as FileLog

/**
 * Writes the lines of [Log2] at [level] (an android.util.Log priority) or above to the files
 * under [logDir], through util.log.Log2's file writer. [rootDir] is the app's files directory.
 */
class FileLogTree(private val level: Int, val rootDir: String, logDir: String) : Log2.Tree() {

    init {
        FileLog.setLogDirectory(logDir)
        FileLog.setFileLevel(FileLog.DEBUG)
    }

    override fun log(priority: Int, tag: String?, message: String?, t: Throwable?) {
        if (priority < level) return
        val fileLevel = when {
            priority <= Log.DEBUG -> FileLog.DEBUG
            priority == Log.INFO -> FileLog.INFO
            priority == Log.WARN -> FileLog.WARN
            else -> FileLog.ERROR
        }
        FileLog.log(fileLevel, tag, message, t)
    }

    override fun flush() = FileLog.flush()
}
