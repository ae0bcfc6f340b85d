package channel.module

/**
 * @param index 开始位置
 * @return 结束位置
 */
fun ByteArray.findStringEndFlag(index: Int): Int {
    // Returns the index of the first zero byte at or after index, or -1.
    if (index < 0 || index >= size) {
        return -1
    }
    for (i in index until size) {
        if (this[i] == 0.toByte()) {
            return i
        }
    }
    return -1
}

fun ByteArray.sliceString(index: Int): String? {
    if (index >= size) {
        return null
    }
    val end = findStringEndFlag(index)
    if (end < 0) {
        return null
    }

    // The zero terminator is excluded. A missing terminator gives null.
    return sliceString(index, end - index)
}

fun ByteArray.sliceString(index: Int, len: Int): String? {
    if (index >= size) {
        return null
    }

    if (len == 0) {
        return ""
    }

    // The slice must end within the array. With size 5, index 0 and len 6, the result is null.
    if (index + len > size) {
        return null
    }

    return String(this, index, len, Charsets.UTF_8)
}
