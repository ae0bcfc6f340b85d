package bluetooth.callback

/** Unsigned little-endian numbers of 1 to 8 bytes (UInt8/16/32 and the GATT buffers). */
object GattUtils {

    @JvmStatic
    fun numberToBytes(value: Long, size: Int): ByteArray = ByteUtils.numberToBytes(value, size)

    @JvmStatic
    fun bytesToNumber(bytes: ByteArray, offset: Int, size: Int): Int = ByteUtils.readValue(bytes, offset, size)

    @JvmStatic
    fun bytesToLong(bytes: ByteArray, offset: Int, size: Int): Long = ByteUtils.readUnsigned(bytes, offset, size)
}
