package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

// The view pieces TaskRunnable's kinds work on: a styled text view refreshed, a list auto-scrolled
// while a drag is held near its edge, views hidden, an ended view transition, a pressable view's
// deferred state update.

/** A text view whose text is set again to apply its styling. */
open class StyledTextView(context: Context) : TextView(context)

/** A text view held by its owner. */
class TextHolder(@JvmField val textView: Any?)

/** Scrolls a list while a drag stays near its edge, faster with the ramp. */
abstract class AutoScroller(@JvmField val target: View, @JvmField val listView: ListView) {
    @JvmField
    var animating = false

    @JvmField
    var needsReset = false

    @JvmField
    var needsCancel = false

    @JvmField
    val ramp = ScrollRamp()

    abstract fun shouldAnimate(): Boolean
}

/** How fast an auto-scroll goes by time: ramps up from its start, and down after its stop time. */
class ScrollRamp {
    @JvmField
    var startTime = Long.MIN_VALUE

    @JvmField
    var stopTime = -1L

    @JvmField
    var lastTime = 0L

    @JvmField
    var stopValue = 0f

    @JvmField
    var rampUpDuration = 500L

    @JvmField
    var rampDownDuration = 500L

    @JvmField
    var velocity = 0f

    /** 0 before the start; up to 0.5 while ramping up; from the stop value down to 0 after the stop time. */
    fun valueAt(time: Long): Float = when {
        time < startTime -> 0f
        stopTime < 0 || time < stopTime -> 0.5f * ((time - startTime) / rampUpDuration.toFloat()).coerceIn(0f, 1f)
        else -> (1 - stopValue) + stopValue * ((time - stopTime) / rampDownDuration.toFloat()).coerceIn(0f, 1f)
    }
}

object ViewSupport {
    /** A view field the support code reads by reflection; none is looked up here. */
    @JvmField
    val reflectedField: java.lang.reflect.Field? = null
}

/** A view that can be hidden. */
open class HideableView(context: Context) : View(context)

/** A view transition that ended: the view leaves its container, then the callback completes it. */
class ViewTransitionEnd(@JvmField val container: ViewGroup, @JvmField val view: View, @JvmField val callback: Callback) {
    fun interface Callback {
        fun complete()
    }
}

object ViewVisibility {
    /** Sets each view of the list to the visibility. */
    @JvmStatic
    fun setAll(visibility: Int, views: ArrayList<*>) = views.forEach { (it as View).visibility = visibility }
}

/** A view whose pressed state is updated after a delay (the pending update, cleared when it runs). */
open class PressableView(context: Context) : View(context) {
    @JvmField
    var pendingStateUpdate: Runnable? = null

    public override fun drawableStateChanged() = super.drawableStateChanged()
}

/** Tells its listener that the stream is ready. */
class ReadyNotifier(@JvmField val listener: StreamListener)

/** An invalidation run later by its owner's refresh. */
class DeferredInvalidation(@JvmField val owner: RefreshOwner)

/** Redraws or reloads what it owns, now. */
fun interface RefreshOwner {
    fun refresh()
}

/** Work performed when its turn comes. */
fun interface PendingAction {
    fun perform()
}

/** Something whose listeners are told of a change. */
fun interface ListenerHost {
    fun notifyChanged()
}

class HostReference(@JvmField val host: Any?)

/** An update posted once while its owner is active (the pending task is cleared before it runs). */
class PendingUpdater(@JvmField val owner: kotlinx.coroutines.Job, private val action: Runnable) {
    @JvmField
    var pendingTask: Any? = null

    fun update() = action.run()
}

/** A value posted from any thread and set on the main one (the pending value, NOT_SET when none). */
abstract class PostedValue {
    @JvmField
    val dataLock = Any()

    @JvmField
    var pendingData: Any? = NOT_SET

    abstract fun setValue(value: Any?)

    companion object {
        @JvmField
        val NOT_SET = Any()
    }
}
