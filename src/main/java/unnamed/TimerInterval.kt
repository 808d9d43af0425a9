package unnamed

import java.util.concurrent.TimeUnit

/**
 * A sleep timer interval: [a] of unit [b] (SwitchingFlowCollector mode 22 finds the interval of a
 * duration in milliseconds among the intervals offered, FiveMinutesInterval to TwoHoursInterval).
 */
sealed class TimerInterval(@JvmField val a: Long, @JvmField val b: TimeUnit) {
    override fun toString() = "TimerInterval($a $b)"
}

class FiveMinutesInterval private constructor() : TimerInterval(5, TimeUnit.MINUTES) {
    companion object { @JvmField val instance = FiveMinutesInterval() }
}

class FifteenMinutesInterval private constructor() : TimerInterval(15, TimeUnit.MINUTES) {
    companion object { @JvmField val instance = FifteenMinutesInterval() }
}

class ThirtyMinutesInterval private constructor() : TimerInterval(30, TimeUnit.MINUTES) {
    companion object { @JvmField val instance = ThirtyMinutesInterval() }
}

class FortyFiveMinutesInterval private constructor() : TimerInterval(45, TimeUnit.MINUTES) {
    companion object { @JvmField val instance = FortyFiveMinutesInterval() }
}

class OneHourInterval private constructor() : TimerInterval(1, TimeUnit.HOURS) {
    companion object { @JvmField val instance = OneHourInterval() }
}

class TwoHoursInterval private constructor() : TimerInterval(2, TimeUnit.HOURS) {
    companion object { @JvmField val instance = TwoHoursInterval() }
}
