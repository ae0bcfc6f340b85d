/*
 * Measuring phases with integer values; MeasureData.measureState never yields NONE, because it
 * falls back to MEASURING_WEIGHT instead.
 */
package app.scale.measure

enum class MeasureState(val value: Int) {
    NONE(-1),

    /**
     * 测量体重中
     */
    MEASURING_WEIGHT(0),
    /**
     * 测量人体成分中
     */
    MEASURING_IMPEDANCE(1),
    /**
     * 测量心率中
     */
    MEASURING_HR(2),
    /**
     * 测量血压中
     */
    MEASURING_PRESSURE(3),
    /**
     * 测量结束
     */
    MEASURING_FINISHED(0xffff);

    companion object
}
