package app.dfu

/**
 * 版本信息
 *
 * @param code 状态码
 * @param version 版本号
 * @param maxChunkSize 最大数据块
 */
class DfuProtocolInfo(val code: Int, val version: Int, val maxChunkSize: Int) {
    override fun toString(): String {
        return "DfuProtocolInfo(code=$code, version=$version, maxChunkSize=$maxChunkSize)"
    }
}
