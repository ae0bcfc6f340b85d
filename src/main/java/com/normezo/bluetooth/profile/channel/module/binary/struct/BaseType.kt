/*
 * Holds one nullable value that subclasses decode from bytes, encode back to bytes, and read with
 * a fallback when unset.
 */
package com.normezo.bluetooth.profile.channel.module.binary.struct

import androidx.annotation.Keep

@Keep
abstract class BaseType<V> {

    var value: V? = null
        set(value) {
            field = value
        }

    abstract fun decode(data: ByteArray)

    abstract fun ensureValue(value: V): V

    abstract fun ensureValue(): V

    abstract fun toBytes(): ByteArray
}
