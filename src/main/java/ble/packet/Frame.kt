/*
 * Builds one byte array from a command followed by optional payload bytes, keeping the command's
 * size in length so the two parts can be split again at that offset. For example, a 2-byte command
 * with 3 data bytes gives data of size 5 and length 2. A null command or null data adds nothing,
 * so if both are null, data is empty and length is 0.
 */
package ble.packet

import java.io.ByteArrayOutputStream

//数据帧：命令后接数据
class Frame(command: Command?, data: ByteArray?) {
    //命令部分的长度
    val length: Int = command?.length ?: 0

    //数据
    val data: ByteArray

    init {
        val stream = ByteArrayOutputStream()
        if (command != null) {
            stream.write(command.data, 0, command.length)
        }
        if (data != null) {
            stream.write(data, 0, data.size)
        }
        this.data = stream.toByteArray()
    }

    open class Command(val data: ByteArray) {

        val length: Int = data.size

        constructor(vararg data: ByteArray) : this(ByteArrayOutputStream().apply {
            for (bt in data) write(bt, 0, bt.size)
        }.toByteArray())

        /**
         * Goes through the vararg constructor, so the command's bytes come first and data follows;
         * the next constructor reverses that order.
         */
        constructor(command: Command, data: ByteArray) : this(command.data, data)

        constructor(data: ByteArray, command: Command) : this(data, command.data)
    }
}
