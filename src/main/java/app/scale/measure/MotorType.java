/*
 * Maps vibration types to integer codes; fromCode scans the constants in declaration order and
 * returns the first one whose code matches.
 */
package app.scale.measure;

/**
 * 马达振动类型.
 */
public enum MotorType {

    MOTOR_UNKNOWN(0xFF),
    /* 通知 */
    MOTOR_NOTIFY(0x0D),
    /* 来电 */
    MOTOR_CALL(0x0E),
    /* 断开连接 */
    MOTOR_DISCONNECT(0x0F),
    /* 智能闹钟 */
    MOTOR_SMART_ALARM(0x10),
    /* 闹钟 */
    MOTOR_ALARM(0x11),
    /* 达标 */
    MOTOR_GOAL(0x12),
    /* Notify Auth */
    MOTOR_AUTH(0x13),
    /* Power off */
    MOTOR_SHUTDOWN(0x14),
    /* Auth success */
    MOTOR_AUTH_SUCCESS(0x15),
    /* 测试 */
    MOTOR_TEST(0x16),
    /* 速度警告 */
    MOTOR_SPEED_WARNING(0x1B),
    /* 查找手环 */
    MOTOR_FIND(0x1E);

    public int code;

    MotorType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static MotorType fromCode(int code) {
        MotorType[] motorTypes = MotorType.values();
        for (MotorType motorType : motorTypes) {
            if (motorType.getCode() == code) {
                return motorType;
            }
        }
        // Any code not in the table, such as 0x17, falls back to MOTOR_UNKNOWN, which itself
        // carries 0xFF.
        return MOTOR_UNKNOWN;
    }

}
