package unnamed

import android.graphics.Rect

/** The semantics keys scroll capture reads. */
object SemanticsKeys {
    @JvmField val disabled: SemanticsKey = SemanticsProperties.DISABLED
    @JvmField val invisibleToUser = SemanticsKey("InvisibleToUser")
    @JvmField val verticalScrollRange = SemanticsKey("VerticalScrollAxisRange")

    /** The semantics properties as their delegates name them (read and passed on, not used). */
    @JvmField val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SemanticsKeys::invisibleToUser)
}

/** The semantics actions scroll capture reads. */
object ActionKeys {
    @JvmField val scrollByOffset = SemanticsKey("ScrollByOffset")
}

/** A scrollable node's range on one axis: its current and largest offsets. */
class ScrollAxisRange(@JvmField val value: () -> Float, @JvmField val maxValue: () -> Float, @JvmField val reverseScrolling: Boolean)

/** A scrollable node found for scroll capture, with its depth and bounds. */
class ScrollCandidate(@JvmField val node: UiNode, @JvmField val depth: Int, @JvmField val bounds: Rect, @JvmField val coordinates: LayoutCoordinates)

/** Rounding of layout rectangles to whole pixels. */
object IntRects {
    @JvmStatic
    fun round(rect: LayoutRect): Rect = Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
}

/** A stack of nodes still to visit. */
class NodeStack(initial: Array<UiNode?>) {
    private val items = ArrayList<UiNode>(initial.size)
    val size: Int get() = items.size

    fun addAllAt(index: Int, nodes: List<UiNode>) {
        items.addAll(index, nodes)
    }

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    fun removeAt(index: Int): UiNode = items.removeAt(index)
}

/** A view the composition is hosted in, remembered while it stays the same. */
class ViewHost(@JvmField val view: android.view.View)
