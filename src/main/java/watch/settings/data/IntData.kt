/*
 * Holds an integer value with optional min and max, all nullable.
 */
package watch.settings.data

data class IntData(
    var value: Int? = null,
    var min: Int? = null,
    var max: Int? = null,
)
