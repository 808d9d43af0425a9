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
typealias TweenAnimationSpec = Vo1

object Easings {
    /** Fast out, slow in. */
    @JvmField val standard = hN.a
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

/** Colours as packed ARGB longs. */
object ColorValue {
    @JvmStatic fun alpha(color: Long): Float = ((color ushr 56) and 0xFF).toFloat() / 255f
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = (color and 0x00FFFFFFFFFFFFFFL) or ((alpha * 255f + 0.5f).toLong().coerceIn(0, 255) shl 56)
    @JvmField val clear = 0L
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
    @JvmStatic fun rounded(radius: Float): Any = "Rounded($radius)"
}

/** A ripple indication: bounded or not, its radius and colour. */
object Ripples {
    @JvmStatic fun create(mask: Int, color: Long, bounded: Boolean): Any = "Ripple(bounded=$bounded)"
}

/** A spaced arrangement's alignment of the whole group (kind 2: centred; the mask is the compiled defaults'). */
class AlignmentLambda(@JvmField val kind: Int, @JvmField val mask: Int)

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
        if (visible) content.invoke(Unit, composer, 6)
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
