/*
 * Holds one earbud statistics record as read-only values: rest, tomato and audio groups with Long
 * dates, Int counts or lists, and a nullable right-battery string.
 */
package com.xiaomi.hm.health.bt.model.statistic

data class BaseEarbudStatistic(
        val restDate: Long,
        val restCount: Int,
        val restInfo: List<Int>,
        val tomatoDate: Long,
        val tomatoCount: Int,
        val tomatoInfo: List<Int>,
        val playDuration: Int,
        val audioInfo: List<Long>,
        val audioDate: Long,
        val audioPlayInfo: List<Long>,
        val rightBatteryInfo: String?
) : Statistic()
