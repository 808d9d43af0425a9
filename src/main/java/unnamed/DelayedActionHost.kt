package unnamed

/** The owner of a delayed action: its [api] schedules the action after a time (delayCoroutine). */
interface DelayedActionHost {
    val api: DelayedActionApi
}
