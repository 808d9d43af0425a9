package unnamed

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The file preview's state: the downloaded file's text (its recent text's local copy) once it is read (null until then). */
data class FilePreviewState(@JvmField val content: String?)

/**
 * FilePreview's load, keyed on the file id: reads the file's downloaded text into the view model's
 * state; a failure goes to the view model's sink (MultiCaseFunction2 11).
 */
class FilePreviewLoadEffect(
    private val viewModel: ErrorSink,
    private val fileId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            try {
                val uri = viewModel.texts.findByFileId(fileId)?.localUri
                val content = uri?.let { java.io.File(Uri.parse(it).path ?: it).readText() }
                if (isActive) viewModel.state.value = FilePreviewState(content)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                MultiCaseFunction2(viewModel, 11).invoke(e)
            }
        }
        return Unit
    }
}

/** The preview's body once there is content: the file's text. */
class FilePreviewContent(
    private val modifier: Modifier,
    private val uiState: ValueState,
    @Suppress("UNUSED_PARAMETER") viewModel: ErrorSink,
    @Suppress("UNUSED_PARAMETER") fileId: String,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        NodeEmitter.text(composer as Composer, (uiState.value as FilePreviewState).content ?: "", modifier, null)
        return Unit
    }
}
