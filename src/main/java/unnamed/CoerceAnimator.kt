/*
 * Rounds high to an Int and clamps it into spec.range. It then animates the spec's animatable to
 * that value, passing spec.high and low along.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

class CoerceAnimator(
    private val spec: RangeAnimator,
    private val low: Float,
    private val high: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var i = high.roundToInt()
        val range = spec.range
        if (range is ClosedFloatingPointRange<*>) {
            i = i.coerceIn<Int>(range as ClosedFloatingPointRange<Int>)
        } else {
            // An empty range has no value to clamp to, so the call fails.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            // For example, high 7.6 rounds to 8, which becomes 5 with range 0..5.
            i = if (i < range.start) range.start
            else if (i > range.endInclusive) range.endInclusive
            else i
        }
        spec.animatable.animate(i.toFloat(), spec.high, low)
    }
}
