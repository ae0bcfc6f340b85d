/*
 * Lists the value encodings a sensor channel can use, each with its one-byte code and its width in
 * bytes.
 */
package app.sensor.data

enum class DataType(@JvmField val code: Byte, @JvmField val size: Int) {
    UINT_8(0, 1),
    INT_8(1, 1),
    UINT_16(2, 2),
    INT_16(3, 2),
    UINT_32(4, 4),
    INT_32(5, 4),
    UINT_64(6, 8),
    INT_64(7, 8),
    FLOAT_32(8, 4),
    FLOAT_64(9, 8);

    companion object {
        /**
         * Scans all constants; a code with no match, such as 10, returns null.
         */
        fun fromCode(code: Byte): DataType? {
            for (type in DataType.values()) {
                if (type.getCode() == code) {
                    return type
                }
            }
            return null
        }

    }


    fun getSize(): Int {
        return size
    }

    fun getCode(): Byte {
        return code
    }
}
