/*
 * Wraps one BaseEarbudStatistic so it can be passed as a BaseStatistic.
 */
package com.xiaomi.hm.health.bt.model.statistic

data class EarbudStatistic(
        val statistic: BaseEarbudStatistic
) :BaseStatistic()
