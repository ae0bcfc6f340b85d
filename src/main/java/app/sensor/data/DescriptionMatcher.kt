/*
 * Keeps named lists of channel-layout strings and tests whether a layout string appears in one of
 * them. The lists hold DataType names, either joined into one string or as separate entries, so
 * they match text of the form ChannelConfig.toString produces.
 */
package app.sensor.data

import android.text.TextUtils

object DescriptionMatcher {
    /**
     * The single entry is the three names joined, "INT_16INT_16INT_16", so it matches a layout of
     * exactly three INT_16 channels.
     */
    @JvmField
    val int16Triple = arrayListOf(
        "${DataType.INT_16}${DataType.INT_16}${DataType.INT_16}"
    )


    /**
     * These are three separate entries, so each matches only a single-type layout;
     * "INT_16UINT_16UINT_32" would not match.
     */
    @JvmField
    val int16Uint16Uint32 = arrayListOf(
        DataType.INT_16.toString(),
        DataType.UINT_16.toString(),
        DataType.UINT_32.toString()
    )
    @JvmField
    val int16Int32 = arrayListOf(
        DataType.INT_16.toString(),
        DataType.INT_32.toString()
    )
    @JvmField
    val int8Single = arrayListOf(
        "${DataType.INT_8}"
    )
    @JvmField
    val int16TripleAlt = arrayListOf(
        "${DataType.INT_16}${DataType.INT_16}${DataType.INT_16}"
    )
    @JvmField
    val int8Alt = arrayListOf(
        "${DataType.INT_8}"
    )
    @JvmField
    val int16TripleSecond = arrayListOf(
        "${DataType.INT_16}${DataType.INT_16}${DataType.INT_16}"
    )
    @JvmField
    val int32Triple = arrayListOf(
        "${DataType.INT_32}${DataType.INT_32}${DataType.INT_32}"
    )
    @JvmField
    val int8Third = arrayListOf(
        "${DataType.INT_8}"
    )
    @JvmField
    val int16Single = arrayListOf(
        DataType.INT_16.toString()
    )



    /**
     * The getters return the shared mutable lists themselves, so changes made through them are
     * seen by every caller.
     */
    fun getInt16Uint16Uint32(): ArrayList<String> {
        return int16Uint16Uint32
    }

    fun getInt16Int32(): ArrayList<String> {
        return int16Int32
    }

    fun getInt8Single(): ArrayList<String> {
        return int8Single
    }

    fun getInt16TripleAlt(): ArrayList<String> {
        return int16TripleAlt
    }

    fun getInt8Alt(): ArrayList<String> {
        return int8Alt
    }

    fun getInt16TripleSecond(): ArrayList<String> {
        return int16TripleSecond
    }

    fun getInt32Triple(): ArrayList<String> {
        return int32Triple
    }

    fun getInt8Third(): ArrayList<String> {
        return int8Third
    }

    fun getInt16Single(): ArrayList<String> {
        return int16Single
    }

    fun getInt16Triple(): ArrayList<String> {
        return int16Triple
    }

    /**
     * TextUtils.equals compares by content and treats two nulls as equal; an empty configs list
     * always returns false.
     */
    fun containsConfig(
        configs: List<String>,
        config: String
    ): Boolean {
        for (item in configs) {
            if (TextUtils.equals(item, config)) {
                return true
            }
        }
        return false
    }
}
