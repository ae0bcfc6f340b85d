/*
 * Wraps a four-byte number held as a Long, decoded from and encoded to four bytes through the GATT
 * helper functions.
 */
package com.normezo.bluetooth.profile.channel.module.binary.struct

import androidx.annotation.Keep

import app.gatt.buffer.numberToBytes
import bluetooth.callback.GattUtils

@Keep
class UInt32 : BaseType<Long> {

    @JvmOverloads
    constructor(value: Int = 0) {
        // The constructor takes an Int, but decoding stores the result as a Long through
        // bytesToLong.
        decode(numberToBytes(value, 4))
    }

    override fun decode(data: ByteArray){
        value = GattUtils.bytesToLong(data, 0, 4)
    }

    override fun toBytes(): ByteArray{
        return GattUtils.numberToBytes(ensureValue(), 4)
    }

    override fun ensureValue(): Long = value?.toLong() ?: 0L

    /**
     * The stored value wins; the argument is returned only while value is null.
     */
    override fun ensureValue(value: Long): Long = this.value?.toLong() ?: value
}
