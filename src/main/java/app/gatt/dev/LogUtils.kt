/*
 * Lazy logging helpers: each call checks the Logcat switch before building the message, then sends
 * it through Timber under a tag, while formatTrace builds the caller suffix the tree appends.
 */
package app.gatt.dev

import android.util.Log
import timber.log.Timber

fun stringOf(any: Any?) = any?.toString() ?: "null"

fun StackTraceElement.formatCaller() = formatTrace(this)

fun formatTrace(trace: StackTraceElement): String {
  val currentThread = Thread.currentThread()
  val tid = currentThread.name
  val method = trace.methodName
  
  val fileLocation = trace.formatFileLocation()
  return " >>> $fileLocation -> $method() | Thread:$tid"
}

fun StackTraceElement.formatFileLocation() = String.format("(%s:%s)", this.fileName, this.lineNumber)

/**
 * The message lambda runs only when logging is enabled, so a costly message costs nothing while
 * logging is off.
 */
fun log(tag: String, priority: Int, message: () -> Any) {
  if (!Logcat.isEnabled()) {
    return
  }
  // stringOf turns a null result into the text "null" instead of failing.
  val logMessage = stringOf(message())
  Timber.tag(tag).log(priority, logMessage)
}

fun Logcat.error(tag: String = Logcat.tag, message: () -> Any) {
  log(tag, Log.ERROR, message)
}


fun Logcat.info(tag: String = Logcat.tag, message: () -> Any) {
  log(tag, Log.INFO, message)
}

fun Logcat.debug(tag: String = Logcat.tag, message: () -> Any) {
  log(tag, Log.DEBUG, message)
}
