package unnamed

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// What ComposeContentLambda, DropdownArrowHelper, BoxWithConstraintsCarousel and PlaybackQueueContent call.

/** A screen's body inside the scaffold's padding (ComposeContentLambda 2, 5, 6, 9). */
object PaddedContainer {
    @JvmStatic
    fun render(padding: PaddingSpec, content: ComposableContent3, composer: ComposeComposer, changed: Int) {
        SearchContentKt.node(composer, null, androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, padding))
        content.invoke(composer, 0)
        composer.end(true)
    }
}

/** A modifier that makes a click remove the download (composed: modifier, composer, changed). */
class AnimatedClickHandler(@JvmField val scope: CoroutineScope, @JvmField val downloader: SubscriptionHolder, @JvmField val download: FileDownloadInfo, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        androidx.compose.foundation.a.e(7, {
            scope.launch { downloader.downloads().first().firstOrNull { it.first.requestId == download.id }?.let { downloader.delete(it.first.id) } }
            Unit
        }, modifier as Modifier, null, false)
}

/** Opens the item's summary (the callback takes the item's id). */
class ReadSummaryAction(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?, @JvmField val state: ItemDetailViewState) : () -> Any? {
    override fun invoke(): Any? = callback(state.itemDetail!!.itemId)
}

/** Sets the session's speed to the picker's value (in tenths) once it is chosen. */
class SliderEffect(@JvmField val controller: MediaQueueController, @JvmField val picker: DropdownStateImpl, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        controller.sessionState?.setPlaybackSpeed(picker.value / 10f)
        return Unit
    }
}

/** The speed picker's state: the value (in tenths) within its range of whole steps. */
class DropdownStateImpl(initial: Float, @JvmField val range: IntSpan) {
    private val state = ThreadLocalPool.mutableStateOf(initial, SharedObjects.structuralPolicy)

    @JvmField val valueRange = ValueBounds(range.first, range.last)

    var value: Float
        get() = state.value as Float
        set(v) { state.value = v }

    fun value(): Float = value

    fun currentValue(): Float = value

    companion object {
        @JvmField
        val SAVER = RetryListener({ _: Any?, s: Any? -> (s as DropdownStateImpl).let { listOf(it.value, it.range.first, it.range.last, it.range.step) } },
            { saved: Any? -> (saved as List<*>).let { DropdownStateImpl(it[0] as Float, IntSpan(it[1] as Int, it[2] as Int, it[3] as Int)) } })
    }
}

/** A range's ends. */
class ValueBounds(private val first: Int, private val last: Int) {
    fun start(): Number = first
    fun endInclusive(): Number = last
}

/** Launched once a picker state: keeps its value within its range. */
class DropdownEffect(@JvmField val state: DropdownStateImpl, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.value = state.value.coerceIn(state.range.first.toFloat(), state.range.last.toFloat())
        return Unit
    }
}

/** The picker's drag (pointer input, which is not dispatched here: a device's): no events, nothing done. */
class ExpandAnimationEffect(@JvmField val count: Int, @JvmField val state: DropdownStateImpl, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Stand-in: pointerInput(key, block) recorded on the node (no pointer events are dispatched here). */
object PointerInputHelper {
    @JvmStatic
    fun withPointerInput(modifier: Modifier, key: Any?, block: Any?): Modifier =
        modifier.then(androidx.compose.foundation.ModifierStubElement("pointerInput", key, block))
}

/** The picker's value label: the speed the value (tenths) stands for. */
class DropdownIconLambda(@JvmField val color: Long, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(value: Any?, composer: Any?, changed: Any?): Any? {
        SearchContentKt.text(composer as ComposeComposer, "${(value as Number).toFloat() / 10}x", ModifierCompanion.INSTANCE)
        return Unit
    }
}

/** Content that draws nothing. */
object EmptyContent : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** drawDropdownArrow's restart. */
class DropdownArrowLambda(@JvmField val modifier: Modifier?, @JvmField val state: DropdownStateImpl, @JvmField val count: Int, @JvmField val background: Long,
                          @JvmField val color: Long, @JvmField val content: Any?, @JvmField val content2: Any?, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        DropdownArrowHelper.drawDropdownArrow(modifier, state, count, background, color, content as Function3<Any?, Any?, Any?, Any?>?,
            content2 as Function3<Any?, Any?, Any?, Any?>?, composer as ComposeComposer, BitMath.updateChangedFlags(changed or 1))
        return Unit
    }
}

