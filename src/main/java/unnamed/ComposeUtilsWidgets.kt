package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map

/** Padding of a content area (a scaffold's, a pager's). */
typealias ContentPadding = PaddingSpec
typealias VerticalAlign = VerticalBias

/** The same padding on each side (dp). */
class FixedPadding(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) : PaddingSpec {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection3) = if (layoutDirection == LayoutDirection3.Rtl) right else left
    override fun calculateTopPadding() = top
}

/** A pager's state: the page shown and how many pages there are. */
class PagerStateHolder(@JvmField var currentPage: Int, @JvmField val pageCount: () -> Int)

/** How big a pager's pages are: fill the pager. */
class PageSizing(@JvmField val name: String) {
    companion object {
        @JvmField val fill = PageSizing("Fill")
    }
}

/** A pager's scroll connection (nested scrolling with its state). */
interface ScrollConnection
class PagerScrollConnection(@JvmField val state: PagerStateHolder) : ScrollConnection

/** Where a pager's snapping settles a page. */
class SnapAnchor(@JvmField val fraction: Float) {
    companion object {
        @JvmField val standard = SnapAnchor(0f)
    }
}

/** A pager's snapping: where its pages settle, and the fling that takes them there. */
class PagerSnapState
class PagerSnapProvider(@JvmField val state: PagerStateHolder, @JvmField val direction: LayoutDirection3, @JvmField val positionalThreshold: Float)
class SnapLayoutProvider(@JvmField val state: PagerStateHolder, @JvmField val snap: PagerSnapProvider, @JvmField val snapState: PagerSnapState)
class SnapFling(@JvmField val layout: SnapLayoutProvider, @JvmField val decay: Any?, @JvmField val spring: AnimationSpec)

object FlingDefaults {
    /** The velocity above which a fling moves a page (dp per second). */
    @JvmField val threshold = 400f
}

object SnapDefaults {
    @JvmField val instance: Any = "SnapPosition.Start"
}

object DecayAnimations {
    /** The decay a fling slows down by (remembered). */
    @JvmStatic
    fun rememberDecay(composer: Composer): Any {
        var decay = composer.rememberedValue()
        if (decay === ComposerKt.Empty) {
            decay = "SplineDecay"
            composer.updateRememberedValue(decay)
        }
        return decay
    }
}

object AnimationSpecs {
    /** A spring of the given stiffness and damping (mask: the compiled defaults; frames are not rendered, so it is a tween). */
    @JvmStatic fun spring(stiffness: Float, dampingRatio: Float, mask: Int): AnimationSpec = tweenSpec(300, EasingCurves.fastOutSlowIn)
}

/** The pager composable: each page the content composes, in order, in a node of the pager. */
object PagerLayouts {
    @JvmStatic
    fun pager(modifier: Modifier, state: PagerStateHolder, padding: PaddingSpec, reverse: Boolean, fling: SnapFling, scrollEnabled: Boolean,
              beyondCount: Int, spacing: Float, pageSize: PageSizing, connection: ScrollConnection, key: ((Any?) -> Any?)?, alignment: VerticalBias,
              anchor: SnapAnchor, content: ComposableContent3?, composer: Composer, changed: Int, changed1: Int) {
        NodeEmitter.node(composer, RowPolicies.DEFAULT, modifier) {
            val count = state.pageCount()
            for (page in 0 until count) {
                (composer as ComposeComposer).startMovableGroup(0x50616765, key?.invoke(page) ?: page)
                content?.invoke(Unit, page, composer, 0)
                composer.end(false)
            }
        }
    }
}

/** The player's controller as its progress bar reads it. */
typealias PlaybackController = MediaQueueController

/** The playback's progress: position and duration (ms), how much is buffered, the position's offset (a seek under way). */
data class ProgressState(@JvmField val position: Long, @JvmField val duration: Long, @JvmField val buffered: Float, @JvmField val offset: Long)

private val progressFlows = java.util.WeakHashMap<MediaQueueController, StateFlow<ProgressState>>()

