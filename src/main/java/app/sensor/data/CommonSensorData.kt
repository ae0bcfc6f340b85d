/*
 * Carries one sensor reading as a type, a list of numbers and an optional timestamp, with value
 * equality over all three.
 */
package app.sensor.data

class CommonSensorData(@JvmField val dataType: SensorType, @JvmField val data: List<Number>, @JvmField val timestamp: Long?) : SensorData() {

    /**
     * Readings built without a timestamp store null, which hashes as 0.
     */
    constructor(dataType: SensorType, data: List<Number>) : this(dataType, data, null)

    override fun getType(): SensorType {
        return dataType
    }

    fun getData(): List<Number> {
        return data
    }

    fun getTimestamp(): Long? {
        return timestamp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonSensorData) return false

        if (dataType != other.dataType) return false
        // List equality compares element by element, so an Int 1 and a Long 1 in the same slot are
        // not equal.
        if (data != other.data) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataType.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonSensorData(dataType=$dataType, data=$data, timestamp=$timestamp)"
    }
}
