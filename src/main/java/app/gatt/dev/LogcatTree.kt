package app.gatt.dev

import timber.log.Timber

class LogcatTree : Timber.DebugTree() {
  
  override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
    // Fixed depth of the frame that called the logger
    val trace = Thread.currentThread().stackTrace[9]
    // Any call layer added before this point makes index 9 pick the wrong frame.
    super.log(priority, tag, message + trace.formatCaller(), throwable)
  }
}
