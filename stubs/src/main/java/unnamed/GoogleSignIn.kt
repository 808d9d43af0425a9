/*
 * Stand-ins for the Google sign-in steps of the login (a sign-in service: not rebuilt here). There
 * is no Google account service on this machine, so no sign-in intent is sent and a result carries
 * no account: email sign-in (EmailViewModel's login and sign-up) is the app's way in.
 */
package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation

/** ActionLambda2 16: asks the sign-in service for its intent to launch; the stand-in has none, so nothing is launched. */
class IntentSenderLauncher(
    @Suppress("unused") private val viewModel: EmailViewModel,
    @Suppress("unused") private val launcher: ActivityLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

/** MultiCaseFunction2 7: the sign-in's result handed to the view model; without a sign-in service it holds no account. */
class IntentDispatchLambda(
    @Suppress("unused") private val viewModel: EmailViewModel,
    @Suppress("unused") private val data: Intent?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
