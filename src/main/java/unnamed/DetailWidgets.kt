package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState

/** An icon by name (drawing is not rebuilt: the composable passes it on). */
data class AppIcon(@JvmField val name: String) : IconImage

/** The app's icons the screens show. */
object AppIcons {
    @JvmField val audioAction = AppIcon("audio")
    @JvmField val favoriteFilled = AppIcon("favorite_filled")
    @JvmField val favoriteOutline = AppIcon("favorite_outline")
    @JvmField val files = AppIcon("files")
    @JvmField val grid = AppIcon("grid")
    @JvmField val list = AppIcon("list")
    @JvmField val share = AppIcon("share")
    @JvmField val archive = AppIcon("archive")
    @JvmField val download = AppIcon("download")
    @JvmField val close = AppIcon("close")
    @JvmField val settings = AppIcon("settings")
    @JvmField val ReadingList = AppIcon("reading_list")
    @JvmField val google = AppIcon("google")
    @JvmField val clearAll = AppIcon("clear_all")
    @JvmField val statusIcon = AppIcon("status")
    @JvmField val profile = AppIcon("profile")
    @JvmField val back = AppIcon("back")
}

/** The colour scheme's local under the screens' name. */
object ColorLocals {
    @JvmField val local: StaticCompositionLocal = LocalColors.colorScheme
    @JvmField val colors: StaticCompositionLocal = LocalColors.colorScheme
}

/** Compiled composables' helpers: key hashes, content called in place, remembered interaction sources, prefixed keys. */
object Outlines {
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, applied: Int, setter: (Any?, Any?) -> Any?) =
        StringTemplates.applyKeyHash(remembered, composer, applied, setter)

    /** Calls the composable content with the changed flags, then ends the caller's replace group. */
    @JvmStatic
    fun invokeContentAndEndGroup(changed: Int, content: ComposableContent3, composer: Composer, isNode: Boolean) {
        content.invoke(composer, changed)
        composer.end(isNode)
    }

    @JvmStatic
    fun rememberNewInteractionSource(composer: Composer): InteractionTracker =
        InteractionTracker().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun prefixed(index: Int, prefix: String): String = prefix + index
}

/** The interactions (presses, hovers) under way on a component. */
class InteractionTracker {
    @JvmField val interactions = ArrayList<Any?>()
}

/** One option of a list of choices: its label. */
interface SelectableOption {
    val label: String
}

/** A selectable row's colours. */
object SelectableRowColors {
    @JvmStatic fun background(composer: Composer): Long = (composer.consume(LocalColors.colorScheme) as ColorScheme).surface
    @JvmStatic fun highlight(composer: Composer): Long = (composer.consume(LocalColors.colorScheme) as ColorScheme).primaryContainer
}

typealias AnimSpec = AnimationSpec
typealias TweenAnimationSpec = TweenSpec

object Easings {
    /** Fast out, slow in. */
    @JvmField val standard = EasingCurves.fastOutSlowIn
}

/** The role of a clickable (SemanticsRole: 0 button ... 4 tab, 6 drop-down list). */
typealias SemanticRole = SemanticsRole

object FloatAnimations {
    /**
     * A float animated to target: the state is remembered and takes each new target (frames are
     * not rendered here, so it arrives at once).
     */
    @JvmStatic
    fun animate(target: Float, spec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): ParcelableSnapshotMutableState {
        var state = composer.rememberedValue()
        if (state === ComposerKt.Empty) {
            state = StateFactories.mutableStateOf(target, SharedObjects.structuralPolicy)
            composer.updateRememberedValue(state)
        }
        (state as ParcelableSnapshotMutableState).value = target
        return state
    }
}

/** A colour as a value (the packed colour long: sRGB ARGB in the high 32 bits), with helpers over packed colours. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun alpha(color: Long): Float = ((color ushr 56) and 0xFF).toFloat() / 255f
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = (color and 0x00FFFFFFFFFFFFFFL) or ((alpha * 255f + 0.5f).toLong().coerceIn(0, 255) shl 56)
        @JvmField val clear = 0L
    }
}

/** A colour animated to its target: the state of the colour (frames are not rendered here, so it arrives at once). */
object ColorAnimations {
    @JvmStatic
    fun animateColor(target: Long, spec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): ParcelableSnapshotMutableState {
        var state = composer.rememberedValue()
        if (state === ComposerKt.Empty) {
            state = StateFactories.mutableStateOf(ColorValue(target), SharedObjects.structuralPolicy)
            composer.updateRememberedValue(state)
        }
        if (((state as ParcelableSnapshotMutableState).value as ColorValue).value != target) state.value = ColorValue(target)
        return state
    }
}

