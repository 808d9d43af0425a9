package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Forwards this flow's values from inside [repeatOnLifecycle] and closes the channel once that call returns. */
fun <T> Flow<T>.collectSession(
    owner: Lifecycle,
    state: Lifecycle.State,
): Flow<T> =
    channelFlow {
        // The source is collected only while repeatOnLifecycle runs this block.
        owner.repeatOnLifecycle(state) {
            this@collectSession.collect { send(it) }
        }
        // Ends the output flow as soon as repeatOnLifecycle returns.
        close()
    }
