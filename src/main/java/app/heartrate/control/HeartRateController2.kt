/*
 * Sends an all-day heart-rate setting to the wearable's sensor and reports whether it took effect.
 * When enabled the interval is passed through; when disabled 0 is sent, so enable=false with
 * interval=10 sends 0. A null reply is turned into false by a small fallback that logs the
 * failure. A non-null reply is logged and returned unchanged.
 */
package app.heartrate.control

import app.cache.log.Logger
import wearable.ble.device.WearableDevice

class HeartRateController2(private val profile2: WearableDevice) : HeartRateController(profile2) {

    override fun startManualMeasure(enable: Boolean, interval: Int): Boolean {
        val result = profile2.getSensor().setAllDayHeartRate(
            if (enable) {
                interval
            } else {
                0
            }
        )
        return if (result == null) {
            AllDayHeartRateFallback(
                enable,
                interval
            )()
        } else {
            Logger.logToFile(
                "HmNewHeartRateController",
                "set all day heartrate enable:$enable interval:$interval result:$result"
            )
            result
        }
    }

    private class AllDayHeartRateFallback(
        private val enable: Boolean,
        private val interval: Int
    ) : () -> Boolean {
        override fun invoke(): Boolean {
            Logger.logToFile(
                "HmNewHeartRateController",
                "set all day heartrate enable:$enable interval:$interval fail by response null"
            )
            return false
        }
    }

    companion object {

    }
}
