/*
 * Deletes one file's download: invoke runs the downloader's suspending delete for fileId as a
 * coroutine body completed through the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Deletes the file's download through the preview's downloader (launched by FileActionCoroutine). */
class DeleteFileUseCase(
    private val viewModel: ErrorSink,
    private val fileId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.downloader.delete(fileId) }
        // Runs the body at once on the caller's thread; it returns the suspension marker if delete
        // suspends, in which case completion is resumed later.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
