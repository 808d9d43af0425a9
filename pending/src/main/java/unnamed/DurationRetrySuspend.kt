/*
 * Combines start through d with values from policy.source.next, policy.backoff and
 * policy.source.capped, returning the final combination.
 */
package unnamed

internal suspend fun DurationRetrySuspend(policy: RetryPolicy, start: Vs1): Vs1 {
    val sourceValue = policy.source.next(start)
    val curDelay = start.d(sourceValue)
    val backoffValue = policy.backoff(curDelay)
    val capped = policy.source.capped(curDelay.d(backoffValue), backoffValue)
    val total = start.d(backoffValue.d(capped))
    return total
}
