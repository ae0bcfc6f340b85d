package bluetooth.callback

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import java.util.UUID

/** Hex text of the bytes, "" for null. */
fun ByteArray?.toHexString(): String = ByteUtils.toHexString(this)

/**
 * Byte, number, UUID and adapter helpers of the BLE code. Numbers are little-endian; short ids
 * expand on the Bluetooth base UUID (0000xxxx-0000-1000-8000-00805f9b34fb).
 */
object ByteUtils {

    private const val BASE_MSB = 0x0000000000001000L
    private const val BASE_LSB = -0x7fffff7fa064cb05L // 0x800000805f9b34fb

    @JvmField
    val CLIENT_CONFIG_UUID: UUID = toUuid(0x2902)

    // ---- hex text ----

    @JvmStatic
    fun toHexString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) sb.append(String.format("%02X", b.toInt() and 0xFF))
        return sb.toString()
    }

    @JvmStatic fun bytesToHex(bytes: ByteArray?) = toHexString(bytes)
    @JvmStatic fun bytesToHexString(bytes: ByteArray?) = toHexString(bytes)
    @JvmStatic fun bytesToString(bytes: ByteArray?) = toHexString(bytes)

    /** Java calls this as toHex(bytes). */
    @JvmStatic fun ByteArray?.toHex() = toHexString(this)

    // ---- UUIDs ----

    @JvmStatic
    fun toUuid(id: Int): UUID = UUID((id.toLong() and 0xFFFFFFFFL shl 32) or BASE_MSB, BASE_LSB)

    /** A short id in hex ("2A19", "" is 0) or a dashed 128-bit UUID. */
    @JvmStatic
    fun toUuid(text: String): UUID =
        if (text.contains('-')) UUID.fromString(text) else toUuid(if (text.isEmpty()) 0 else text.toLong(16).toInt())

    @JvmStatic fun uuidFromHex(text: String) = toUuid(text)
    @JvmStatic fun uuidFromString(text: String) = toUuid(text)
    @JvmStatic fun uuidFrom16Bit(text: String) = toUuid(text)
    @JvmStatic fun uuidFrom16Bit(id: Int) = toUuid(id)
    @JvmStatic fun uuidFromShort(id: Int) = toUuid(id)
    @JvmStatic fun uuidFromInt(id: Int) = toUuid(id)
    @JvmStatic fun createUuid(id: Int) = toUuid(id)

    // ---- encoding ----

    @JvmStatic
    fun numberToBytes(value: Long, size: Int): ByteArray = ByteArray(size) { i -> (value shr (8 * i)).toByte() }

    @JvmStatic fun numberToBytes(value: Int, size: Int) = numberToBytes(value.toLong(), size)
    @JvmStatic fun toBytes(value: Short) = numberToBytes(value.toLong(), 2)
    @JvmStatic fun toBytes(value: Int) = numberToBytes(value.toLong(), 4)
    @JvmStatic fun toBytes(value: Long) = numberToBytes(value, 8)
    @JvmStatic fun shortToBytes(value: Short) = toBytes(value)
    @JvmStatic fun toByteArray(value: Short) = toBytes(value)

    @JvmStatic
    @JvmOverloads
    fun intToBytes(value: Int, size: Int = 4) = numberToBytes(value.toLong(), size)

    @JvmStatic
    fun writeShort(bytes: ByteArray, offset: Int, value: Int) {
        bytes[offset] = value.toByte()
        bytes[offset + 1] = (value shr 8).toByte()
    }

    @JvmStatic fun putShort(bytes: ByteArray, offset: Int, value: Int) = writeShort(bytes, offset, value)

    // ---- decoding ----

    /** The [size] bytes at [offset] as an unsigned number. */
    @JvmStatic
    fun readUnsigned(bytes: ByteArray, offset: Int, size: Int): Long {
        var v = 0L
        for (i in size - 1 downTo 0) v = (v shl 8) or (bytes[offset + i].toLong() and 0xFF)
        return v
    }

    /** The [size] bytes at [offset] as a signed (two's complement) number. */
    @JvmStatic
    fun readSigned(bytes: ByteArray, offset: Int, size: Int): Long {
        val shift = 64 - 8 * size
        return readUnsigned(bytes, offset, size) shl shift shr shift
    }

    @JvmStatic
    @JvmOverloads
    fun readValue(bytes: ByteArray, offset: Int, size: Int = 4) = readUnsigned(bytes, offset, size).toInt()

    @JvmStatic
    @JvmOverloads
    fun toInt(bytes: ByteArray, offset: Int, size: Int = 4) = readValue(bytes, offset, size)

    @JvmStatic
    @JvmOverloads
    fun bytesToInt(bytes: ByteArray, offset: Int, size: Int = 4) = readValue(bytes, offset, size)

    @JvmStatic fun readInt(bytes: ByteArray, offset: Int) = readSigned(bytes, offset, 4).toInt()
    @JvmStatic fun readLong(bytes: ByteArray, offset: Int) = readUnsigned(bytes, offset, 8)

    // ---- checks ----

    /** CRC-8/MAXIM (reflected polynomial 0x8C, start 0). */
    @JvmStatic
    fun crc8(bytes: ByteArray): Int {
        var crc = 0
        for (b in bytes) {
            crc = crc xor (b.toInt() and 0xFF)
            repeat(8) { crc = if (crc and 1 != 0) (crc ushr 1) xor 0x8C else crc ushr 1 }
        }
        return crc
    }

    /** Goes on with the running CRC-16/CCITT [crc] (first 0xFFFF) over [length] bytes at [offset]. */
    @JvmStatic
    fun checksum(crc: Int, bytes: ByteArray, offset: Int, length: Int): Int {
        var c = crc
        for (i in offset until offset + length) {
            c = c xor ((bytes[i].toInt() and 0xFF) shl 8)
            repeat(8) { c = if (c and 0x8000 != 0) (c shl 1) xor 0x1021 else c shl 1 }
            c = c and 0xFFFF
        }
        return c
    }

    // ---- adapter and device ----

    @JvmStatic
    fun isBluetoothEnabled() = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** Whether the BLE code may start as ready: the adapter is on. */
    @JvmStatic
    fun defaultState() = isBluetoothEnabled()

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun setBluetoothEnabled(enabled: Boolean): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return if (enabled) adapter.enable() else adapter.disable()
    }

    @JvmStatic
    fun getBluetoothDevice(address: String): BluetoothDevice? = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address)

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getDeviceName(device: BluetoothDevice?): String? =
        try { device?.name } catch (e: SecurityException) { null }

    /** The hidden client interface id of the connection, 0 when it can't be read. */
    @JvmStatic
    fun getClientIf(gatt: BluetoothGatt?): Int =
        try {
            BluetoothGatt::class.java.getDeclaredField("mClientIf").run { isAccessible = true; getInt(gatt) }
        } catch (e: Exception) { 0 }
}
