/*
 * Implements HeartHealth by passing startMonitoring's arguments unchanged to
 * HeartRateController.startManualMeasure and returning its Boolean.
 */
package app.heart.impl

import app.device.feature.DeviceFeatures
import app.heart.HeartHealth
import app.heartrate.control.HeartRateController
import app.headset.ble.core.ecf.KnockReader

internal class HeartHealthImpl(knockReader: KnockReader?, val heartRateController: HeartRateController, deviceFeature: DeviceFeatures) : HeartHealth {
    override fun startMonitoring(enabled:Boolean,seconds:Int):Boolean{
        // No range check on seconds happens here.
        return heartRateController.startManualMeasure(enabled,seconds)
    }

    companion object
}
