/*
 * Holds a selected enum value and a list of allowed values.
 */
package watch.settings.data

data class EnumData(
    var value: Int? = null,
    var enums: ArrayList<Int>? = null,
)
