package unnamed

import kotlinx.collections.immutable.persistentListOf

/** Empty starting values of the view states. */
object EmptyDefaults {
    /** No items. */
    @JvmField
    val VALUE = persistentListOf<Any?>()
}
