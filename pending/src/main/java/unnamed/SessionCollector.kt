package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Forwards this flow's values from inside [nD0.p] and closes the channel once that call returns. */
fun <T> Flow<T>.collectSession(
    owner: lk0,
    state: kk0,
): Flow<T> =
    channelFlow {
        // The source is collected only while nD0.p runs this block.
        nD0.p(owner, state) {
            this@collectSession.collect { send(it) }
        }
        // Ends the output flow as soon as nD0.p returns.
        close()
    }