/** The player's progress, from its position state (one state flow a controller). */
val MediaQueueController.progress: StateFlow<ProgressState>
    get() = synchronized(progressFlows) {
        progressFlows.getOrPut(this) {
            fun of(it: PlaybackPosition) = ProgressState(it.elapsed, it.total, it.buffered.toFloat(), 0L)
            positionState.map(::of).stateIn(this, SharingStarted.Eagerly, of(positionState.value))
        }
    }

/** The player's controller local (the shell provides the app's MediaQueueController). */
object PlaybackLocals {
    @JvmField val controller = StaticCompositionLocal { throw IllegalStateException("No playback controller given") }
}

object FlowStates {
    @JvmStatic
    fun collect(flow: Flow<*>, composer: Composer, changed: Int): MutableState = DelayKt.collectAsState(flow, (flow as? StateFlow<*>)?.value, composer, changed)
}

object Policies {
    @JvmField val standard: MutationPolicy = SharedObjects.structuralPolicy
}

/** Composition states: mutable, derived, remembered across saves, and kept updated. */
object States {
    @JvmStatic
    fun mutable(value: Any?, policy: MutationPolicy): MutableValue = MutableValueHolder(StateFactories.mutableStateOf(value, policy))

    @JvmStatic
    fun derived(calculation: () -> Any?): ValueState = DerivedCalculation(calculation)

    /** The saveable value: restored by the saver when saved state has it (no saved state here), otherwise made by init. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any>, saver: Any?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        var value = composer.rememberedValue()
        if (value === ComposerKt.Empty) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }

    /** A remembered state that takes each new value. */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer): MutableState {
        var state = composer.rememberedValue()
        if (state === ComposerKt.Empty) {
            state = StateFactories.mutableStateOf(value, SharedObjects.structuralPolicy)
            composer.updateRememberedValue(state)
        }
        (state as ParcelableSnapshotMutableState).value = value
        return state
    }
}

/** A mutable state under the MutableValue name (current() and setter()). */
class MutableValueHolder(private val state: ParcelableSnapshotMutableState) : MutableValue {
    override fun getValue(): Any? = state.value
    override fun setValue(value: Any?) {
        state.value = value
    }
}

/** A value computed from the states it reads, each time it is read. */
class DerivedCalculation(private val calculation: () -> Any?) : ValueState {
    override fun getValue(): Any? = calculation()
}

/** Whether a value is set (kind 13: the drag's progress is not null). */
class IsSetCheck(private val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = value != null
}

/** Box alignments by name. */
object Alignments {
    @JvmField val boxBottom: Alignment = AppUtils.ALIGN_BOTTOM_CENTER
}

/** Time as the player shows it: m:ss, or h:mm:ss from an hour. */
object TimeFormat {
    @JvmStatic
    fun format(millis: Long): String {
        val seconds = maxOf(0L, millis) / 1000
        val h = seconds / 3600
        val m = seconds / 60 % 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%d:%02d", m, s)
    }
}

/** The content colour local (texts and icons on a surface). */
object ContentLocals {
    @JvmField val contentColor = StaticCompositionLocal { ColorValue(0xFF000000L shl 32) }
}

/** The text composable under the screens' name. */
typealias Texts = AppTextField

/** A slider's colours: thumb, active track, inactive track. */
class SliderColors(@JvmField val thumb: Long, @JvmField val active: Long, @JvmField val inactive: Long)

object SliderDefaultsProvider {
    @JvmStatic
    fun colors(thumb: Long, active: Long, inactive: Long, composer: Composer, changed: Int, defaults: Int) = SliderColors(thumb, active, inactive)
}

/** A fixed progress (kind 17: full). */
class ConstantProgress(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = 1f
}