object BoxLayouts {
    @JvmStatic fun wrapValue(value: Float): Any = value

    /** BoxWithConstraints: the content in a box node; its scope's constraints are the screen's (no measure pass here). */
    @JvmStatic
    fun box(modifier: Modifier, alignment: Any?, propagateMinConstraints: Boolean, content: ComposableContent3, composer: ComposeComposer, changed: Int, defaults: Int) {
        val metrics = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.displayMetrics
        val scope = BoxWithConstraintsScope(ConstraintValues.create(0, metrics.widthPixels, 0, metrics.heightPixels))
        SearchContentKt.node(composer, TextCache.getOrCreate(alignment as? Alignment ?: AppUtils.ALIGN_TOP_START, propagateMinConstraints), modifier)
        content.invoke(scope, composer, 0)
        composer.end(true)
    }
}

/** The icons built once: the picker's arrow, the player's rewind, fast-forward and minimize. */
object IconCache {
    @JvmField var cachedIcon: ImageVector? = null
    @JvmField var cachedRewindIcon: IconImage? = null
    @JvmField var cachedForwardIcon: IconImage? = null
    @JvmField var cachedArrowDownIcon: IconImage? = null
}

/** Vector path commands (drawing is a renderer's: they keep their points). */
class PathMoveTo(@JvmField val x: Float, @JvmField val y: Float)
class PathLineTo(@JvmField val x: Float, @JvmField val y: Float)
object PathNodes {
    @JvmField val CLOSE: Any = "Z"
}

/** A modifier the speed sheet's column takes, recorded (which library function it is is not known). */
object ModifierExt {
    @JvmStatic
    fun fillWidth(modifier: Modifier): Modifier = modifier.then(androidx.compose.foundation.ModifierStubElement("fillWidth"))
}

/** The queue list's now-playing item: the title (a click opens the item) and the artist (a click opens the creator). */
class QueueHeaderContent(@JvmField val nowPlaying: MediaMetadataCompat, @JvmField val goToItem: () -> Any?, @JvmField val goToCreator: () -> Any?,
                         @JvmField val queueState: Any?, @JvmField val playbackQueue: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposeComposer
        nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_TITLE)?.let {
            SearchContentKt.text(c, it, androidx.compose.foundation.a.e(7, goToItem, ModifierCompanion.INSTANCE, null, false))
        }
        nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)?.let {
            SearchContentKt.text(c, it, androidx.compose.foundation.a.e(7, goToCreator, ModifierCompanion.INSTANCE, null, false))
        }
        return Unit
    }
}

object ComposableSingletons {
    /** The list's trailing item: room below the last row. */
    @JvmField
    val lambda2 = ComposableContent3({ _: Any?, c: Any?, _: Any? -> AwaitHelper.spacer(c as Mv, androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 24f)); Unit }, false, -1350931128)
}

// The scaffold's (PanelUtils) and the player screen's (PlaybackSheetLayout) parts.

/** A Surface: its content in a node with the background colour (drawing it is a renderer's). */
object ButtonImpl {
    @JvmStatic
    fun render(modifier: Modifier, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
               content: ComposableContent3, composer: ComposeComposer, changed: Int, defaults: Int) {
        SearchContentKt.node(composer, null, androidx.compose.foundation.a.b(modifier, color, shape ?: ComposeUtils2.SEVEN_HOLDER))
        content.invoke(composer, 0)
        composer.end(true)
    }
}