/** Modifiers the screens add: a shadow under a shape, and value clamping. */
object ModifierExtensions {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Any?, mask: Int): Modifier =
        modifier.then(androidx.compose.foundation.ModifierStubElement("shadow", elevation, shape))

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** The shapes components are drawn and clipped in. */
object Shaping {
    @JvmField val baseShape: Any = "RoundedCorner(50%)"

    @JvmStatic
    fun clip(modifier: Modifier, shape: Any?): Modifier = modifier.then(androidx.compose.foundation.ModifierStubElement("clip", shape))
}

/** Size limits of the layouts (dp). */
object Sizes {
    @JvmField val limit = 600f
}

/** A click that runs the given action (the kind tells the callers apart and selects nothing). */
class ActionWrapper(@JvmField val action: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action()
}

/** The compound key hash written to a node (StringTemplates.applyKeyHash). */
object CompositeKeys {
    @JvmStatic
    fun apply(remembered: Int, composer: Composer, applied: Int, setter: (Any?, Any?) -> Any?) = StringTemplates.applyKeyHash(remembered, composer, applied, setter)
}

/** Node modifiers by name: the test tag. */
object NodeUpdates {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = androidx.compose.ui.platform.a.a(modifier, tag)
}

/** The empty modifier under the screens' name. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = ModifierCompanion.INSTANCE
}

/** A row's children's scope: a child's weight. */
class RowScopeImpl private constructor() {
    companion object {
        @JvmField val INSTANCE = RowScopeImpl()
    }

    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(weight, fill))
}

/** Icon buttons: a clickable box (the description in its semantics) around the icon content. */
object IconButtons {
    @JvmStatic
    fun iconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, containerColor: Long, elevation: Float, shape: Any?,
                   contentDescription: String?, interactions: Any?, content: ComposableContent3, composer: Composer, changed: Int, defaults: Int) {
        val base = NodeEmitter.described(modifier ?: ModifierCompanion.INSTANCE, contentDescription)
        NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_CENTER, false),
            androidx.compose.foundation.a.d(base, interactions, null, enabled || defaults and 4 != 0, null, SemanticsRole(0), { onClick(); Unit }, 8)) {
            content.invoke(composer, 6)
        }
    }
}

/** An icon button's content: kind 2 the icon (its tint a colour state), kind 3 the icon named by its label. */
class IconContent(@JvmField val kind: Int, @JvmField val icon: IconImage, @JvmField val extra: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposeComposer
        if ((changed as Int) and 11 == 2 && c.isSkipping()) {
            c.skipToGroupEnd()
            return Unit
        }
        if (kind == 3) {
            IconButton.ImageVectorIcon(0, 0, 0L, c, icon, null, extra as String?)
        } else {
            IconButton.ImageVectorIcon(0, 8, ((extra as ParcelableSnapshotMutableState).value as ColorValue).value, c, icon, null, null)
        }
        return Unit
    }
}

object ColorBoxes {
    /** The colour between start and stop at fraction (each channel). */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long {
        var result = 0L
        for (shift in intArrayOf(56, 48, 40, 32)) {
            val a = ((start ushr shift) and 0xFF).toFloat()
            val b = ((stop ushr shift) and 0xFF).toFloat()
            result = result or ((InterpolationUtils.lerp(a, b, fraction) + 0.5f).toLong().coerceIn(0, 255) shl shift)
        }
        return result
    }

    /** A box with the modifier whose content is composed inside it. */
    @JvmStatic
    fun box(modifier: Modifier, content: ComposableContent3, composer: Composer, changed: Int) {
        NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false), modifier) {
            content.invoke(androidx.compose.foundation.layout.c.a, composer, 6)
        }
    }
}

object Backgrounds {
    @JvmStatic fun of(color: Long, shape: Any?): Modifier = androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, color, shape)
}

object Shapes {
    @JvmField val rectangle: Any = "Rectangle"
    @JvmField val rounded: Any = "RoundedCorner(16dp)"
}

/** A ripple indication: bounded or not, its radius and colour. */
object Ripples {
    @JvmStatic fun create(mask: Int, color: Long, bounded: Boolean): Any = "Ripple(bounded=$bounded)"
}

/**
 * Where a spaced arrangement puts its whole group in the room left (remaining, layout direction):
 * kind 2 centres it, any other kind puts it at the start (the mask is the compiled defaults').
 */
class AlignmentLambda(@JvmField val kind: Int, @JvmField val mask: Int) : (Any?, Any?) -> Any? {
    override fun invoke(remaining: Any?, direction: Any?): Any? = if (kind == 2) (remaining as Int) / 2 else 0
}

