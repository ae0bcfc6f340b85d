package app.dfu

/**
 * 数据块相关信息
 * @param index 当前数据块的索引
 * @param total  总数据块
 * @param offset  当前数据块在固件中的偏移
 * */
class ChunkInfo(val index: Int = -1, val total: Int = -1, val offset: Long = -1L) {
    fun isFirst() = index == 0x00
    /**
     * With the -1 defaults, isLast compares -1 against -2 and isFirst checks for 0, so both are
     * false.
     */
    fun isLast() = index == total - 1
}
