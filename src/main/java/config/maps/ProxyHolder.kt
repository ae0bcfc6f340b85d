/*
 * Holds the MeasurementMaps instance; reading proxy before assigning it throws
 * IllegalStateException.
 */
package config.maps

import kotlin.properties.Delegates

object ProxyHolder {
    @JvmStatic
    var proxy: MeasurementMaps by Delegates.notNull()
}
