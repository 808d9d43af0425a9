package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation

/** FileDetailViewModel's first load: the file's recent text and its download, for the file id it opens with. */
class LoadFileAction(viewModel: FileDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by launched({
        val fileId = viewModel.fileId.value
        viewModel.fileRepository.query(fileId)
        viewModel.userRepository.query(fileId)
    })

/** Queries the file's recent text for each later file id. */
class WatchFileAction(viewModel: FileDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by launched({ viewModel.fileId.drop(1).collect { viewModel.fileRepository.query(it) } })

/** Queries the file's download for each later file id. */
class WatchMessageAction(viewModel: FileDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by launched({ viewModel.fileId.drop(1).collect { viewModel.userRepository.query(it) } })

@Suppress("UNCHECKED_CAST")
private fun launched(block: suspend CoroutineScope.() -> Unit): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    block as Function2<CoroutineScope, Continuation<Unit>, Any?>
