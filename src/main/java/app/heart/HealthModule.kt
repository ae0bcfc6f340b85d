/*
 * Data holder carrying the HeartHealth instance used for heart monitoring.
 */
package app.heart

data class HealthModule(
    val heartHealth: HeartHealth
)