/** The scaffold's consumed-insets callback: window insets are a device's (none here), nothing to take off. */
class InsetsCallback(@JvmField val holder: DensityHolder, @JvmField val insets: DensityScope) : (Any?) -> Any? {
    override fun invoke(consumed: Any?): Any? = Unit
}

/** onConsumedWindowInsetsChanged(callback), recorded on the node. */
class CallbackModifier(@JvmField val callback: (Any?) -> Any?, @JvmField val kind: Int) : ModifierElement

/** The scaffold's body inside its surface: the slots laid out by renderFooterPanel. */
class PanelContent(@JvmField val mode: Int, @JvmField val topBar: Function2<Any?, Any?, Any?>, @JvmField val content: ComposableContent3,
                   @JvmField val fab: Function2<Any?, Any?, Any?>, @JvmField val bottomBar: Function2<Any?, Any?, Any?>, @JvmField val holder: DensityHolder,
                   @JvmField val snackbar: Function2<Any?, Any?, Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        PanelUtils.renderFooterPanel(mode, topBar, content, snackbar, fab, holder.density, bottomBar, composer as ComposeComposer, 0)
        return Unit
    }
}

/**
 * The scaffold's layout block (scope, constraints): its slots composed in order (top bar, content in
 * its padding, snackbar, button, bottom bar); measuring and placing them is a renderer's.
 */
class PanelLayoutBlock(@JvmField val topBar: Function2<Any?, Any?, Any?>, @JvmField val snackbar: Function2<Any?, Any?, Any?>, @JvmField val fab: Function2<Any?, Any?, Any?>,
                       @JvmField val mode: Int, @JvmField val insets: DensityScope, @JvmField val bottomBar: Function2<Any?, Any?, Any?>,
                       @JvmField val content: ComposableContent3, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, constraints: Any?): Any? {
        val s = scope as SubcomposeScope
        s.subcompose("topBar", topBar)
        s.subcompose("content") { c: Any?, f: Any? -> content.invoke(androidx.compose.foundation.layout.b.a(0f, 0f, 3), c, 0) }
        s.subcompose("snackbar", snackbar)
        s.subcompose("fab", fab)
        s.subcompose("bottomBar", bottomBar)
        return Unit
    }
}

/** A SubcomposeLayout's scope here: each slot composed where it is asked for (no measure pass). */
class SubcomposeScope(@JvmField val composer: ComposeComposer) {
    fun subcompose(slotId: Any?, content: Function2<Any?, Any?, Any?>): List<Any?> {
        composer.startReplaceGroup(slotId.hashCode())
        content.invoke(composer, 0)
        composer.end(false)
        return emptyList()
    }
}

