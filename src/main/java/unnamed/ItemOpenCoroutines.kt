package unnamed

import com.kafka.user.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A launched block of item detail's main button (scope, continuation), as ActionLambda3 case 7 launches it. */
abstract class ItemDetailJob(@JvmField val viewModel: ItemDetailViewModel2) : (Any?, Any?) -> Any? {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** An item is opened (read or played): the opens are counted. */
class OpenItemCoroutine(viewModel: ItemDetailViewModel2, @JvmField val itemId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    ItemDetailJob(viewModel) {
    override suspend fun run() = viewModel.flowFive()
}

/** An audio item is played: its audio files become the player's queue. */
class OpenAudioCoroutine(viewModel: ItemDetailViewModel2, @JvmField val itemId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    ItemDetailJob(viewModel) {
    override suspend fun run() {
        viewModel.flowThree(itemId)
    }
}

/** The item has no file the app opens: the user is told so. */
class UnsupportedFileCoroutine(viewModel: ItemDetailViewModel2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ItemDetailJob(viewModel) {
    override suspend fun run() = viewModel.snackbarManager.send(viewModel.application.getString(R.string.file_not_supported))
}

/** After the main button's action: the screen's earlier message is done with. */
class AfterOpenCoroutine(viewModel: ItemDetailViewModel2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ItemDetailJob(viewModel) {
    override suspend fun run() = viewModel.eventChannel.setMessage(null)
}
