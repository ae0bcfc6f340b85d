/*
 * Holds the global logging switch and one shared LogcatTree, and ensurePlanted checks Timber's
 * forest first so repeated calls never plant a second copy.
 */
package app.gatt.dev

import timber.log.Timber

object Logcat {
  
  private var enabled = false
  
  val tag = "Logcat"
  
  fun isEnabled() = enabled
  
  fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
  }
  
  @JvmStatic
  fun ensurePlanted() {
    if (!Timber.forest().contains(terminalTree)) {
      plant(terminalTree)
    }
  }
  
  val terminalTree by lazy { LogcatTree() }
  
  @JvmStatic
  fun plant(tree: Timber.Tree) {
    Timber.plant(tree)
  }
}
