/*
 * Turns a sensor descriptor into a map from sensor type to its channel layout. The first four
 * bytes form a bitmask of present sensors. Then, for each set bit from 0 upward, one count byte is
 * followed by that many DataType codes.
 */
package app.sensor.data

import bluetooth.callback.ByteUtils

object SensorDescriptorParser {
    fun parseChannelMap(dataDesc: ByteArray): HashMap<SensorType, ChannelConfig> {
        val parserResult = HashMap<SensorType, ChannelConfig>(16)
        var head = 4
        if (dataDesc.size < head) {
            return parserResult
        }
        val typesBottomLevel = ByteUtils.bytesToInt(dataDesc, 0, 4)
        val sensorTypes = ArrayList<SensorType?>()
        // Set bits with no SensorType, such as bit 11, are kept as null so their channel block is still read.
        for (i in 0..31) {
            if ((typesBottomLevel and (1 shl i)) != 0) {
                val type = toSensorType(i)
                sensorTypes.add(type)
            }
        }

        val configs = ArrayList<ChannelConfig>()
        for (type in sensorTypes) {
            if (head >= dataDesc.size) {
                // Returning here gives an empty map, because entries are added only after every
                // block has been read.
                return parserResult
            }
            // num is a signed byte, so a count of 0x80 or more gives an empty range and reads no
            // type codes.
            val num = dataDesc[head++]

            val config = ChannelConfig()
            for (i in 0 until num) {
                if (head >= dataDesc.size) {
                    return parserResult
                }
                // Unknown codes are consumed but left out of the config.
                val dataType = DataType.fromCode(dataDesc[head++])
                if (dataType != null) {
                    config.getDataTypes().add(dataType)
                }
            }
            configs.add(config)
        }

        var i = 0
        // Example: with bits 0 and 1 set, the blocks 03 03 03 03 01 02 map GSENSOR to three INT_16
        // channels and PPG to one UINT_16.
        for (sensorType in sensorTypes) {
            val channelConfig = configs[i]
            if (sensorType != null) {
                parserResult.put(sensorType, channelConfig)
            }
            i++
        }

        return parserResult
    }


    fun toSensorType(code: Int): SensorType? {
        return when (code) {
            0 -> SensorType.GSENSOR
            1 -> SensorType.PPG
            2 -> SensorType.ECG
            3 -> SensorType.NMEA
            4 -> SensorType.GYRO
            5 -> SensorType.ADATA
            6 -> SensorType.GEO
            7 -> SensorType.TIME
            8 -> SensorType.SPO2
            9 -> SensorType.HR
            10 -> SensorType.PRESSURE
            14 -> SensorType.PP
            16 -> SensorType.BODY_TEMPERATURE
            else -> null
        }
    }
}
