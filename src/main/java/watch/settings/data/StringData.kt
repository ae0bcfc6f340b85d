/*
 * Holds a nullable string together with a nullable maxLength value.
 */
package watch.settings.data

data class StringData(
    var stringData: String? = null,
    var maxLength: Int? = null,
)
