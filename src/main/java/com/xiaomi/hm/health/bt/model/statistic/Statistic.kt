package com.xiaomi.hm.health.bt.model.statistic

/**
 * A device's usage statistics; [BaseEarbudStatistic] is the earbuds' form.
 */
abstract class Statistic

/**
 * A statistic as the device classes hand it on, wrapping one of a device family's statistics.
 */
abstract class BaseStatistic : Statistic()
