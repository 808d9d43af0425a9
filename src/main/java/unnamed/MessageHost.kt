package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * The app's snackbar host (the shell's): each message sent on the app's EventChannel (a MessageEvent
 * or a text) is shown in its place for a short snackbar's four seconds.
 */
@Suppress("UNCHECKED_CAST")
fun messageHost(channel: EventChannel, composer: ComposeComposer) {
    val shown = rememberState(composer, null)
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val show: suspend CoroutineScope.() -> Unit = {
        channel.messages.collectLatest { message ->
            shown.value = if (message is MessageEvent) message.text(context) else message.toString()
            delay(4000)
            shown.value = null
        }
    }
    SideEffects.launchedEffect(channel, show as Function2<Any?, Any?, Any?>, composer)
    composer.startReplaceGroup(-1914377387)
    (shown.value as String?)?.let { SearchContentKt.text(composer, it, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "snackbar")) }
    composer.end(false)
}
