/*
 * Names the numeric status codes of a firmware update, each entry built from a code and a
 * description text.
 */
package app.dfu

/**
 * Only code is kept as a property; description has no val, so the text cannot be read back from an
 * entry.
 */
enum class DfuError(val code: Int, description: String?) {
    /**
     * Codes have gaps, so the ordinal does not follow the code: EXCEEDS_LIMIT has ordinal 3 but
     * code 0x04. A raw status must be matched on code.
     */
    UNKNOW(0x00, "未知错误"),
    SUCCESS(0x01, "成功"),
    INVALID_STATE(0x02, "无效参数或状态"),
    EXCEEDS_LIMIT(0x04, "文件大小超出范围"),
    CRC_ERR(0x05, "CRC校验错误"),
    PACKET_MISSING(0x07, "传输过程丢包"),
    FORMAT_ERROR(0x08, "文件格式错误"),
    BUSY(0x09, "固件忙"),
    R_TIMEOUT(0x0A, "超时，如长时间未收到数据包"),
    R_SEQ_ERR(0x0B, "状态机错误"),
    DISCONNECT(0x0E, "断开连接"),
    IN_SPORT(0x20, "设备在运动状态，不可升级"),
    TIMING(0x21, "设备在计时中，不可升级"),
    BATTERY_LOW(0x22, "电量低"),
    MUSIC_ALIVE(0x30, "设备正在播放音乐，不可升级"),
    XIAOAI_ALIVE(0x31, "正在使用小爱，不可升级"),
    ECG_ALIVE(0x32, "设备正在测量ECG，不可升级"),
    TP_UPGRADING(0x33, "TP升级中"),
    SIG_NO_HEAD(0x40, "签名固件头丢失，一般为固件文件问题或者制定了错误的固件类型"),
    SIG_HEAD_FMT_ERR(0x41, "固件头格式错误，需要检查所使用的固件文件"),
    SIG_PNP_NOT_MATCH(0x42, "签名固件PNP不匹配，检查固件文件是否正确或者找固件团队提供过渡固件"),
    SIG_VERIFY_FAIL(0x43, "固件签名校验失败，联系固件团队提供正确签名的固件"),
    GPS_UPGRADE_FAILED(0x44, "GPS升级失败，首先确认使用GPS固件是否正确或损坏，其次导出固件日志联系固件团队分析"),
    MODEM_UPGRADE_FAILED(0x45, "Modem升级失败，首先确认使用Modem固件是否正确或损坏，其次导出固件日志联系固件团队分析"),
    EXTERNAL_RESOURCE_UPGRADE_FAILED(0x46, "外部资源升级失败，首先确认使用Modem固件是否正确或损坏，其次导出固件日志联系固件团队分析"),
    FIRMWARE_INTERNAL_ERROR(0x50, "固件内部错误"),
    UNSUPPORT_FILE_TYPE(0x51, "不支持的文件类型"),
    UNSUPPORT_SUB_FILE_TYPE(0x52, "不支持的子文件类型"),
    SUB_FILE_ORDER_ERROR(0x53, "子文件顺序错误"),
    OPEN_FILE_FAILED(0x54, "打开文件失败"),
    READ_WRITE_FILE_FAILED(0x55, "读写文件失败"),
    DECOMPRESS_FAILED(0x56, "解压缩失败"),
    OPEN_SOURCE_FILE_FAILED(0x57, "打开资源（如表盘）文件失败"),
    IAP_FAILED(0x58, "在应用编程失败");

    /**
     * An empty companion still lets extension functions be declared on DfuError.Companion.
     */
    companion object
}
