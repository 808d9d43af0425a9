package unnamed

/** Schedules a host's delayed action [timeMillis] milliseconds ahead, suspending while it does. */
interface DelayedActionApi {
    suspend fun schedule(timeMillis: Long)
}
