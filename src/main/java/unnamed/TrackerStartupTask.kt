package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched by the tracker when it is made: from then on the analytics' user id is the signed-in
 * user's (none while signed out).
 */
class TrackerStartupTask(
    private val tracker: AnalyticsTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { followUser() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun followUser() {
        val auth = (tracker.settings as AuthRepository).firebaseAuth
        AccountRepository(auth).observeAccount().collect { user ->
            (tracker.lazyValue.value as FirebaseAnalytics).setUserId(user?.uid)
        }
    }
}
