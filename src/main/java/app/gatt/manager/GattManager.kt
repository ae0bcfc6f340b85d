/*
 * Turns on logging and starts Bootstrap. initLogging sets the local switch and plants the tree
 * when enabled. It then sets up Bootstrap with a log directory under the app's files directory and
 * an empty default configuration, and registers a listener that logs state names.
 */
package app.gatt.manager

import app.cache2.Bootstrap
import app.cache2.StateCallback
import app.device.DeviceModel
import config.maps.MeasurementMaps
import app.gatt.dev.Logcat
import app.gatt.dev.info

object GattManager {
  
  fun setLogEnabled(enabled: Boolean) {
    Bootstrap.setDebug(enabled)
  }
  
  fun initLogging(enabled: Boolean, context: android.content.Context) {
    Logcat.setEnabled(enabled)
    if (enabled) {
      Logcat.ensurePlanted()
    }
    
    val filesDir = context.filesDir
    Bootstrap.init(context, enabled, "${filesDir.absolutePath}/log", DefaultGattConfig())
    Bootstrap.setDebug(true)
    Bootstrap.setListener(GattStatusListener)
  }
  
  /**
   * Gives each state code a name for the listener's log line; any code outside 0 to 4, such as 7,
   * reads UNKNOWN.
   */
  private fun statusName(code: Int) = when (code) {
    0    -> "NONE"
    1    -> "CONNECT_TIMEOUT"
    2    -> "DISCOVERY_TIMEOUT"
    3    -> "CLIENTIF_EXHAUST"
    4    -> "NO_GATT"
    else -> "UNKNOWN"
  }
  
  
  private object GattStatusListener: StateCallback {
    
    override fun onStateChanged(state: Int) {
      // This line shows only while Logcat is enabled, since info checks the switch first.
      Logcat.info {
        "SBEListener: ${statusName(state)}"
      }
    }
  }
  
  /**
   * Each getter builds a new collection on every access, so changes made through one are not kept;
   * only sportMap has an entry.
   */
  private class DefaultGattConfig: MeasurementMaps {
    
    override val scaleMap: HashMap<String, DeviceModel>
      get() = hashMapOf()
    override val bandMap: HashMap<String, DeviceModel>
      get() = hashMapOf()
    override val nameList: ArrayList<String>
      get() = arrayListOf()
    override val deviceMap: HashMap<String, DeviceModel>
      get() = hashMapOf()
    override val sportMap: HashMap<String, DeviceModel>
      get() = hashMapOf("MILI_JIUHUASHAN" to DeviceModel.MILI_JIUHUASHAN_NOREX)
  }
}
