package app.device.profile

/**
 * CTS调整原因
 */
enum class CtsAdjustReason(var value: Int) {
    /**
     * 校时原因：无改变
     */
    CTS_AR_NO_CHANGE(0),

    /**
     * 校时原因：手动更新时间
     */
    CTS_AR_MANUAL_TIME_UPDATE(1),

    /**
     * 校时原因：体外时间更新
     */
    CTS_AR_EXTERNAL_REFERENCE_TIME_UPDATE(2),

    /**
     * 校时原因：时区改变
     */
    CTS_AR_CHANGE_OF_TIME_ZONE(3),

    /**
     * 校时原因：因夏令时发生改变
     */
    CTS_AR_CHANGE_OF_DST(8)

}
