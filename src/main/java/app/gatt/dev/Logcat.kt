package app.gatt.dev

object Logcat {
  
  private var enabled = false
  
  val tag = "Logcat"
  
  fun isEnabled() = enabled
  
  fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
  }
  
  @JvmStatic
  fun ensurePlanted() {
    // Skips planting when terminalTree is already present, so repeated calls add it once.
    if (!q.a.a.a().contains(terminalTree)) {
      plant(terminalTree)
    }
  }
  
  /**
   * Lazy single instance, so the contains check always compares the same object.
   */
  val terminalTree by lazy { LogcatTree() }
  
  @JvmStatic
  fun plant(tree: q.a.a.c_2) {
    q.a.a.a(tree)
  }
}
