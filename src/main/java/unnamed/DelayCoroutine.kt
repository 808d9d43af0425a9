/*
 * Schedules a delay of timeMillis through the owner's api.
 */
package unnamed

suspend fun delayCoroutine(owner: DelayedActionHost, timeMillis: Long) {
    owner.api.schedule(timeMillis)
}
