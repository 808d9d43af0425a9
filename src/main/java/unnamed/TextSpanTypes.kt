package unnamed

import java.lang.ref.WeakReference
import java.util.regex.Matcher

/** One paragraph of a multi-paragraph text layout: its character and line ranges and its top and bottom. */
data class ParagraphEntry(
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val startLineIndex: Int,
    @JvmField val endLineIndex: Int,
    @JvmField val top: Float,
    @JvmField val bottom: Float,
)

/** A text range packed in a long: start in the high 32 bits, end in the low 32. */
object TextRanges {
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
    @JvmStatic fun min(range: Long): Int = minOf(start(range), end(range))
    @JvmStatic fun max(range: Long): Int = maxOf(start(range), end(range))
}

/** A span that remembers the layout its text was laid out in. */
class LayoutSpan(@JvmField val layoutRef: WeakReference<Any?>)

/** A span that remembers the TextView showing its text. */
class TextViewSpan(@JvmField val viewRef: WeakReference<Any?>)

/** One match of a regular expression in its input. */
class RegexMatch(@JvmField val matcher: Matcher, @JvmField val input: CharSequence) {
    val value: String get() = matcher.group()
}

/** A float rectangle (left, top, right, bottom). */
data class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmField val zero = FloatRect(0f, 0f, 0f, 0f)

        /** A copy with left and right replaced, and top replaced unless bit 1 of mask keeps it; bit 3 keeps bottom. */
        @JvmStatic
        fun copyWith(rect: FloatRect, left: Float, right: Float, top: Float, mask: Int): FloatRect =
            FloatRect(left, if (mask and 2 != 0) rect.top else top, right, rect.bottom)
    }
}

/** The text field's cursor: its width in dp. */
object CursorMetrics {
    @JvmField val thickness = 2f
}

/** Maps offsets in the original text to offsets in the shown (transformed) text. */
interface OffsetMapping {
    fun toTransformed(offset: Int): Int
}

/** A text field's layout inputs: how its offsets map to the shown text. */
class TextLayoutInfo(@JvmField val offsetMapping: OffsetMapping)

/** A laid-out text: where the cursor stands at an offset. */
interface TextLayoutSnapshot {
    fun cursorRect(offset: Int): FloatRect
}
