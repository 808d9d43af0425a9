package unnamed

import com.kafka.user.R

/** The scope AnimatedVisibility gives its content (HomeScreenLambda's `$this$AnimatedVisibilityFade`). */
class FadeVisibilityScope private constructor() : VisibilityScope {
    companion object {
        @JvmField val INSTANCE = FadeVisibilityScope()
    }
}

/** AnimatedVisibility(visible, modifier, enter, exit, content): the content in a box while visible; the fade is not animated here. */
object VisibilityKt {
    @JvmStatic
    fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, content: ComposableContent3,
                           composer: Mv, changed: Int, defaults: Int) {
        val c = composer as ComposeComposer
        c.startReplaceGroup(-1967270694)
        if (visible) {
            NodeEmitter.node(c, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false), modifier ?: ModifierCompanion.INSTANCE) {
                content.invoke(FadeVisibilityScope.INSTANCE, c, 0)
            }
        }
        c.end(false)
    }
}

/** The loading indicator (an indeterminate circular one) while [show] holds (by default, defaults bit 2). */
object LoadingIndicatorKt {
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, show: Boolean, composer: Mv, changed: Int, defaults: Int) {
        val c = composer as ComposeComposer
        c.startReplaceGroup(-1322441356)
        if (show || defaults and 2 != 0) {
            IndicatorComposables.circularIndicator(4f, 0, 0, 0, 0L, 0L, c, modifier ?: ModifierCompanion.INSTANCE)
        }
        c.end(false)
    }
}

/** The host of a screen's body inside its scaffold: the body in a box within the scaffold's padding. */
object SheetHostKt {
    @JvmStatic
    fun SheetHost(padding: PaddingSpec, content: ComposableContent3, composer: Mv, changed: Int) {
        val c = composer as ComposeComposer
        NodeEmitter.node(c, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false),
            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.d.c, padding)) {
            content.invoke(c, 0)
        }
    }
}

/** A row child's weight (RowScope.weight, filling its share). */
object RowWeights {
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = ComposeLayoutFactory.INSTANCE.applyStyle(modifier, weight, true)
}

/** Text styles as the error view uses them. */
object TextStyleUtils {
    /** The style merged with no other style: itself (TextStyle.merge(null)). */
    @JvmStatic
    fun withDefaults(style: Any?): Any? = style
}

/**
 * Material's Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content): a clickable row (a button's role) around its content.
 */
object Buttons {
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
               contentPadding: Any?, interactionSource: Any?, content: ComposableContent3, composer: Mv, changed: Int, defaults: Int) {
        val c = composer as ComposeComposer
        val clickable = androidx.compose.foundation.a.d(modifier ?: ModifierCompanion.INSTANCE, interactionSource, null, enabled || defaults and 4 != 0, null,
            SemanticsRole(0), { onClick(); Unit }, 8)
        NodeEmitter.node(c, RowPolicies.DEFAULT, clickable) {
            content.invoke(RowScopeImpl.INSTANCE, c, 6)
        }
    }
}

/** The error view's pieces: its retry button's label. */
object ErrorComposables {
    @JvmField
    val buttonContent = ComposableContent3({ _: Any?, composer: Any?, _: Any? ->
        val c = composer as ComposeComposer
        NodeEmitter.text(c, StringResources.stringResource(R.string.retry, c), ModifierCompanion.INSTANCE,
            (c.consume(TypographyLocal.local) as AppTypography).labelLarge)
        Unit
    }, true, 1589614394)
}
