package app.gatt.dev

class LogcatTree : q.a.a.b_2() {
  
  override fun a(priority: Int, tag: String?, message: String, throwable: Throwable?) {
    // Fixed depth of the frame that called the logger
    val trace = Thread.currentThread().stackTrace[9]
    // Any call layer added before this point makes index 9 pick the wrong frame.
    super.a(priority, tag, message + trace.formatCaller(), throwable)
  }
}
