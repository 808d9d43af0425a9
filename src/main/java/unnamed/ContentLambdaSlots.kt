package unnamed


/** The receiver an animated visibility gives its content (ContentLambda's visibility slots cast to it). */
interface VisibilityScope

/** An IntOffset boxed (the visibility threshold of an item's placement spring). */
class IntOffsetBox(@JvmField val packed: Long)

/** Compose's visibility thresholds of the animation specs (the placement's is IntOffsetBox(1, 1)). */
object AnimationThresholds

/** A surface: its content in a box with the modifier (its colour is not drawn here). */
object ItemSurface {
    @JvmStatic
    fun Surface(modifier: Modifier, color: Long, content: ComposableContent3, composer: Composer, changed: Int) {
        NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false), modifier) {
            content.invoke(composer, changed shr 6 and 14)
        }
    }
}

/** The animated item's body (ContentLambda 5); what it shows is told by no file, so it composes nothing. */
object AnimatedItemContent {
    @JvmField val body = ComposableContent3({ _: Any?, _: Any? -> Unit }, false, 0)
}

/** A screen's content inside the scaffold's padding. */
object PaddedScreen {
    @JvmStatic
    fun Content(padding: PaddingSpec, content: ComposableContent3, composer: Composer, changed: Int) {
        NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false),
            androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, padding)) {
            content.invoke(composer, 0)
        }
    }
}

/** The padded screen's body (ContentLambda 7); what it shows is told by no file, so it composes nothing. */
object PaddedScreenContent {
    @JvmField val body = ComposableContent3({ _: Any?, _: Any? -> Unit }, false, 0)
}

/** An icon drawn from a painter, with its description (drawing is a renderer's: the node carries the description). */
object PainterIcon {
    @JvmStatic
    fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        IconButton.ImageVectorIcon(changed, 4, tint, composer, painter as IconImage, modifier, contentDescription)
    }
}

/** The sleep timer's icons. */
object TimerIcons {
    @JvmStatic
    fun timer(): IconImage = AppIcon("timer")
}

/** A section's title. */
object SectionHeader {
    @JvmStatic
    fun Title(text: String, modifier: Modifier, maxLines: Int, style: Int, composer: Composer, changed: Int) {
        NodeEmitter.text(composer, text, modifier, (composer.consume(TypographyLocals.localTypography) as TypographyStyles).titleStyle)
    }
}

/** The end of a list: room below its last item. */
object ListFooter {
    @JvmField val content: (Any?, Any?) -> Any? = { composer, _ ->
        AwaitHelper.spacer(composer as Composer, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, Dimens.spacing * 4))
        Unit
    }
}
