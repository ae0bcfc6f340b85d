/*
 * Declares string-keyed DeviceModel maps and a name list, supplied at runtime through ProxyHolder.
 */
package config.maps

import app.device.DeviceModel

interface MeasurementMaps {
    val scaleMap: HashMap<String, DeviceModel>
    val bandMap: HashMap<String, DeviceModel>
    val nameList: ArrayList<String>
    val deviceMap: HashMap<String, DeviceModel>
    val sportMap: HashMap<String, DeviceModel>
}
