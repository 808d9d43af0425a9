package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** What a state producer runs in: a coroutine scope whose value is the state it produces. */
class ScopedCollector(
    @JvmField val state: MutableState,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, MutableState by state
