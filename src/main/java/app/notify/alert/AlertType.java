package app.notify.alert;

public enum AlertType {
    // Simple alert
    ALERT_SIMPLE((byte) 0x00),
    // Mail
    ALERT_EMAIL((byte) 0x01),
    // News
    ALERT_NEWS((byte) 0x02),
    // Incoming call
    ALERT_INCALL((byte) 0x03),
    // Missed call
    ALERT_MISSED_CALL((byte) 0x04),
    // SMS message arrived
    ALERT_SMS((byte) 0x05),
    // Voice mail
    ALERT_VOICE_MAIL((byte) 0x06),
    // Schedule
    ALERT_SCHEDULE((byte) 0x07),
    // High priority message
    ALERT_HIGH_PRIOR((byte) 0x08),
    // Instant message
    ALERT_INSTANT_MSG((byte) 0x09),

    ALERT_STOP((byte) 0x0A),

    ALERT_FIND((byte) 0x0B),

    ALERT_PACE((byte) 0x0C),

    ALERT_HR((byte) 0x0D),

    ALERT_LOVE((byte) 0xFE),

    ALERT_THIRD_APP((byte) 0xFA);

    public byte code = 0x00;

    private AlertType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return this.code;
    }
}
