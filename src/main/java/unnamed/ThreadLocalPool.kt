package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** State helpers of the runtime: making state, derived state, and state fed by a flow. */
object ThreadLocalPool {
    /** rememberVectorPainter(image): the image itself stands for its painter (drawing is a renderer's). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberPainter(image: Any?, composer: Composer): Any? = image

    private val calculationObservers = ThreadLocal.withInitial { ObjectVector() }

    /** The observers told when a derived state computes on this thread. */
    @JvmStatic
    fun acquire(): ObjectVector = calculationObservers.get()

    /** A state computed by calculation from the state it reads; equal results count as unchanged. */
    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): DerivedState = DerivedState(calculation, SharedObjects.structuralPolicy)

    /** A flow of what producer computes from the state it reads, as that state changes. */
    @JvmStatic
    fun snapshotFlow(producer: () -> Any?): SnapshotFlowSource = SnapshotFlowSource(producer)

    /** A mutable state holding value; policy decides whether a new value is a change. */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: MutationPolicy): ParcelableSnapshotMutableState =
        ParcelableSnapshotMutableState(value, policy)

    @JvmStatic
    fun createState(value: Any?, policy: MutationPolicy): ParcelableSnapshotMutableState = mutableStateOf(value, policy)

    /**
     * A state remembered at this point of the composition, set by producer, which runs in a
     * coroutine while this point stays in the composition and starts again when a key changes.
     */
    @JvmStatic
    fun produceState(initial: Any?, key1: Any?, key2: Any?, producer: suspend (ScopedCollector) -> Unit, composer: Mv): ParcelableSnapshotMutableState {
        val c = composer as ComposeComposer
        c.startReplaceableGroup(10454275)
        var remembered = c.rememberedValue()
        if (remembered === ComposerKt.Empty) {
            remembered = mutableStateOf(initial, SharedObjects.structuralPolicy)
            c.updateRememberedValue(remembered)
        }
        val state = remembered as ParcelableSnapshotMutableState
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { collectScoped(producer, state) }
        @Suppress("UNCHECKED_CAST")
        SideEffects.launchedEffect(key1, key2, block as (Any?, Any?) -> Any?, c)
        c.end(false)
        return state
    }

    /**
     * The latest value flow emitted, as a state: initial until the first value (a StateFlow's
     * current value when initial is left to its default); collected in context.
     */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Mv, changed: Int, defaults: Int): ParcelableSnapshotMutableState {
        val start = if (defaults and 1 != 0 && flow is StateFlow<*>) flow.value else initial
        val ctx = if (defaults and 2 != 0 || context == null) EmptyCoroutineContext else context
        return produceState(start, flow, ctx, { scope ->
            if (ctx === EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(ctx) { flow.collect { scope.value = it } }
            }
        }, composer)
    }

    @JvmStatic
    fun observeState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Mv, changed: Int, defaults: Int): ParcelableSnapshotMutableState =
        collectAsState(flow, initial, context, composer, changed, defaults)

    /**
     * The value init made at this point of the composition, kept across passes until one of inputs
     * changes. (Keeping it across a recreated activity needs a saved-state registry, which the
     * composition does not have; saver and key are not used.)
     */
    @JvmStatic
    fun remember(inputs: Array<Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Mv, changed: Int, defaults: Int): Any? {
        val c = composer as ComposeComposer
        c.startReplaceableGroup(441892779)
        var invalid = false
        for (input in inputs) {
            invalid = invalid or c.changed(input)
        }
        var remembered = c.rememberedValue()
        if (invalid || remembered === ComposerKt.Empty) {
            remembered = init()
            c.updateRememberedValue(remembered)
        }
        c.end(false)
        return remembered
    }

    /** The navigation controller remembered here (see remember). */
    @JvmStatic
    fun rememberNavigationController(inputs: Array<Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Mv, changed: Int, defaults: Int): Any? =
        remember(inputs, saver, key, init, composer, changed, defaults)

    /** Whether two packed values (a stroke cap, a segment count) are the same. */
    @JvmStatic
    fun matches(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun isEqual(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b

    /** Whether a type without a serializer of its own is serialized polymorphically: an interface. */
    @JvmStatic
    fun isSerializable(type: kotlin.reflect.KClass<*>): Boolean = type.java.isInterface

    /** The painter of a vector icon, remembered for the icon. */
    @JvmStatic
    fun rememberPainter(icon: ImageVector, composer: Composer): IconPainter {
        val c = composer as ComposeComposer
        var painter = c.rememberedValue()
        if (c.changed(icon) || painter === ComposerKt.Empty) {
            painter = IconPainter(icon)
            c.updateRememberedValue(painter)
        }
        return painter as IconPainter
    }
}
