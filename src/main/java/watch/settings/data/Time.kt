/*
 * Immutable hour and minute pair, with no range checks on either.
 */
package watch.settings.data

data class Time(val hour: Int, val minute: Int)
