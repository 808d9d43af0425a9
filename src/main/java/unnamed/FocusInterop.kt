package unnamed

import android.graphics.Rect
import android.view.View
import android.view.Window

/** Focus moves between composed content and the platform's views (the host view and views embedded in it). */
object FocusInterop {
    /** A focus direction as the platform's View.FOCUS_* value; enter and exit have none. */
    @JvmStatic
    fun toAndroidFocusDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks the view to take focus, in the direction and from the rect when given; true when it has it. */
    @JvmStatic
    fun requestInteropFocus(view: View, direction: Int?, rect: Rect?): Boolean = when {
        view.isFocused -> true
        direction == null -> view.requestFocus()
        else -> view.requestFocus(direction, rect)
    }
}

object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: LayoutRect): Rect = Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}

/** The focus node of a platform view embedded in composed content: the view, its host and the child that last had focus. */
class FocusInteropNode(@JvmField val view: View?, @JvmField val owner: FocusOwner?) {
    @JvmField var lastFocusedChild: View? = null
}

/** What a focus request of an embedded view answers: go on with the default move, or stop it. */
class FocusRequestHandle private constructor() {
    companion object {
        @JvmField val DEFAULT = FocusRequestHandle()
        @JvmField val CANCEL = FocusRequestHandle()
    }
}

/**
 * The version-dependent helpers (statics) and the base of the system bars' styling for an API level
 * (SystemBarsStyler overrides applySystemBarStyles).
 */
abstract class BuildVersion {
    abstract fun applySystemBarStyles(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean)

    companion object {
        /** A queue row (ListItemContent 4): the track's title; a click runs onClick. */
        @JvmStatic
        fun SettingsRow(track: Audio, modifier: Modifier, arg: Any?, onClick: () -> Unit, index: Int, arg2: Any?, arg3: Any?, composer: Composer, changed: Int) {
            SearchContentKt.text(composer as ComposeComposer, track.title, androidx.compose.foundation.a.e(7, onClick, modifier, null, false))
        }

        @JvmStatic
        fun getEmbeddedView(node: FocusInteropNode): View = node.view ?: throw IllegalStateException("No embedded view")

        /** The host's focused rect (null when nothing has focus) in the embedded view's coordinates. */
        @JvmStatic
        fun getFocusedRect(focused: LayoutRect?, host: View, view: View): Rect? {
            if (focused == null) return null
            val hostLocation = IntArray(2)
            val viewLocation = IntArray(2)
            host.getLocationOnScreen(hostLocation)
            view.getLocationOnScreen(viewLocation)
            val rect = RectConversions.toAndroidRect(focused)
            rect.offset(hostLocation[0] - viewLocation[0], hostLocation[1] - viewLocation[1])
            return rect
        }

        /** Whether child is the view or one of its descendants. */
        @JvmStatic
        fun containsDescendant(view: View, child: View): Boolean {
            var current: Any? = child
            while (current is View) {
                if (current === view) return true
                current = current.parent
            }
            return false
        }
    }
}