class ContentPanelRestarter(@JvmField val modifier: Modifier, @JvmField val topBar: Function2<Any?, Any?, Any?>, @JvmField val snackbar: Function2<Any?, Any?, Any?>,
                            @JvmField val fab: Function2<Any?, Any?, Any?>, @JvmField val bottomBar: Function2<Any?, Any?, Any?>, @JvmField val mode: Int,
                            @JvmField val background: Long, @JvmField val contentColor: Long, @JvmField val insets: DensityScope?, @JvmField val content: ComposableContent3,
                            @JvmField val changed: Int, @JvmField val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PanelUtils.renderContentPanel(modifier, topBar, snackbar, fab, bottomBar, mode, background, contentColor, insets, content, composer as ComposeComposer,
            BitMath.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class FooterPanelRestarter(@JvmField val mode: Int, @JvmField val topBar: Function2<Any?, Any?, Any?>, @JvmField val content: ComposableContent3,
                           @JvmField val snackbar: Function2<Any?, Any?, Any?>, @JvmField val fab: Function2<Any?, Any?, Any?>, @JvmField val insets: DensityScope,
                           @JvmField val bottomBar: Function2<Any?, Any?, Any?>, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PanelUtils.renderFooterPanel(mode, topBar, content, snackbar, fab, insets, bottomBar, composer as ComposeComposer, BitMath.updateChangedFlags(changed or 1))
        return Unit
    }
}

object SheetMetrics {
    /** Whether the box is compact: narrower than 600 dp (a phone held upright). */
    @JvmStatic
    fun isCompact(scope: BoxWithConstraintsScope, composer: ComposeComposer): Boolean {
        val density = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.displayMetrics.density
        return scope.maxWidth() / density < 600f
    }
}

/** A linear gradient over the colours (painting it is a renderer's). */
class LinearGradient(@JvmField val colors: List<Any?>) : Brush() {
    override fun applyTo(alpha: Float, size: Long, paint: PaintHandle?) {}
}

object GraphicsObjects {
    @JvmStatic
    fun linearGradient(colors: List<Any?>): Brush = LinearGradient(colors)
}

// PlayerControlsLambda's names.

/** Vector path commands of the player's icons (drawing is a renderer's: they keep their points). */
class MoveTo(@JvmField val x: Float, @JvmField val y: Float)
class LineTo(@JvmField val x: Float, @JvmField val y: Float)
class RelativeLineTo(@JvmField val dx: Float, @JvmField val dy: Float)
class HorizontalLineTo(@JvmField val x: Float)
class VerticalLineTo(@JvmField val y: Float)
class RelativeHorizontalLineTo(@JvmField val dx: Float)
class RelativeArcTo(@JvmField val horizontalRadius: Float, @JvmField val verticalRadius: Float, @JvmField val theta: Float,
                    @JvmField val isMoreThanHalf: Boolean, @JvmField val isPositiveArc: Boolean, @JvmField val dx: Float, @JvmField val dy: Float)
object PathClose

object VectorPainters {
    /** What draws the vector icon. */
    @JvmStatic
    fun rememberVectorPainter(icon: IconImage, composer: Composer): IconPainter = IconPainter(icon as ImageVector)
}

/** The text field styles: input, search and the beta label's (the typography's). */
class AppTextFieldStyles(@JvmField val inputTextStyle: AppTextStyle, @JvmField val searchTextStyle: AppTextStyle, @JvmField val betaTextStyle: AppTextStyle)

object LocalAppTextFieldStyles {
    @JvmField
    val INSTANCE = StaticCompositionLocal { AppTypography.DEFAULT.let { AppTextFieldStyles(it.bodyLarge, it.titleMedium, it.labelSmall) } }
}

object SliderStateHolder {
    /** A pager's state remembered here: the page shown and the page count. */
    @JvmStatic
    fun rememberSliderState(initialPage: Int, pageCount: () -> Any?, composer: ComposeComposer, changed: Int, defaults: Int): PagerStateHolder {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerKt.Empty) {
            remembered = PagerStateHolder(initialPage) { pageCount() as Int }
            composer.updateRememberedValue(remembered)
        }
        return remembered as PagerStateHolder
    }
}

object ChipGroup {
    /** A chip for each label, the pager's page selected; a click shows that page. */
    @JvmStatic
    fun Chips(state: PagerStateHolder, labels: List<*>, modifier: Modifier, selectedColor: Long, color: Long, composer: ComposeComposer, changed: Int) {
        SearchContentKt.node(composer, RowPolicies.DEFAULT, modifier)
        labels.forEachIndexed { page, label -> SearchContentKt.chip(composer, label as String, page == state.currentPage) { state.currentPage = page; Unit } }
        composer.end(true)
    }

    /** A chip's place while its label loads. */
    @JvmStatic
    fun Placeholder(modifier: Modifier?, composer: ComposeComposer, changed: Int) {
        SearchContentKt.node(composer, null, modifier ?: ModifierCompanion.INSTANCE)
        composer.end(true)
    }
}

/** The window's insets (a device's: none here). */
object DimensionsHolder {
    class Insets(private val top: Float) {
        fun top(): Float = top
    }

    @JvmStatic
    fun current(composer: ComposeComposer): Insets = Insets(0f)
}
