/*
 * Maps the first byte of an LF notification to a named event. fromValue scans the constants in
 * declaration order and returns the first whose value matches, so each value must stay unique. Any
 * unlisted value, such as 0x17, falls back to UNKNOWN.
 */
package app.lf.event;

public enum LfEventType {
    /**
     * UNKNOWN also carries 0, so a type byte of 0 resolves to it through the ordinary match.
     */
    UNKNOWN(0),
    SLEEPING(0x01),
    AWAKING(0x02),
    GOALR(0x03),
    /**
     * 单击
     */
    KEY(0x04),
    /**
     * 连击
     */
    TAP_TAP(0x05),
    NON_WEAR(0x06),
    END_CALL(0x07),
    FIND_PHONE(0x08),
    IGNORE_CALL(0x09),
    SETTINGS_CHANGED(0x0A),
    LONG_KEY(0x0B),
    /**
     * ECG detection success
     */
    ECG_SUCCESS(0x0C),
    /**
     * 心电测量失败
     */
    ECG_FAILED(0x0D),
    WAKE_UP(0x0E),
    STOP_FIND_PHONE(0x0F),
    MUTE_PHONE(0x10),
    RECORD(0x11),
    NFC_TRADE(0x12),
    ILLEGAL_BIND(0x13),
    SPORT(0x14),
    SPEECH(0x15),
    /**
     * MTU 变化通知
     */
    MTU_CHANGE(0x16),
    /**
     * 提醒列表改变
     */
    REMINDER_CHANGED(0x19),
    /**
     * 闹钟改变
     */
    ALARM_CHANGED(0x1A),
    BATTERY_CHANGED(0x1C),
    /**
     * 24小时心率测量完成
     */
    HEART_RATE_ALL_DAY(0x21),
    MULTI_DEVICE_CONNECTION_CHANGED(0x1E),
    /**
     * 统计模块关联的数据准备ok
     */
    STATISTIC_READY(0x20),
    /**
     * 目标值改变
     */
    GOAL_CHANGE(0x22),
    ALL_DAY_PRESSURE_CHANGE(0x24),
    ASYNC_PIECE(0xFC),
    NOTIFICATION_BLOCK(0xFB),
    DELETE_MSG(0xFD),
    MUSIC_CONTROL(0xFE),
    EARBUD_STATUS(0x1D),
    HEART_RATE_DETECTION_INTERVAL(0x27),
    ATRIAL_FIB_CHANGED(0x28),
    INNER_EAR_VOLUME_REPORT_AND_USER_TIME(0x29),
    HEADSET_REQUEST_APP_OPERATION(0x2A),
    NOISE_REDUCTION_CHANGES(0x2C),
    ;

    /**
     * Compared against bytes[0] & 0xFF, so values are meant to lie in 0..255.
     */
    public int value = 0;

    LfEventType(int value) {
        this.value = value;
    }

    /**
     * Linear search over values(), so the cost grows with the number of constants.
     */
    public static LfEventType fromValue(int value) {
        for (LfEventType item : LfEventType.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }

        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