/** Rows of a message: its text with an icon; a click on the row runs its action. */
object MessageViews {
    @JvmStatic
    fun messageRow(text: String, modifier: Modifier, title: String?, icon: IconImage?, action: (() -> Any?)?, iconDescription: String?,
                   composer: Composer, changed: Int, defaults: Int) {
        val rowModifier = if (action != null) NodeEmitter.clickable(modifier, action) else modifier
        NodeEmitter.node(composer, RowPolicies.DEFAULT, rowModifier) {
            if (title != null) NodeEmitter.text(composer, title, ModifierCompanion.INSTANCE, null)
            NodeEmitter.text(composer, text, ModifierCompanion.INSTANCE, null)
            if (icon != null) IconButton.ImageVectorIcon(0, 8, 0L, composer, icon, null, null)
        }
    }
}

/** Cards: a column of the content on a surface. */
object ContentCards {
    @JvmStatic
    fun card(modifier: Modifier, content: ComposableContent3, composer: Composer, changed: Int, defaults: Int) {
        NodeEmitter.node(composer, SizeConstraints.rememberConstraints(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START, composer, 0), modifier) {
            content.invoke(Unit, composer, 6)
        }
    }
}

/** Content shown while visible (the enter and exit animations are not rendered). */
object Visibility {
    @JvmStatic
    fun animated(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, content: ComposableContent3, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(0x56697369)
        if (visible) content.invoke(FadeVisibilityScope.INSTANCE, composer, 6)
        composer.end(false)
    }
}

/** A lazy list's scroll position (the first visible item and its offset); no layout scrolls it here. */
class ListState(@JvmField var firstVisibleItemIndex: Int, @JvmField var firstVisibleItemScrollOffset: Int)

object LayoutStates {
    @JvmStatic
    fun remember(composer: Composer): ListState {
        var state = composer.rememberedValue()
        if (state === ComposerKt.Empty) {
            state = ListState(0, 0)
            composer.updateRememberedValue(state)
        }
        return state as ListState
    }
}

/** Composables shared by the screens: an icon button, the PDF viewer; and the layout's failures. */
object CommonUi {
    /** A clickable box around the icon content. */
    @JvmStatic
    fun iconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactions: Any?, content: ComposableContent3,
                   composer: Composer, changed: Int, defaults: Int) {
        val base = modifier ?: ModifierCompanion.INSTANCE
        NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_CENTER, false),
            androidx.compose.foundation.a.d(base, interactions, null, enabled || defaults and 4 != 0, null, SemanticsRole(0), { onClick(); Unit }, 8)) {
            content.invoke(composer, 6)
        }
    }

    /**
     * A PDF document's pages: the PDF view (MultiCaseFunction2 12, made once) hosted in the tree as the
     * web page hosts its WebView, with the page shown of the document's page count. No layout is run:
     * the view takes the window's size.
     */
    @JvmStatic
    fun pdfViewer(state: PdfViewerState, modifier: Modifier, composer: Composer, changed: Int) {
        val c = composer as ComposeComposer
        val context = c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        var view = c.rememberedValue()
        if (view === ComposerKt.Empty) {
            view = MultiCaseFunction2(state, 12).invoke(context) as PdfPageView
            context.resources.displayMetrics.let { view.layout(0, 0, it.widthPixels, it.heightPixels) }
            c.updateRememberedValue(view)
        }
        val pdfView = view as PdfPageView
        c.startReusableNode()
        if (c.inserting) c.createNode { AndroidViewNode(pdfView) } else c.useNode()
        c.apply(ModifierMaterializer.materialize(c, modifier), NodeSetters.setModifier)
        NodeEmitter.text(composer, context.getString(com.kafka.user.R.string.reader_page, state.page + 1, pdfView.pageCount), ModifierCompanion.INSTANCE, null)
        c.end(true)
    }

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** A PDF document on screen: its file, the page shown, and the callbacks for scrolling and for progress. */
class PdfViewerState(@JvmField val uri: android.net.Uri, page: Int, @JvmField val onStartScroll: (Any?) -> Any?, @JvmField val onProgress: (Any?) -> Any?) {
    private val shown = androidx.compose.runtime.ParcelableSnapshotMutableIntState(page)
    /** The page shown (0-based), read by the composition: a turn shows. */
    var page: Int get() = shown.intValue
        set(value) { shown.intValue = value }
}

/** Paddings that keep content clear of the system bars. */
object InsetsPadding {
    @JvmStatic
    fun systemBars(composer: Composer): PaddingSpec = androidx.compose.foundation.layout.b.a(0f, 0f, 0)
}

/**
 * The item buttons' clicks (ComposeUtils.FileItemRow): kind 1 opens the item's files, kind 2 runs
 * the main button's action (read or play); each hands the callback the item's id. (ItemCallback is
 * also the search's callback interface; this is its factory for these clicks.)
 */
fun ItemCallback(kind: Int, itemId: String, callback: (Any?) -> Any?): () -> Any? = ItemCallbackClick(kind, itemId, callback)

class ItemCallbackClick(@JvmField val kind: Int, @JvmField val itemId: String, @JvmField val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = callback(itemId)
}
