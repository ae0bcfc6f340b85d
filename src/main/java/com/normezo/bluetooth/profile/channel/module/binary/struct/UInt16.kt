/*
 * Wraps a two-byte number held as an Int, decoded from and encoded to two bytes through the GATT
 * helper functions.
 */
package com.normezo.bluetooth.profile.channel.module.binary.struct

import androidx.annotation.Keep

import app.gatt.buffer.numberToBytes
import bluetooth.callback.GattUtils

@Keep
class UInt16 : BaseType<Int>{

    @JvmOverloads
    constructor(value: Int = 0){
        // The initial value is encoded to two bytes and then decoded, so value comes from its byte
        // form.
        decode(numberToBytes(value, 2))
    }

    override fun decode(data: ByteArray){
        value = GattUtils.bytesToNumber(data, 0, 2)
    }

    override fun toBytes(): ByteArray{
        return numberToBytes(ensureValue().toInt(), 2)
    }

    override fun ensureValue(): Int = value?.toInt() ?: 0

    /**
     * The stored value wins; the argument is returned only while value is null.
     */
    override fun ensureValue(value: Int): Int = this.value?.toInt() ?: value
}
