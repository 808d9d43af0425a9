package unnamed

import java.util.Collections

/** A text with ranges of styles and annotations (links) over it. */
class AnnotatedText(@JvmField val text: String, @JvmField val ranges: List<RangeItem>) {
    override fun toString() = text
}

/** Builds an annotated text: appended text, and ranges opened at a point and closed by pop. */
class AnnotatedTextBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val annotations = ArrayList<MutableRange>()
    @JvmField val openRanges = ArrayList<MutableRange>()

    fun append(value: String) {
        text.append(value)
    }

    /** Closes the range at index (and the ones opened after it) at the current end of the text. */
    fun pop(index: Int) {
        while (openRanges.size > 0) {
            val range = openRanges.removeAt(openRanges.size - 1)
            range.end = text.length
            if (annotations.indexOf(range) <= index) break
        }
    }

    fun build() = AnnotatedText(text.toString(), annotations.map { it.toItem(text.length) })
}

/** A text style's colour (the other attributes are drawing's). */
data class TextSpanStyle(@JvmField val color: Long = 0L)

/** A link's styles: plain, focused, hovered, pressed. */
class LinkStyles(@JvmField val style: TextSpanStyle?, @JvmField val focused: Any?, @JvmField val hovered: Any?, @JvmField val pressed: Any?)

/** A clickable range of a text: what it stands for, its styles and what a click does. */
class ClickableLink(@JvmField val tag: String, @JvmField val styles: LinkStyles?, @JvmField val listener: TagClickListener?)

/** A link click: the link's tag handed on (a subject tag opens its search). */
class TagClickListener(@JvmField val onClick: (Any?) -> Any?) {
    fun onClick(link: ClickableLink) {
        onClick.invoke(link.tag)
    }
}

/** A text's alignment (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
data class TextAlignment(@JvmField val value: Int)

/** The typography under the screens' other name (its caption; copies of its styles). */
typealias TextStyles = TypographyStyles

/** Texts with links. */
object StyledText {
    /**
     * The annotated text as a text node; each clickable link over it is a node of its own after it,
     * showing the link's text and running its listener when clicked.
     */
    @JvmStatic
    fun text(annotated: AnnotatedText, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
             letterSpacing: Long, decoration: Any?, align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        composer.startReplaceGroup(0x53747978)
        AppTextField.Text(annotated.text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
            lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, 0, 0, defaults and (1 shl 11 or (1 shl 13) or (1 shl 14) or (1 shl 12)))
        for (range in annotated.ranges) {
            val link = range.item as? ClickableLink ?: continue
            val linkText = annotated.text.substring(range.start, range.end)
            val linkModifier = NodeEmitter.clickable(ModifierCompanion.INSTANCE) { link.listener?.onClick(link) }
                .then(SemanticsElement(false, false) {
                    (it as SemanticsReceiver).set(SemanticsProperties.TEXT, Collections.singletonList(linkText))
                    Unit
                })
            NodeEmitter.node(composer, null, linkModifier) {}
        }
        composer.end(false)
    }
}
