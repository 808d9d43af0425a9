package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlin.jvm.internal.Lambda

/**
 * A data source that a view model observes with parameters: [query] gives the parameters, [flow]
 * follows the source's flow for the latest ones. A subclass makes the flow for parameters under
 * the name its callers use: map, mapToFlow or invoke (each falls back on the next).
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class SubjectInteractor(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    private val params = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val flow: Flow<Any?> = params.distinctUntilChanged().flatMapLatest { mapToFlow(it) as Flow<Any?> }

    fun query(params: Any?) {
        this.params.tryEmit(params)
    }

    fun submit(params: Any?) = query(params)

    open fun map(params: Any?): Any? = invoke(params)

    open fun mapToFlow(params: Any?): Any? = map(params)

    override fun invoke(p1: Any?): Any? = mapToFlow(p1)
}
