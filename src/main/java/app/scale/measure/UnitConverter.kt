/*
 * Converts weights between unit codes by dividing by the source factor and multiplying by the
 * target factor. Unknown codes use a factor of 1.
 */
@file:JvmName("UnitConverter")

package app.scale.measure

import java.math.BigDecimal

// 单位转化工具

// Conversion factors relative to unit code 0, keyed by unit code.
private val factors = mapOf(
        0 to 1f,
        16 to 2f,
        1 to 2.20462f,
        17 to 0.15747304f,
        2 to 1000f,
        3 to 35.27396f
)

private val decimalPlaces = mapOf(
        0 to 2,
        16 to 2,
        1 to 2,
        17 to 2
)

fun getFactor(unit: Int): Float = factors[unit] ?: 1f

fun convert(value: Float, from: Int, to: Int): Float {
    val kg = value / getFactor(from)
    val res = kg * getFactor(to)
    // Rounds half up, using two decimals by default; for example, convert(10f, 0, 1) gives
    // 22.0462, which rounds to 22.05.
    return res.round(decimalPlaces[to] ?: 2)
}

fun Float.round(decimals: Int): Float = BigDecimal(toDouble()).setScale(decimals, BigDecimal.ROUND_HALF_UP).toFloat()