/** A progress read from a state (kind 3: the buffered fraction). */
class ProgressProvider(private val state: ValueState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

object ProgressIndicators {
    /** A determinate linear indicator at the progress. */
    @JvmStatic
    fun linear(progress: () -> Any?, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStop: Any?,
               composer: Composer, changed: Int, defaults: Int) {
        ComposeHelpers.render(progress, modifier, color, 4f, trackColor, strokeCap, gapSize, composer, changed)
    }

    @JvmStatic
    fun indeterminate(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) {
        IndicatorComposables.circularIndicator(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier)
    }
}

/** A drag on the progress slider: the fraction dragged to (nothing while buffering). */
class DragHandler(private val setDraggingProgress: (Any?) -> Any?, private val buffering: Boolean) : (Any?) -> Any? {
    override fun invoke(fraction: Any?): Any? = if (buffering) Unit else setDraggingProgress(fraction)
}

/** The end of a drag on the progress slider: the player seeks to the fraction dragged to, and the drag is over. */
class DragFinishHandler(
    private val controller: MediaQueueController,
    private val setDraggingProgress: (Any?) -> Any?,
    private val progress: ValueState,
    private val dragging: ValueState,
) : () -> Any? {
    override fun invoke(): Any? {
        val fraction = dragging.value as Float?
        if (fraction != null) {
            val duration = (progress.value as ProgressState).duration
            controller.sessionState?.seekTo((fraction * duration).toLong())
        }
        setDraggingProgress(null)
        return Unit
    }
}

/** The slider composable: a node with its value in the semantics (SetProgress sets it, as a drag ends there: the drag's end follows once the change is composed). */
object Sliders {
    @JvmStatic
    fun slider(value: Float, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, valueRange: Any?, steps: Int,
               onValueChangeFinished: (() -> Any?)?, interactions: Any?, size: Float, colors: SliderColors, composer: Composer, changed: Int) {
        val sliderModifier = modifier.then(SemanticsElement(false, false) {
            (it as SemanticsReceiver).set(IndicatorComposables.PROGRESS, value)
            it.set(SemanticsProperties.SET_PROGRESS, { target: Any? ->
                onValueChange(target)
                if (onValueChangeFinished != null) android.os.Handler(android.os.Looper.getMainLooper()).post { onValueChangeFinished() }
                true
            })
            Unit
        })
        NodeEmitter.node(composer, null, sliderModifier) {}
    }
}

/** The selection container: its registry of selectables, the handler of the selection, and the platform pieces it uses. */
class SelectionRegistry {
    @JvmField val selectables = ArrayList<Any?>()

    companion object {
        @JvmField val saver: Any = "SelectionRegistrarSaver"
    }
}

object Initializers {
    @JvmField val registry: () -> Any? = { SelectionRegistry() }
}

class ToolbarHandle
class ClipboardHandle
class HapticsHandle

/** What the selection container keeps: the selection and where a change goes. */
class SelectionHandler(@JvmField val registry: SelectionRegistry) {
    @JvmField var toolbar: ToolbarHandle? = null
    @JvmField var clipboard: ClipboardHandle? = null
    @JvmField var haptics: HapticsHandle? = null
    @JvmField var onChange: ((Any?) -> Any?)? = null
    @JvmField var selection: Selection? = null

    fun setSelection(selection: Selection?) {
        this.selection = selection
    }

    fun dispose() {
        selection = null
    }
}

/** A selection change handed to the container's callback (kind 22). */
class SelectionCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val handler: SelectionHandler, private val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(selection: Any?): Any? {
        handler.setSelection(selection as Selection?)
        return callback(selection)
    }
}

/** Sets a state (kind 4: the selection). */
class StateSetter(private val state: MutableState, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.setValue(value)
        return Unit
    }
}

/** The selection container's content: the caller's content in a node with the modifier. */
class SelectionContent(private val registry: SelectionRegistry, private val modifier: Modifier?, private val handler: SelectionHandler,
                       private val content: ComposableContent3?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NodeEmitter.node(composer as Composer, null, modifier ?: ModifierCompanion.INSTANCE) {
            content?.invoke(composer, 0)
        }
        return Unit
    }
}

/** Disposes the selection handler when the container leaves (kind 0). */
class DisposeHandler(private val handler: SelectionHandler, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = DisposableResult { handler.dispose() }
}

/** What a disposable effect returns: run when it leaves. */
class DisposableResult(private val onDispose: () -> Unit) : Disposable {
    override fun dispose() = onDispose()
}

object Effects {
    @JvmStatic
    fun disposable(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        SideEffects.disposableEffect(key, effect, composer)
    }
}
