package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Installs a new registration on the state's launcher and suspends until cancelled.
 * */
private suspend fun RequestScope.observeRequest(
    permissionState: RequestState
) = suspendCancellableCoroutine<Nothing> {

    // The Nothing result means this only ends by cancellation, never by a normal resume.
    val launcher = permissionState.launcher
    val activityResultRegistry = launcher.resultRegistry

    activityResultRegistry.prepare()
    val registry = Registration(launcher, activityResultRegistry)
    launcher.current.set(registry)

    // Clearing on cancel leaves the launcher with no stale registration.
    it.invokeOnCancellation {
        permissionState.launcher.current.set(null)
    }
}
