package unnamed

import kotlinx.coroutines.Job

/**
 * A source refreshed by a suspending [refresh] (RefreshCoroutine, RefreshTask), whose work runs in
 * [job]. ResetSuspendAction sets [cancelled] and cancels the job.
 */
abstract class RefreshSource(@JvmField val job: Job) {
    @JvmField
    var cancelled: Boolean = false

    abstract suspend fun refresh(): Any?
}
