/*
 * Thin wrappers that convert integers, byte arrays and booleans to and from bytes, handing number
 * conversion to GattUtils.
 */
package app.gatt.buffer

import bluetooth.callback.GattUtils

fun numberToBytes(int: Int, bits: Int = 4): ByteArray = GattUtils.numberToBytes(int.toLong(), bits)

/**
 * Takes endian before offset, but passes offset first to GattUtils.bytesToNumber.
 */
fun bytesToNumber(bytes: ByteArray, endian: Int = 4, offset: Int = 0) = GattUtils.bytesToNumber(bytes, offset, endian)

fun booleanToByte(boolean: Boolean) = if (boolean) 0x01.toByte() else 0x00.toByte()
