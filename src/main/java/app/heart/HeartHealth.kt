/*
 * Contract to switch heart monitoring for a number of seconds.
 */
package app.heart

interface HeartHealth {
    fun startMonitoring(enabled:Boolean,seconds:Int):Boolean
}
