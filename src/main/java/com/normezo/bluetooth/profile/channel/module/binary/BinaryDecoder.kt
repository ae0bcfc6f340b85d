package com.normezo.bluetooth.profile.channel.module.binary

import java.lang.reflect.Field

/** Binary layouts: a layout's field with its @Order value, as FieldOrder sorts them. */
class BinaryDecoder {
    class OrderedField(val field: Field, val order: Int)
}
