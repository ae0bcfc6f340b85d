/*
 * Holds the ordered value types of one sensor's channels; toString joins their names without
 * separators, for example INT_16INT_16INT_16.
 */
package app.sensor.data

class ChannelConfig {

    @JvmField
    val dataTypes = ArrayList<DataType>()

    fun getDataTypes(): ArrayList<DataType> {
        return dataTypes
    }

    override fun toString(): String {
        val builder = StringBuilder()
        for (dataType in dataTypes) {
            builder.append(dataType)
        }
        return builder.toString()
    }

}
