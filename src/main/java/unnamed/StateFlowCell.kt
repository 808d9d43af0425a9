package unnamed

/** A value cell that stores null as [CoroutineScopeProvider.nullSymbol] and is set by compare-and-set. */
class StateFlowCell(initial: Any?) {
    private val cell = java.util.concurrent.atomic.AtomicReference<Any?>(initial ?: CoroutineScopeProvider.nullSymbol)

    val value: Any? get() = cell.get().takeUnless { it === CoroutineScopeProvider.nullSymbol }

    fun compareAndSetRaw(expected: Any?, update: Any?): Boolean = cell.compareAndSet(expected, update)
}

/** How an image fits its size. */
enum class ScaleMode { FILL, FIT }

