package unnamed

import kotlin.coroutines.Continuation

/**
 * The combining step of two flows' latest values; kind 3: the local search's items with the filter
 * flag, which gives the items as they are (nothing in the app says what the flag would leave out).
 */
class DefaultHandler(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(items: Any?, flag: Any?, continuation: Continuation<Any?>): Any? = items
}
