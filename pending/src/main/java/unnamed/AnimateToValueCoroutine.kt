/*
 * Compares targetValue with the animatable's c and b values to pick a code (-4 for c, -5 for b,
 * otherwise -3), stores the target in b, and calls m31.m only for -3.
 */
package unnamed

suspend fun animateToValueCoroutine(
    animatable: m31,
    targetValue: Any,
    scope: Zn1
) {
    animatable.o()

    animatable.l = Long.MIN_VALUE
    animatable.w(0.0f)

    val effectiveTarget = when {
        targetValue == animatable.c.value -> -4.0f
        targetValue == animatable.b.value -> -5.0f
        else -> -3.0f
    }

    scope.q(targetValue)
    scope.o(0L)
    animatable.b.value = targetValue
    animatable.w(0.0f)
    animatable.e(targetValue)
    scope.j(effectiveTarget)

    if (effectiveTarget == -3.0f) {
        m31.m(animatable)
    }

    scope.i()
}
