package unnamed

import java.util.concurrent.TimeUnit

/**
 * A sleep timer interval: [a] of unit [b] (SwitchingFlowCollector mode 22 finds the interval of a
 * duration in milliseconds among jk1, ik1, mk1, lk1, kk1 and nk1, the intervals offered).
 */
sealed class TimerInterval(@JvmField val a: Long, @JvmField val b: TimeUnit) {
    override fun toString() = "TimerInterval($a $b)"
}

class jk1 private constructor() : TimerInterval(5, TimeUnit.MINUTES) {
    companion object { @JvmField val d = jk1() }
}

class ik1 private constructor() : TimerInterval(15, TimeUnit.MINUTES) {
    companion object { @JvmField val d = ik1() }
}

class mk1 private constructor() : TimerInterval(30, TimeUnit.MINUTES) {
    companion object { @JvmField val d = mk1() }
}

class lk1 private constructor() : TimerInterval(45, TimeUnit.MINUTES) {
    companion object { @JvmField val d = lk1() }
}

class kk1 private constructor() : TimerInterval(1, TimeUnit.HOURS) {
    companion object { @JvmField val d = kk1() }
}

class nk1 private constructor() : TimerInterval(2, TimeUnit.HOURS) {
    companion object { @JvmField val d = nk1() }
}
