/*
 * Wraps a one-byte number held as an Int, decoded from and encoded to a single byte through the
 * GATT helper functions.
 */
package com.normezo.bluetooth.profile.channel.module.binary.struct

import androidx.annotation.Keep

import app.gatt.buffer.numberToBytes
import bluetooth.callback.GattUtils

@Keep
class UInt8 : BaseType<Int>{

    companion object {

        // Reads a single byte as an unsigned value.
        @JvmStatic
        fun toInt(x: Byte): Int {
            // Wraps the byte in a one-element array so the shared decoder reads it from offset 0
            // with length 1.
            return GattUtils.bytesToNumber(byteArrayOf(x), 0, 1)
        }
    }

    @JvmOverloads
    constructor(value: Int = 0){
        // The initial value is encoded to one byte and then decoded, so value comes from its byte
        // form.
        decode(numberToBytes(value, 1))
    }

    override fun decode(data: ByteArray){
        value = GattUtils.bytesToNumber(data, 0, 1)
    }

    override fun toBytes(): ByteArray{
        return numberToBytes(ensureValue(), 1)
    }

    override fun ensureValue(): Int = value?.toInt() ?: 0

    /**
     * The stored value wins; the argument is returned only while value is null.
     */
    override fun ensureValue(value: Int): Int = this.value?.toInt() ?: value
}
