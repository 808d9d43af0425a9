/*
 * Gathers static helpers for Android UI code: key dispatch that emulates unhandled-key listeners
 * below API 28, binary searches over ParagraphEntry lists, query-string parsing, Parcel helpers,
 * pointer-gesture loops, and Compose screens for item details, file previews and a PDF page. The
 * key helpers share state through UnhandledKeyTracker. dispatchKeyEventCompat records, on
 * ACTION_DOWN, which view took a key, and preDispatchUnhandledKey then reports later events for
 * that key as handled, dropping the record on ACTION_UP. Each Compose function opens a restart
 * group, folds its parameters' change state into a dirty mask, skips when nothing changed and the
 * composer allows it, and otherwise emits content. It then stores a restart block built from the
 * same arguments. parseQueryParams splits a query into pairs that addQueryPair trims with
 * trimStartIndex and trimEndIndex.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat
import android.text.Layout
import android.text.Spanned
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.kafka.data.entities.ItemDetail
import com.kafka.data.entities.RecentTextItem
import com.kafka.user.R
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.regex.Matcher

object UiHelpers {
    /**
     * True when other equals current, or equals current's text inside one outer pair of
     * parentheses, trimmed. For example, "( abc )" matches "abc". "(a)(b)" never matches, because
     * its first group closes before the end.
     */
    @JvmStatic
    fun unwrapAndCompare(current: String, other: String?): Boolean {
        if (current == other) return true
        // Equality was already tested, so an empty current only matches an equal other, which
        // returned true above.
        if (current.isEmpty()) return false
        var depth = 0
        for (i in current.indices) {
            val c = current[i]
            // The opening parenthesis must be the first character. A string such as "x(a)" is
            // rejected at index 0.
            if (i == 0 && c != '(') return false
            if (c == '(') depth++
            else if (c == ')') {
                // When depth falls back to zero, the outer pair has closed. That must happen on
                // the last character, or the parentheses do not wrap the whole string.
                depth--
                if (depth == 0 && i != current.length - 1) return false
            }
        }
        // Unbalanced input such as "((a)" ends with depth 1 and is rejected before substring could
        // drop a character that is not a closing parenthesis.
        if (depth != 0) return false
        // Only one outer pair is stripped. "((x))" matches "(x)" but not "x".
        return current.substring(1, current.length - 1).trim() == other
    }

    /**
     * Set after the first reflective lookup whether or not it succeeded, so the lookup runs at
     * most once per process. After that, a null onMenuKeyEventMethod means the method is absent.
     */
    @JvmField
    var menuKeyMethodLookedUp = false

    /**
     * The cached reflective handle used by dispatchKeyEventCompat. It is resolved from the runtime
     * class of the first action bar that sees a menu key.
     */
    @JvmField
    var onMenuKeyEventMethod: Method? = null

    /**
     * Returns true when an earlier ACTION_DOWN handled through dispatchKeyEventCompat captured
     * this key code for a view. This lets the rest of that key's events be treated as consumed. On
     * API 28 and above it returns false and does nothing.
     */
    @JvmStatic
    fun preDispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
        // Key tracking is only done below API 28
        if (Build.VERSION.SDK_INT >= 28) return false

        val tracker = UnhandledKeyTracker.forView(view)

        // Identity comparison through the weak reference means the same KeyEvent object seen twice
        // is processed only once. The second call returns false.
        val ref = tracker.lastEvent
        if (ref != null && ref.get() === event) return false

        // Recorded before any lookup, so even an event that finds no captured key counts as seen.
        tracker.lastEvent = WeakReference(event)
        if (tracker.capturedKeys == null) tracker.capturedKeys = SparseArray()
        val capturedKeys = tracker.capturedKeys

        var keyReference: WeakReference<View>? = null

        // An ACTION_UP ends the capture. The entry is removed here, so the next press of the same
        // key starts fresh.
        if (event.action == KeyEvent.ACTION_UP) {
            val index = capturedKeys.indexOfKey(event.keyCode)
            if (index >= 0) {
                keyReference = capturedKeys.valueAt(index) as WeakReference<View>
                capturedKeys.removeAt(index)
            }
        }

        // For other actions, such as repeats, the entry stays in place and is only read.
        if (keyReference == null) {
            keyReference = capturedKeys.get(event.keyCode) as WeakReference<View>?
        }

        // A captured key is consumed even when its view has been collected or detached. The weak
        // reference only keeps the view from being held alive.
        if (keyReference != null) {
            val targetView = keyReference.get()
            if (targetView != null && targetView.isAttachedToWindow) {
                val listeners = targetView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                if (listeners != null) {
                    val last = listeners.size - 1
                    if (last >= 0) {
                        // Any registered listener fails the cast
                        listeners[last]!!.javaClass
                        throw ClassCastException()
                    }
                }
            }
            return true
        }

        return false
    }

    /**
     * Key dispatch for KeyEventActivity. On API 28 and above it defers to the activity's own
     * superDispatchKeyEvent. Below that it goes through the menu-key hook on the action bar, then
     * the window, then the emulated unhandled-key listeners, and finally normal KeyEvent dispatch.
     */
    @JvmStatic
    fun dispatchKeyEventCompat(
        activity: KeyEventActivity,
        view: View,
        it: KeyEventActivity,
        event: KeyEvent
    ): Boolean {
        if (Build.VERSION.SDK_INT >= 28) {
            return activity.superDispatchKeyEvent(event)
        }

        // Notified before any handler runs, so user interaction is reported even for keys that are
        // consumed early.
        it.onUserInteraction()
        val window = it.window
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            var actionBar = it.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                // The first menu key with an action bar resolves onMenuKeyEvent on that action
                // bar's class. A missing method leaves the handle null, and the flag stops later
                // lookups.
                if (!menuKeyMethodLookedUp) {
                    try {
                        onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (e: NoSuchMethodException) {
                        // Ignore, leaving onMenuKeyEventMethod null
                    }
                    menuKeyMethodLookedUp = true
                }
                // Only an invocation that returns true consumes the key. A null result, an access
                // failure or an exception thrown inside the method all fall through to window
                // dispatch.
                if (onMenuKeyEventMethod?.let { method ->
                        try {
                            (method.invoke(actionBar, event) as Boolean?) ?: false
                        } catch (e: IllegalAccessException) {
                            false
                        } catch (e: InvocationTargetException) {
                            false
                        }
                    } == true) {
                    return true
                }
            }
        }

        // The window's view hierarchy gets the key before the unhandled-key fallback. Only keys
        // nobody in the hierarchy handled reach the tracker.
        if (window.superDispatchKeyEvent(event)) {
            return true
        }

        val decor = window.decorView

        // Compat fallback for API < 28
        val hasUnhandled = Build.VERSION.SDK_INT < 28 && run {
            // The tracker is keyed on the decor view, so one map of candidate views serves the
            // whole window.
            val tracker = UnhandledKeyTracker.forView(decor)
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Rebuilt on every ACTION_DOWN. Views that gained or lost listeners since the last
                // press are reflected, and stale entries do not linger.
                tracker.viewsWithListeners?.clear()
                if (!UnhandledKeyTracker.trackedViews.isEmpty()) {
                    // trackedViews is a shared static list, so it is read and pruned under its own
                    // lock. The isEmpty check above skips locking when there is nothing to copy.
                    synchronized(UnhandledKeyTracker.trackedViews) {
                        if (tracker.viewsWithListeners == null) {
                            tracker.viewsWithListeners = WeakHashMap()
                        }
                        // Walks backward, so removeAt for a collected view never shifts entries
                        // that have not been visited yet.
                        for (i in UnhandledKeyTracker.trackedViews.size - 1 downTo 0) {
                            val trackedView = (UnhandledKeyTracker.trackedViews[i] as WeakReference<View>).get()
                            if (trackedView == null) {
                                UnhandledKeyTracker.trackedViews.removeAt(i)
                            } else {
                                tracker.viewsWithListeners!!.put(trackedView, true)
                                // Every ancestor of a listening view is marked too, which lets
                                // findHandler descend from the decor only along branches that lead
                                // to a listener.
                                var parent = trackedView.parent
                                while (parent is View) {
                                    tracker.viewsWithListeners!!.put(parent, true)
                                    parent = parent.getParent()
                                }
                            }
                        }
                    }
                }
            }

            val target = tracker.findHandler(decor)

            if (event.action == KeyEvent.ACTION_DOWN) {
                val keyCode = event.keyCode
                // Modifier keys such as Shift are never captured, so a held modifier cannot route
                // the following keys to one view.
                if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                    if (tracker.capturedKeys == null) {
                        tracker.capturedKeys = SparseArray()
                    }
                    // Stores a weak reference keyed by key code. preDispatchUnhandledKey later
                    // treats this key's repeats and its ACTION_UP as handled and clears the entry
                    // on the up.
                    tracker.capturedKeys!!.put(keyCode, WeakReference(target))
                }
            }

            target != null
        }

        return if (hasUnhandled) {
            true
        } else {
            // With no handler found, the event falls back to standard KeyEvent.dispatch, using the
            // activity as receiver and the decor's dispatcher state for long-press tracking.
            event.dispatch(it, decor?.keyDispatcherState, it)
        }
    }

    /**
     * Binary search for the span whose half-open range [startIndex, endIndex) contains index.
     * Spans must be sorted and non-overlapping. With spans [0,5) and [5,9), index 7 probes span 0
     * (end 5 ≤ 7, go right), then span 1, and returns 1.
     */
    @JvmStatic
    fun findSpanIndexByStart(index: Int, spans: ArrayList<ParagraphEntry>): Int {
        var lowerBound = 0
        var upperBound = spans.size - 1
        while (lowerBound <= upperBound) {
            // Unsigned shift gives the correct midpoint even if lowerBound + upperBound overflows
            // Int.
            val middle = (lowerBound + upperBound) ushr 1
            val span = spans[middle]
            val cmp = when {
                span.startIndex > index -> 1
                span.endIndex <= index -> -1
                else -> 0
            }
            when {
                cmp < 0 -> lowerBound = middle + 1
                cmp > 0 -> upperBound = middle - 1
                else -> return middle
            }
        }
        // A miss returns -(insertion point + 1), as the JDK binary searches do. For index 10 in
        // the example above, lowerBound ends at 2 and the result is -3. It is negative even for
        // insertion point 0.
        return -(lowerBound + 1)
    }

    /**
     * The same search as findSpanIndexByStart, but over each span's line range [startLineIndex,
     * endLineIndex). It returns the position of the span whose lines contain index, or -(insertion
     * point + 1).
     */
    @JvmStatic
    fun findSpanIndexByEnd(index: Int, spans: ArrayList<ParagraphEntry>): Int {
        var lowerBound = 0
        var upperBound = spans.size - 1
        while (lowerBound <= upperBound) {
            val middle = (lowerBound + upperBound) ushr 1
            val cmp = when {
                spans[middle].startLineIndex > index -> 1
                spans[middle].endLineIndex <= index -> -1
                else -> 0
            }
            when {
                cmp < 0 -> lowerBound = middle + 1
                cmp > 0 -> upperBound = middle - 1
                else -> return middle
            }
        }
        return -(lowerBound + 1)
    }

    /**
     * Finds the span whose vertical band [top, bottom) contains fraction. Values at or below 0
     * clamp to the first span, and values at or past the last bottom clamp to the last span. A
     * value that falls in a gap between bands returns a negative insertion code.
     */
    @JvmStatic
    fun findIndexByFraction(spans: ArrayList<ParagraphEntry>, fraction: Float): Int {
        if (fraction <= 0.0f) return 0
        // spans must not be empty, because last() throws on an empty list.
        if (fraction >= spans.last().bottom) return spans.lastIndex
        var lowerBound = 0
        var upperBound = spans.size - 1
        while (lowerBound <= upperBound) {
            val middle = (lowerBound + upperBound) ushr 1
            val cmp = when {
                spans[middle].top > fraction -> 1
                spans[middle].bottom <= fraction -> -1
                else -> 0
            }
            when {
                cmp < 0 -> lowerBound = middle + 1
                cmp > 0 -> upperBound = middle - 1
                else -> return middle
            }
        }
        return -(lowerBound + 1)
    }

    /**
     * Calls block on each non-empty span from the one containing TextRanges.min(range) up to, but
     * not including, the first span that starts at or after TextRanges.max(range).
     */
    @JvmStatic
    fun forEachSpanInRange(spans: ArrayList<ParagraphEntry>, range: Long, block: Callback1) {
        var i = findSpanIndexByStart(TextRanges.min(range), spans)
        val size = spans.size
        while (i < size) {
            val span = spans[i]
            // Spans are sorted by start, so the first one past the range end ends the walk.
            if (span.startIndex >= TextRanges.max(range)) break
            // Zero-length spans, where start equals end, are skipped and never passed to block.
            if (span.startIndex != span.endIndex) block.invoke(span)
            i++
        }
    }

    /**
     * Every entry of the store must have a String key and a List value, or the casts throw
     * ClassCastException partway through the walk.
     */
    @JvmStatic
    fun forEachEntry(store: KeyValueStore, block: Callback2) {
        for (entry in store.entries() as Set<Map.Entry<*, *>>) {
            block.invoke(entry.key as String, entry.value as List<*>)
        }
    }

    /**
     * Builds a QueueState from the controller's queue, metadata and playback extras. Queue items
     * without a media id are dropped, so queueIds can be shorter than the queue.
     */
    @JvmStatic
    fun toQueueState(mediaController: MediaControllerWrapper): QueueState {
        val impl = mediaController.impl as android.support.v4.media.session.b
        val queueTitle = impl.a.queueTitle?.toString()
        val queue = impl.a.queue
        // A null queue becomes an empty list instead of failing.
        val queueItems = (if (queue != null) MediaSessionCompat.QueueItem.fromQueueItemList(queue) else null).orEmpty()
            .mapNotNull { item -> item.description.mediaId }
        // Missing metadata or a missing media id yields an empty string, not null.
        val currentMediaId = mediaController.metadata()?.getString("android.media.metadata.MEDIA_ID") ?: ""
        val state = mediaController.playbackState().extras
        // Reads the current position from playback-state extras under "queue_current_index".
        // Absent extras default to 0.
        val currentIndex = state?.getInt("queue_current_index") ?: 0
        return QueueState(
            queueIds = queueItems,
            queueTitle = queueTitle,
            currentMediaId = currentMediaId,
            currentIndex = currentIndex,
        )
    }

    /**
     * The key is read before measuring, so it comes from keyProvider's current state. The measured
     * placeables and every layout parameter go unchanged into MeasuredItem, with lane stored
     * beside the index.
     */
    @JvmStatic
    fun createMeasuredItem(
        scope: ItemMeasureScope,
        index: Int,
        constraints: Long,
        keyProvider: ItemKeyProvider,
        offset: Long,
        config: ItemMeasureConfig,
        arrangement: ItemArrangement,
        alignment: VerticalAlignment,
        animator: ItemPlacementAnimator,
        reverse: Boolean,
        lane: Int
    ): MeasuredItem {
        val key = keyProvider.keyAt(index)
        val placeables = scope.measure(index, constraints)
        return MeasuredItem(index, lane, placeables, offset, key, config, arrangement, alignment, animator, reverse)
    }

    /**
     * Uses Locale.toLanguageTag, which produces a hyphenated BCP 47 tag. For example, the locale
     * for English in the United States gives "en-US", not "en_US".
     */
    @JvmStatic
    fun languageTag(locale: Locale): String {
        return locale.toLanguageTag()
    }

    /**
     * Folds the high 32 bits into the low 32 and truncates, matching Long.hashCode. For
     * 0x1_0000_0001, xor with 0x1 gives 0x1_0000_0000, which truncates to 0.
     */
    @JvmStatic
    fun hashLong(value: Long): Int {
        return (value xor (value ushr 32)).toInt()
    }

    /**
     * An event with no changes returns true, because the loop never finds a non-mouse pointer.
     */
    @JvmStatic
    fun allChangesAreMouse(event: PointerEventData): Boolean {
        val changes = event.changes as List<*>
        val size = changes.size
        for (i in 0 until size) {
            // Pointer type 2 is a mouse
            if (!PointerTypes.matches((changes[i] as PointerChange).type, 2)) {
                return false
            }
        }
        return true
    }

    /**
     * A value of -1 is not written, so the format keeps whatever key held before, or stays without
     * it.
     */
    @JvmStatic
    fun putIntegerIfValid(format: MediaFormat, key: String, value: Int) {
        if (value != -1) {
            format.setInteger(key, value)
        }
    }

    /**
     * Splits the query on '&' into name/value pairs, without percent-decoding. Whitespace around
     * names and values is trimmed, and only the first '=' of a pair separates the name. For
     * example, "a=1& b &c=x=y" gives a→"1", b with no values, and c→"x=y".
     */
    @JvmStatic
    fun parseQueryParams(query: String): QueryParameters {
        // An empty query returns the shared empty instance without creating a builder.
        if (query.lastIndex < 0) return EmptyQueryParameters.instance

        val params = QueryParameterBuilders.create()
        var start = 0
        var count = 0
        var keyEnd = -1

        for (i in query.indices) {
            // Stops after 1000 '&'-terminated pairs. Characters after the thousandth '&' are
            // ignored.
            if (count == 1000) break

            val c = query[i]

            if (c == '&') {
                addQueryPair(params, query, start, keyEnd, i, false)
                start = i + 1
                keyEnd = -1
                count++
            } else if (c == '=' && keyEnd == -1) {
                keyEnd = i
            }
        }

        // The text after the last '&' is added as a final pair unless the cap was reached. A
        // trailing "&" adds an empty pair, which addQueryPair drops.
        if (count != 1000) {
            addQueryPair(params, query, start, keyEnd, query.length, false)
        }

        // Wraps the builder's map, so later changes to that builder would also show through this
        // result.
        return QueryParametersImpl(params.values as Map<*, *>)
    }

    /**
     * Returns a ViewHost for the current LocalView. It is remembered across recompositions and
     * replaced when the composer reports a different view or nothing is stored yet.
     */
    @JvmStatic
    fun rememberViewHost(composer: ComposeComposer): ViewHost {
        val view = composer.consume(LocalView) as View
        val viewChanged = composer.changed(view)
        var remembered = composer.rememberedValue()
        if (viewChanged || remembered === ComposerKt.Empty) {
            remembered = ViewHost(view)
            composer.updateRememberedValue(remembered)
        }
        return remembered as ViewHost
    }

    /**
     * Non-Spanned text never has span positions, so it yields false without a lookup.
     */
    @JvmStatic
    fun isSpanStartAt(text: CharSequence, span: Any, start: Int): Boolean {
        return text is Spanned && text.getSpanStart(span) == start
    }

    /** IndentSpan's name for [isSpanStartAt]. */
    @JvmStatic
    fun isSpanStartingAt(text: CharSequence, span: Any, start: Int): Boolean = isSpanStartAt(text, span, start)

    /**
     * Writes one buffer per list element, keyed by Outlines.prefixed with the element index and
     * "csd-". Each element must be a ByteArray. ByteBuffer.wrap shares the array without copying.
     */
    @JvmStatic
    fun putCodecSpecificData(format: MediaFormat, buffers: List<*>) {
        for (i in 0 until buffers.size) {
            format.setByteBuffer(Outlines.prefixed(i, "csd-"), ByteBuffer.wrap(buffers[i] as ByteArray))
        }
    }

    /**
     * Always throws, so callers can use it where a failure path must end in an exception.
     */
    @JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    /**
     * Hands block the MotionEvent behind a pointer event, shifted into the receiver's coordinates
     * and optionally turned into a cancel. Afterwards the event is put back, so other readers see
     * the original action and position.
     */
    @JvmStatic
    fun dispatchWithMotionEvent(event: PointerEventData, offset: Long, block: Callback1, cancel: Boolean) {
        val source = event.source
        val motionEvent = if (source != null) {
            (source.holder as MediaControllerWrapper).payload as MotionEvent?
        } else {
            null
        }
        // A pointer event without a source, or whose holder carries no MotionEvent, cannot be
        // forwarded and fails at once.
        if (motionEvent == null) {
            throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        }
        // The original action is saved before the cancel overwrite, so it can be restored after
        // block returns.
        val action = motionEvent.action
        if (cancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        // Subtracting offset moves the event into local coordinates. With offset (10, 20), a touch
        // at (50, 50) reaches block as (40, 30).
        motionEvent.offsetLocation(-OffsetMath.x(offset), -OffsetMath.y(offset))
        block.invoke(motionEvent)
        // Adds back exactly what was subtracted, restoring the location before the action.
        motionEvent.offsetLocation(OffsetMath.x(offset), OffsetMath.y(offset))
        motionEvent.action = action
    }

    /**
     * Moves end left past trailing whitespace but never below start. For "  ab  " with start 2 and
     * end 6, the result is 4.
     */
    @JvmStatic
    fun trimEndIndex(start: Int, end: Int, text: String): Int {
        var index = end
        while (index > start && text[index - 1].isWhitespace()) {
            index--
        }
        return index
    }

    /**
     * Moves start right past leading whitespace but never beyond end. For "  ab  " with start 0
     * and end 6, the result is 2. For an all-blank range, the result is end.
     */
    @JvmStatic
    fun trimStartIndex(start: Int, end: Int, text: String): Int {
        var index = start
        while (index < end && text[index].isWhitespace()) {
            index++
        }
        return index
    }

    /**
     * Depth-first walk over semantics children that reports each visible, enabled node with
     * non-empty bounds and vertical scroll room. A reported node gets depth + 1 and its own
     * subtree is searched through recursion. Other qualifying nodes are searched on the same stack
     * at the same depth.
     */
    @JvmStatic
    fun visitScrollCandidates(node: UiNode, depth: Int, onCandidate: CandidateCallback) {
        // An explicit stack with room for 16 entries grows as needed and avoids recursion for
        // nodes that are not scrollable.
        val stack = NodeStack(arrayOfNulls<UiNode>(16))
        var children = node.children(false, false, false)
        outer@ while (true) {
            // Children are pushed in order and popped from the end, so the last child of each
            // level is examined first.
            stack.addAllAt(stack.size, children)
            while (stack.isNotEmpty()) {
                val child = stack.removeAt(stack.size - 1) as UiNode
                val coordinator = child.findCoordinator()
                // Transparent nodes and their descendants are skipped
                if (if (coordinator != null) !coordinator.isTransparent() else true) {
                    val props = child.config.props
                    // A disabled or hidden node is dropped together with its whole subtree.
                    if (!props.containsKey(SemanticsKeys.disabled) && !props.containsKey(SemanticsKeys.invisibleToUser)) {
                        val boundsCoordinator = child.findCoordinator()
                        if (boundsCoordinator == null) {
                            CommonUi.throwIllegalState("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        val bounds = IntRects.round(ComposeHelpers.boundsInRoot(boundsCoordinator))
                        // Bounds are rounded to whole pixels first. A node that rounds to zero
                        // width or height is dropped with its subtree.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            // A candidate needs both the scroll action and a vertical range whose
                            // maxValue is positive. Content that fits exactly, with maxValue 0, is
                            // not reported.
                            val scrollAction = props[ActionKeys.scrollByOffset] as Callback2?
                            val verticalRange = props[SemanticsKeys.verticalScrollRange] as ScrollAxisRange?
                            if (scrollAction != null && verticalRange != null &&
                                ((verticalRange.maxValue as Callback0).invoke() as Number).toFloat() > 0.0f
                            ) {
                                val childDepth = depth + 1
                                onCandidate.invoke(ScrollCandidate(child, childDepth, bounds, boundsCoordinator))
                                visitScrollCandidates(child, childDepth, onCandidate)
                                // Continues popping, because the recursive call already covered
                                // this node's subtree.
                                continue
                            }
                            // A node that is not scrollable has its children pushed, and the outer
                            // loop resumes popping. The candidate search continues inside it at
                            // the same depth.
                            children = child.children(false, false, false)
                            continue@outer
                        }
                    }
                }
            }
            // Reached only once the stack is empty and every reachable node has been handled.
            return
        }
    }

    /**
     * Width available to text drawn on canvas. It prefers the width of a Layout attached through a
     * LayoutSpan, then the inner width of a TextView attached through a TextViewSpan, and
     * otherwise the canvas width. Only the first span of each kind is checked, and a cleared weak
     * reference falls through to the next choice.
     */
    @JvmStatic
    fun availableTextWidth(canvas: Canvas, text: CharSequence): Int {
        if (text is Spanned) {
            val layoutSpans = text.getSpans(0, text.length, LayoutSpan::class.java)
            var view: View? = null
            val layout = if (layoutSpans != null && layoutSpans.isNotEmpty()) {
                layoutSpans[0].layoutRef.get() as Layout?
            } else {
                null
            }
            if (layout != null) {
                return layout.width
            }
            val viewSpans = text.getSpans(0, text.length, TextViewSpan::class.java)
            if (viewSpans != null && viewSpans.isNotEmpty()) {
                view = viewSpans[0].viewRef.get() as TextView?
            }
            if (view != null) {
                // Horizontal padding is subtracted. A 300 px view with 16 px padding on each side
                // yields 268.
                return view.width - view.paddingLeft - view.paddingRight
            }
        }
        return canvas.width
    }

    /**
     * Writes a 1 marker followed by the object, or just 0 for null. readNullableParcelable expects
     * the same layout.
     */
    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
        if (parcelable != null) {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Loads the image model text through the current image loader. It is shown with crop scaling
     * and centered alignment, and highlight is passed as AsyncImages.image's second argument. Both
     * replaceable groups opened here are closed in reverse order at the end.
     */
    @JvmStatic
    fun ShowHighlightedText(text: Any?, highlight: String, modifier: Modifier, composer: ComposeComposer, changed: Int) {
        val contentScale = ImageScales.crop
        // The group keys are fixed constants. Each must stay paired with the endGroup below, or
        // the composer's group structure goes out of balance.
        composer.startReplaceableGroup(1451072229)
        val transform = ImageTransforms.identity
        val alignment = AppUtils.ALIGN_CENTER
        val equality = ComposableLambdas.defaultEquality
        val imageLoader = ImageLoaders.current(ImageLocals.platformContext, composer)
        composer.startReplaceableGroup(2032051394)
        AsyncImages.image(
            ImageRequestState(text, equality, imageLoader),
            highlight,
            modifier,
            transform,
            null,
            alignment,
            contentScale,
            1.0f,
            null,
            1,
            true,
            composer,
            ((((changed and 0x70) or 0xc00208) and 0x70) or 0x180000),
            0
        )
        composer.endGroup(false)
        composer.endGroup(false)
    }

    /**
     * Shows a message row. For premium-only content it shows the restricted-audio string resource
     * with no icon and no action. Otherwise it shows the given message with the audio icon and the
     * caller's action.
     */
    @JvmStatic
    fun RestrictedAudioMessage(isPremiumOnly: Boolean, message: String, action: Callback0, composer: ComposeComposer, changed: Int) {
        composer.startRestartGroup(-1990345002)
        // Each parameter takes a bit slot in the dirty mask. A value of 4 means changed and 2
        // means unchanged, and a nonzero slot in changed means the caller already decided.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changedBoolean(isPremiumOnly)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(message)) 32 else 16)
        }
        // Skipping requires all three slots to read "unchanged" (2 + 16 + 128 = 146) and a
        // composer that permits skipping.
        if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(action)) 256 else 128) else dirty) and 0x2db) == 146 &&
            composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1043097939)
            // message is ignored for premium-only items, so the resource text replaces whatever
            // the caller supplied.
            val displayMessage = if (isPremiumOnly) {
                StringResources.get(R.string.audio_access_restricted_message, composer)
            } else {
                message
            }
            composer.endGroup(false)
            val displayIcon = if (isPremiumOnly) null else AppIcons.audioAction

            MessageViews.messageRow(
                displayMessage,
                androidx.compose.foundation.layout.b.h(ModifierCompanion.instance, Dimens.contentPadding),
                null,
                displayIcon,
                if (isPremiumOnly) null else action,
                null,
                composer,
                0,
                36
            )
        }
        // A null scope means nothing was read that can trigger recomposition, so no restart block
        // is needed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = FlagTextRestart(isPremiumOnly, message, action, changed, 3)
        }
    }

    /**
     * Renders tags as one line of comma-separated clickable links. Each link runs onTagSelect
     * through a remembered TagClickListener. A null list produces empty text.
     */
    @JvmStatic
    fun TagChipsRow(tags: List<String>?, onTagSelect: Callback1, composer: ComposeComposer, changed: Int) {
        composer.startRestartGroup(527446319)
        composer.startReplaceGroup(1774824313)
        val builder = AnnotatedTextBuilder()
        composer.startReplaceGroup(1774825578)

        tags?.forEachIndexed { index, tag ->
            // Alternate the link colors between neighbouring tags
            val tagColor: Long
            // For tags ["a", "b", "c"], a and c use the primary color and b uses the secondary,
            // giving "a, b, c".
            if (index % 2 == 0) {
                composer.startReplaceGroup(-2081354485)
                tagColor = (composer.consume(ColorLocals.local) as AppColors).primary
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-2081284022)
                tagColor = (composer.consume(ColorLocals.local) as AppColors).secondary
                composer.endGroup(false)
            }
            val span = LinkStyles(TextSpanStyle(color = tagColor), null, null, null)
            composer.startReplaceGroup(-1868248353)
            // The listener is rebuilt when the caller's bits for onTagSelect report a change, or,
            // when those bits leave it open, when composer.changed sees a different instance.
            val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.changed(onTagSelect)) || (changed and 0x30) == 32
            var remembered = composer.rememberedValue()
            if (invalid || remembered === ComposerKt.Empty) {
                remembered = TagClickListener(onTagSelect)
                composer.updateRememberedValue(remembered)
            }
            val linkHandler = remembered as TagClickListener
            composer.endGroup(false)
            val tagLink = ClickableLink(tag, span, linkHandler)
            // The range opens at the current text length, so it begins exactly where this tag's
            // text will be appended.
            val range = AnnotationRange(tagLink, builder.text.length, 0, 12)
            val annotations = builder.annotations
            annotations.add(range)
            builder.openRanges.add(range)
            val rangeIndex = annotations.size - 1
            try {
                builder.append(tag)
            } finally {
                // pop runs in finally, so the annotation range is closed even if append throws,
                // and later tags are not nested inside it.
                builder.pop(rangeIndex)
            }

            // The separator is added only between tags and sits outside each link's range, so it
            // is not clickable.
            if (index < tags.size - 1) {
                builder.append(", ")
            }
        }

        composer.endGroup(false)
        // Built after the loop, so the text holds every tag and annotation.
        val annotated = builder.build()
        composer.endGroup(false)
        StyledText.text(
            annotated,
            androidx.compose.foundation.layout.b.j(
                androidx.compose.foundation.layout.d.c(ModifierCompanion.instance, 1.0f),
                Dimens.contentPadding,
                0.0f,
                2
            ),
            0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
            TextStyles.copy(
                (composer.consume(TypographyLocals.local) as AppTypography).body,
                0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447
            ),
            composer, 0, 0, 130556
        )
        // The restart block keeps tags, changed and onTagSelect, so recomposition renders the same
        // row again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = CallbackRestart(tags, changed, 5, onTagSelect)
        }
    }

    /**
     * Box whose background is interpolated between baseBackgroundColor and highlightColor as a
     * 0-to-1 progress animates with isHighlighted. content is invoked with that progress.
     */
    @JvmStatic
    fun AnimatedHighlightBox(
        baseBackgroundColor: Long,
        highlightColor: Long,
        isHighlighted: Boolean,
        highlightIntensity: AnimSpec?,
        content: ComposableContent3,
        composer: ComposeComposer,
        changed: Int
    ) {
        composer.startRestartGroup(996932125)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedLong(baseBackgroundColor)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedLong(highlightColor)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(isHighlighted)) 256 else 128)
        }
        // A zero slot for highlightIntensity is marked with 0x400 rather than checked through the
        // composer.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        // Skips when every slot is unchanged (sum 9362) and the composer allows it. The existing
        // spec is kept, so the restart block still carries it.
        val spec: AnimSpec?
        if (((if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(content)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
            composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
            spec = highlightIntensity
        } else {
            composer.startDefaults()
            // The caller's spec is kept only when recomposing with defaults already resolved.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                spec = highlightIntensity
            } else {
                // The default spec is TweenAnimationSpec(300, Easings.standard, 2).
                spec = TweenAnimationSpec(300, Easings.standard, 2)
            }
            composer.endDefaults()
            // Animate the highlight progress between unhighlighted (0f) and highlighted (1f)
            val highlightProgress = FloatAnimations.animate(
                if (isHighlighted) 1.0f else 0.0f,
                spec,
                null,
                composer,
                0,
                28
            )
            // The progress picks the color. At 0 it is the base color, at 1 the highlight, and at
            // 0.5 the midpoint of the two.
            val targetBoxBackgroundColor = ColorBoxes.lerp(
                baseBackgroundColor,
                highlightColor,
                (highlightProgress.value as Number).toFloat()
            )
            // The rectangular background is redrawn from the animated color on each frame of the
            // animation.
            ColorBoxes.box(
                Backgrounds.of(
                    ColorValue.withAlpha(ColorValue.alpha(targetBoxBackgroundColor), targetBoxBackgroundColor),
                    Shapes.rectangle
                ),
                ComposableLambdas.rememberLambda(1173982557, composer, HighlightBoxContent(4, content, highlightProgress)),
                composer,
                56
            )
        }
        // The restart block stores spec, not highlightIntensity, so a recomposition reuses the
        // resolved animation spec.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = HighlightBoxRestart(baseBackgroundColor, highlightColor, isHighlighted, spec, content, changed)
        }
    }

    /**
     * Full-width selectable row with padding. It holds a highlight box that animates between
     * background and selected colors with isSelected, and onItemSelect runs on selection.
     */
    @JvmStatic
    fun SelectableRow(
        option: SelectableOption,
        isSelected: Boolean,
        onItemSelect: Callback0,
        hasMultipleLines: Boolean,
        colors: InteractionTracker?,
        fn: Long,
        highlightColor: Long,
        composer: ComposeComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1936554966)
        var enabled = hasMultipleLines
        var backgroundColor = fn
        var selectedColor = highlightColor
        // For option, bit 8 of changed decides the check. When it is set, the comparison is by
        // instance; otherwise it is by equality.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(option) else composer.changedInstance(option)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedBoolean(isSelected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onItemSelect)) 256 else 128)
        }
        // Parameter slots from hasMultipleLines through highlightColor are marked without composer
        // checks, since defaults may replace them.
        var flags = dirty or 0x6c00
        if ((0x30000 and changed) == 0) {
            flags = 0x16c00 or dirty
        }
        if ((0x180000 and changed) == 0) {
            flags = flags or 0x80000
        }
        // Skips only when all slots read unchanged (mask result 599186) and the composer allows
        // it. The caller's interaction source is kept for the restart block.
        val interactionSource: InteractionTracker?
        if ((0x92493 and flags) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            interactionSource = colors
        } else {
            composer.startDefaults()
            val defaultsFlags: Int
            // With defaults already resolved, the caller's values stay as they are, and only the
            // defaults bits are cleared from the flags passed on.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                interactionSource = colors
                defaultsFlags = flags and 0x3f0000.inv()
            } else {
                // Reuses a stored interaction source if one exists. Otherwise a new one is created
                // through Outlines.rememberNewInteractionSource.
                composer.startReplaceGroup(1360898868)
                val remembered = composer.rememberedValue()
                interactionSource = (if (remembered === ComposerKt.Empty) {
                    Outlines.rememberNewInteractionSource(composer)
                } else {
                    remembered
                }) as InteractionTracker
                composer.endGroup(false)
                backgroundColor = SelectableRowColors.background(composer)
                selectedColor = SelectableRowColors.highlight(composer)
                defaultsFlags = flags and 0x3f0000.inv()
                enabled = true
            }
            composer.endDefaults()
            // Children are spaced by Dimens.itemSpacing and vertically centered.
            val arrangement = SpacedArrangement(Dimens.itemSpacing, true, AlignmentLambda(2, 24))
            val verticalAlignment = AppUtils.BIAS_CENTER_VERTICAL
            // Order matters. The fill and selectable modifiers come before padding, so the ripple
            // and click area cover the padded region.
            val rowModifier = androidx.compose.foundation.layout.b.i(
                androidx.compose.foundation.selection.b.a(
                    androidx.compose.foundation.layout.d.c(ModifierCompanion.instance, 1.0f),
                    isSelected,
                    interactionSource,
                    Ripples.create(2, backgroundColor, true),
                    enabled,
                    SemanticRole(4),
                    onItemSelect
                ),
                Dimens.rowPaddingHorizontal,
                Dimens.rowPaddingVertical
            )
            val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val factory = NodeSetters.factory
            // A reusable node is created while inserting and reused otherwise. Measure policy,
            // locals and the modifier are then written into it. This must be closed by
            // endGroup(true) below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            Updaters.set(composer, NodeSetters.setLocals, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insert or when it differs from the stored one, which
            // avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(composer, NodeSetters.setModifier, materialized)
            // Only the defaults bits of the flags are shifted into the isSelected slot passed to
            // the box. The colors come from the resolved locals above.
            AnimatedHighlightBox(
                backgroundColor,
                selectedColor,
                isSelected,
                null,
                ComposableLambdas.rememberLambda(1137951136, composer, SelectableRowContent(option, isSelected)),
                composer,
                0x6000 or ((defaultsFlags shl 3) and 0x380)
            )
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SelectableRowRestart(
                option, isSelected, onItemSelect, enabled, interactionSource, backgroundColor, selectedColor, changed
            )
        }
    }

    /**
     * Fills the width with a content card whose body lists the item's details. It is wired to
     * onShowDescription and onTagSelect.
     */
    @JvmStatic
    fun ItemDetailContent(
        detail: ItemDetail,
        onTagSelect: Callback1,
        onShowDescription: Callback1,
        composer: ComposeComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1067904059)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(detail)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(onTagSelect)) 32 else 16)
        }
        // Skipping requires the detail, onTagSelect and onShowDescription slots all unchanged (2 +
        // 16 + 128 = 146).
        if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onShowDescription)) 256 else 128) else dirty) and 0x2db) == 146 &&
            composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            ContentCards.card(
                androidx.compose.foundation.layout.d.c(ModifierCompanion.instance, 1.0f),
                ComposableLambdas.rememberLambda(
                    -2134851646,
                    composer,
                    ItemDetailRowContent(detail, onShowDescription, onTagSelect, 2)
                ),
                composer,
                54,
                0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TripleArgRestart(detail, onTagSelect, onShowDescription, changed, 6)
        }
    }

    /**
     * Screen entry point. It resolves ItemDetailViewModel2 from the ViewModelStoreOwner in
     * composition when no default is in place, collects its state, and shows the content scaffold
     * behind an optional cover backdrop.
     */
    @JvmStatic
    fun ItemDetailScreen(viewModel: ItemDetailViewModel2, composer: ComposeComposer, changed: Int) {
        composer.startRestartGroup(-1553704892)
        var screenModel = viewModel
        // Forcing the view model slot to unchanged means only the defaults bit and the composer's
        // skipping state decide whether to skip.
        if (((changed or 2) and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When recomposing with defaults resolved, the caller's view model is kept and
            // resolution is skipped.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1890788296)
                // Composition needs a ViewModelStoreOwner. Without one this fails immediately with
                // IllegalStateException.
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeUtils.defaultFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that provide default creation extras pass them on. Otherwise the empty
                // extras instance is used.
                val extras = if (owner is HasDefaultExtras) owner.getDefaultViewModelCreationExtras() else EmptyExtras.instance
                val created = ViewModelResolver.resolve(ItemDetailViewModel2::class.java, owner, factory, extras, composer)
                composer.endGroup(false)
                composer.endGroup(false)
                screenModel = created as ItemDetailViewModel2
            }
            composer.endDefaults()
            val logger = Loggers.main
            val severity = LogSeverity.Debug
            // Logs only when the logger's minimum severity is Debug or lower, so the message is
            // not built for quieter configurations.
            if ((logger.config as LogConfig).minSeverity.compareTo(severity) <= 0) {
                logger.processLog(severity, "Item Detail launch", null)
            }
            // Reading state.value inside composition subscribes this scope, so each emission of
            // the view model's state recomposes the screen.
            val state = ComposeUtils.collectState(screenModel.state, composer, 8)
            val navigator = composer.consume(NavigatorLocals.local) as AppNavigator
            val context = composer.consume(LocalContext) as Context
            val message = (state.value as ItemDetailState).message
            // The effect is keyed on message, so it restarts each time the state's message changes
            // and not on other state updates.
            ComposeHelpers.launchedEffect(composer, ItemDetailMessageEffect(context, state, null), message)
            val listState = LayoutStates.remember(composer)
            val showCover = (state.value as ItemDetailState).showCover
            val detail = (state.value as ItemDetailState).itemDetail
            CoverImageOrPlaceholder(
                showCover,
                detail?.coverImage,
                ComposableLambdas.rememberLambda(
                    -1092375988,
                    composer,
                    ItemDetailScaffoldContent(screenModel, listState, context, navigator, state, 0)
                ),
                composer,
                384
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block holds the resolved view model, so a recomposition reuses it
            // instead of resolving again.
            scope.block = ViewModelScreenRestart(screenModel, changed, 1)
        }
    }

    /**
     * Main item-detail layout. A full box shows a centered loading indicator while the state shows
     * progress, and animates the detail content in once itemDetail is non-null. Each callback is
     * forwarded to that content.
     */
    @JvmStatic
    fun ItemDetailBody(
        state: ItemDetailState,
        onOpenDescription: Callback1,
        onOpenCreator: Callback1,
        onContextAction: Callback1,
        onOpenFiles: Callback1,
        onToggleFavorite: Callback0,
        onOpenSubject: Callback1,
        onOpenItem: Callback2,
        onOpenSummary: Callback1,
        modifier: Modifier,
        listState: ListState?,
        composer: ComposeComposer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(183475854)
        // Ten parameters, from state to modifier, take three-bit slots in dirty. listState is
        // tracked separately in dirty1.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenDescription)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenCreator)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onContextAction)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenFiles)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onToggleFavorite)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenSubject)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenItem)) 8388608 else 4194304)
        }
        if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenSummary)) 67108864 else 33554432)
        }
        if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 536870912 else 268435456)
        }
        var layoutState = listState
        // listState is compared only when its default flag (0x400) is clear. A defaulted list
        // state is always marked unchanged.
        val dirty1 = if ((changed1 and 0xe) == 0) {
            changed1 or (if ((defaults and 0x400) == 0 && composer.changed(listState)) 4 else 2)
        } else {
            changed1
        }
        // 306783378 is 0x12492492, the value 2 in every one of the ten slots. Together with dirty1
        // it means nothing changed.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            } else if ((defaults and 0x400) != 0) {
                layoutState = LayoutStates.remember(composer)
            }
            composer.endDefaults()
            // The box fills its parent after the caller's modifier. The same modifier is also
            // passed to the inner content.
            val boxModifier = modifier.then(androidx.compose.foundation.layout.d.c)
            val measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, boxModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            Updaters.set(composer, NodeSetters.setLocals, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(composer, NodeSetters.setModifier, materialized)
            val boxScope = androidx.compose.foundation.layout.c.a
            val showProgress = state.showsProgress()
            // The indicator is centered and driven by showsProgress. It is drawn under the
            // content, which may appear at the same time.
            ComposeUtils.loadingIndicator(
                boxScope.a(ModifierCompanion.instance, AppUtils.ALIGN_CENTER),
                showProgress,
                composer,
                0,
                0
            )
            // The content stays out of composition until itemDetail exists, so the inner lambda
            // can rely on a non-null detail.
            Visibility.animated(
                state.itemDetail != null,
                null,
                null,
                null,
                ComposableLambdas.rememberLambda(
                    -1041631289,
                    composer,
                    ItemDetailBodyContent(
                        layoutState, state, onOpenDescription, onOpenCreator, onContextAction, onOpenFiles,
                        onToggleFavorite, modifier, onOpenSummary, onOpenSubject, onOpenItem
                    )
                ),
                composer,
                24576,
                14
            )
            composer.endGroup(true)
        }
        // The restart block keeps layoutState, so a remembered default list state is passed back
        // on restart.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ItemDetailBodyRestart(
                state, onOpenDescription, onOpenCreator, onContextAction, onOpenFiles, onToggleFavorite,
                onOpenSubject, onOpenItem, onOpenSummary, modifier, layoutState, changed, changed1, defaults
            )
        }
    }

    /**
     * Binds the screen's view model methods as callbacks for ItemDetailBody. onContextAction is
     * built from the view model and the current Context.
     */
    @JvmStatic
    fun ItemDetailRoute(
        state: ItemDetailState,
        viewModel: ItemDetailViewModel2,
        modifier: Modifier,
        listState: ListState?,
        composer: ComposeComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-993713630)
        val defaultModifier = ModifierCompanion.instance
        val context = composer.consume(LocalContext) as Context
        // The caller's change bits are moved to ItemDetailBody's layout. State keeps bits 1-3,
        // modifier moves from 0x380 to 0x70000000 (shift left 21), and listState moves from 0x1c00
        // to dirty1's 0xe (shift right 9).
        ItemDetailBody(
            state,
            FunctionRef1(1, viewModel, ItemDetailViewModel2::class.java, "openItemDescription", "openItemDescription(Ljava/lang/String;)V", 0, 12),
            FunctionRef1(1, viewModel, ItemDetailViewModel2::class.java, "goToCreator", "goToCreator(Ljava/lang/String;)V", 0, 13),
            ContextBoundAction(7, viewModel, context),
            FunctionRef1(1, viewModel, ItemDetailViewModel2::class.java, "openFiles", "openFiles(Ljava/lang/String;)V", 0, 14),
            FunctionRef0(0, viewModel, ItemDetailViewModel2::class.java, "updateFavorite", "updateFavorite()V", 0, 7),
            FunctionRef1(1, viewModel, ItemDetailViewModel2::class.java, "goToSubjectSubject", "goToSubjectSubject(Ljava/lang/String;)V", 0, 10),
            FunctionRef2(2, viewModel, ItemDetailViewModel2::class.java, "openItemDetail", "openItemDetail(Ljava/lang/String;Ljava/lang/String;)V", 0, 5),
            FunctionRef1(1, viewModel, ItemDetailViewModel2::class.java, "openSummary", "openSummary(Ljava/lang/String;)V", 0, 11),
            modifier,
            listState,
            composer,
            (changed and 0xe) or ((changed shl 21) and 0x70000000),
            (changed shr 9) and 0xe,
            0
        )
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = QuadArgRestart(state, viewModel, modifier, listState, changed, 6)
        }
    }

    /**
     * Runs content either inside CoverBackdrop with the cover image, or directly when no cover
     * should show.
     */
    @JvmStatic
    fun CoverImageOrPlaceholder(showCover: Boolean, coverUrl: String?, content: ComposableContent3, composer: ComposeComposer, changed: Int) {
        composer.startRestartGroup(-21268752)
        // Each branch uses its own replace group. Switching showCover replaces the subtree instead
        // of trying to reuse it.
        if (showCover) {
            composer.startReplaceGroup(-190503989)
            CoverBackdrop.show(
                coverUrl,
                ImageLoaderLocals.resolve(composer.consume(ImageLoaderLocals.local) as ImageLoaderConfig, composer),
                0L,
                null,
                ComposableLambdas.rememberLambda(-1395565402, composer, CoverImageContent(content, 0)),
                composer,
                24584
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-190368488)
            // Passes content's own change bits, the third slot shifted down by 6, into the content
            // call. That helper also closes the replace group opened above.
            Outlines.invokeContentAndEndGroup((changed shr 6) and 0xe, content, composer, false)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = FlagTextRestart(showCover, coverUrl, content, changed, 4)
        }
    }

    /**
     * Right-aligned, full-width row with one icon button. The icon reflects layoutType, and a
     * click calls a remembered LayoutTypeToggleClick built from onLayoutTypeChange and layoutType.
     */
    @JvmStatic
    fun LayoutTypeToggle(
        layoutType: LayoutType,
        onLayoutTypeChange: Callback1,
        composer: ComposeComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1534806012)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(layoutType)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(onLayoutTypeChange)) 32 else 16)
        }
        // 18 is 2 + 16, meaning both slots are unchanged.
        if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = androidx.compose.foundation.layout.d.c(ModifierCompanion.instance, 1.0f)
            // Arrangements.end pushes the button to the row's trailing edge.
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.end, AppUtils.BIAS_TOP, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            Updaters.set(composer, NodeSetters.setLocals, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(composer, NodeSetters.setModifier, materialized)
            // The when is exhaustive over LayoutType. A new enum value would stop this from
            // compiling until it gets an icon.
            val icon = when (layoutType) {
                LayoutType.Grid -> AppIcons.grid
                LayoutType.List -> AppIcons.list
            }
            composer.startReplaceGroup(1171052597)
            // The click handler is rebuilt when either layoutType (slot value 4) or the callback
            // (slot value 32) changed. A stale handler would otherwise keep the old layout type.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === ComposerKt.Empty) {
                remembered = LayoutTypeToggleClick(onLayoutTypeChange, layoutType)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Callback0
            composer.endGroup(false)
            CommonUi.iconButton(
                onClick,
                null,
                false,
                null,
                null,
                ComposableLambdas.rememberLambda(-1923754653, composer, LayoutTypeIconContent(icon, 4)),
                composer,
                196608,
                30
            )
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = CallbackRestart(layoutType, onLayoutTypeChange, changed)
        }
    }

    /**
     * Loads imageUrl through the current image loader with crop scaling and centered alignment.
     * The request is built with size(100).
     */
    @JvmStatic
    fun RemoteImage(
        imageUrl: String,
        modifier: Modifier,
        fn: ImageScale?,
        tint: ColorValue?,
        colorFilter: ImageColorFilter?,
        composer: ComposeComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1172192044)
        val contentScale = ImageScales.crop
        val platformContext = ImageRequestBuilder(composer.consume(LocalContext) as Context)
        platformContext.data = imageUrl
        // The request is rebuilt on every composition. Only the loader's own equality check on
        // ImageRequestState decides whether to reload.
        platformContext.size(100)

        val imageRequest = platformContext.build()
        composer.startReplaceableGroup(1693837359)
        val alignment = AppUtils.ALIGN_CENTER
        val equality = ComposableLambdas.defaultEquality
        val imageLoader = ImageLoaders.current(ImageLocals.platformContext, composer)
        composer.startReplaceableGroup(-1481548872)
        val requestState = ImageRequestState(imageRequest, equality, imageLoader)

        // The mask packs the caller's modifier bits into the slot the image composable expects,
        // alongside fixed bits for the other arguments.
        AsyncImages.image(
            requestState,
            null,
            modifier,
            ImageTransforms.identity,
            null,
            alignment,
            contentScale,
            1.0f,
            null,
            1,
            true,
            composer,
            (((((((((changed shl 3) and 0x380) or 0x1038) shl 3) and 0x1c00) or 0x248238) shr 3) and 0x380) or 0x30 or
                ((((((changed shr 6) and 0xe) shl 3) and 0x70) shl 15) and 0x380000)),
            0
        )
        composer.endGroup(false)
        composer.endGroup(false)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = RemoteImageRestart(imageUrl, modifier, contentScale, null, null, changed, 1)
        }
    }

    /**
     * Resolves FilePreviewViewModel unless defaults are already resolved. It loads the preview for
     * fileId in an effect and animates the content in once the state holds content.
     */
    @JvmStatic
    fun FilePreview(fileId: String, modifier: Modifier, viewModel: FilePreviewViewModel, composer: ComposeComposer, changed: Int) {
        composer.startRestartGroup(-19036627)
        var previewModifier = modifier
        var previewViewModel = viewModel
        if ((((if ((changed and 0xe) == 0) changed or (if (composer.changed(fileId)) 4 else 2) else changed) or 0xb0) and 0x2db) == 146 &&
            composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When recomposing with defaults resolved, the previously chosen modifier and view
            // model are kept.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                val defaultModifier = ModifierCompanion.instance
                composer.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeUtils.defaultFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultExtras) owner.getDefaultViewModelCreationExtras() else EmptyExtras.instance
                val created = ViewModelResolver.resolve(FilePreviewViewModel::class.java, owner, factory, extras, composer)
                composer.endGroup(false)
                composer.endGroup(false)
                previewViewModel = created as FilePreviewViewModel
                previewModifier = defaultModifier
            }
            composer.endDefaults()
            val uiState = ComposeUtils.collectState(previewViewModel.state, composer, 8)
            // Keyed on fileId, so changing the file cancels the running effect and starts a new
            // load. A recomposition with the same id does not restart it.
            ComposeHelpers.launchedEffect(composer, FilePreviewLoadEffect(previewViewModel, fileId, null), fileId)

            // Content stays hidden until the state's content is non-null. Before the first load it
            // shows nothing.
            Visibility.animated(
                (uiState.value as FilePreviewState).content != null,
                null,
                null,
                null,
                ComposableLambdas.rememberLambda(
                    -550845670,
                    composer,
                    FilePreviewContent(previewModifier, uiState, previewViewModel, fileId)
                ),
                composer,
                24576,
                14
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TripleArgRestart(fileId, previewModifier, previewViewModel, changed, 10)
        }
    }

    /**
     * Full-screen PDF viewer for a recent text item, padded by the system bar insets. The URI is
     * re-parsed whenever item changes.
     */
    @JvmStatic
    fun RecentTextPage(
        item: RecentTextItem,
        modifier: Modifier,
        onOpenProgress: Callback1,
        onStartPdfScroll: Callback1,
        composer: ComposeComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1362257920)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenProgress)) 256 else 128)
        }
        // Four slots all unchanged sum to 1170 (2 + 16 + 128 + 1024).
        if (((if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onStartPdfScroll)) 2048 else 1024) else dirty) and 0x16db) == 1170 &&
            composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            val empty = ComposerKt.Empty
            composer.startReplaceGroup(174893958)
            composer.startReplaceGroup(-1253318423)
            // A different item replaces the URI state. The viewer state below is not keyed on item
            // and stays as first created.
            val itemChanged = composer.changed(item)
            var rememberedUri = composer.rememberedValue()
            if (itemChanged || rememberedUri === empty) {
                rememberedUri = StateFactories.mutableStateOf(Uri.parse(item.localUri), SharedObjects.structuralPolicy)
                composer.updateRememberedValue(rememberedUri)
            }
            val recentText = rememberedUri as MutableValueState
            composer.endGroup(false)
            composer.endGroup(false)
            composer.startReplaceGroup(-518523176)
            var rememberedViewer = composer.rememberedValue()
            // Created only once, on first composition. Later changes to the callbacks or to item's
            // current page do not reach the existing viewer state.
            if (rememberedViewer === empty) {
                // currentPage counts from 1 and the viewer from 0. Page 5 opens at 4, and 0 or
                // less opens at 0.
                val initialPage = item.currentPage - 1
                rememberedViewer = PdfViewerState(
                    recentText.value as Uri,
                    if (initialPage < 0) 0 else initialPage,
                    onStartPdfScroll,
                    onOpenProgress
                )
                composer.updateRememberedValue(rememberedViewer)
            }
            val viewerState = rememberedViewer as PdfViewerState
            composer.endGroup(false)
            val fill: FillElement = androidx.compose.foundation.layout.d.c
            val boxModifier = modifier.then(fill)
            val measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, boxModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            Updaters.set(composer, NodeSetters.setLocals, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(composer, NodeSetters.setModifier, materialized)

            // Uses fill and insets without the caller's modifier, which applies only to the outer
            // box.
            CommonUi.pdfViewer(
                viewerState,
                androidx.compose.foundation.layout.b.g(fill, InsetsPadding.systemBars(composer)),
                composer,
                8
            )
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = QuadArgRestart(item, modifier, onOpenProgress, onStartPdfScroll, changed, 8)
        }
    }

    /**
     * Reads the marker written by writeNullableParcelable. Any nonzero value means an object
     * follows, and 0 returns null without touching the creator.
     */
    @JvmStatic
    fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
    }

    /**
     * Passes flags 1 for every object written through this helper.
     */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
        writeNullableParcelable(parcel, parcelable, 1)
    }

    /**
     * Writes -1 for a null list, otherwise the size followed by each element under its own null
     * marker. Null elements therefore round-trip as null.
     */
    @JvmStatic
    fun writeParcelableList(parcel: Parcel, list: List<*>?) {
        if (list == null) {
            parcel.writeInt(-1)
        } else {
            val size = list.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                writeNullableParcelable(parcel, list[i] as Parcelable?, 1)
            }
        }
    }

    /**
     * Suspends on the Main pass until an event arrives in which every pointer change is released,
     * and returns that event.
     */
    @JvmStatic
    suspend fun awaitAllReleased(scope: PointerScope): PointerEventData {
        var event = scope.awaitPointerEvent(PointerPass.Main)
        while (true) {
            val changes = event.changes as List<*>
            val size = changes.size
            var allReleased = true
            for (i in 0 until size) {
                if (!PointerChecks.isReleased(changes[i] as PointerChange)) {
                    allReleased = false
                    break
                }
            }
            // An event with no changes counts as all released and ends the wait.
            if (allReleased) {
                return event
            }
            event = scope.awaitPointerEvent(PointerPass.Main)
        }
    }

    /**
     * Matcher.find(from) resets the matcher before searching, so earlier state does not carry
     * over. A from outside the input throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun findMatch(matcher: Matcher, from: Int, input: String): RegexMatch? {
        return if (!matcher.find(from)) null else RegexMatch(matcher, input)
    }

    /**
     * Cursor rectangle at a text offset, one cursor thickness wide, mirrored for right-to-left
     * layout. The offset is first mapped through the layout's offset mapping.
     */
    @JvmStatic
    fun shiftedCursorRect(
        density: DensityScope,
        offset: Int,
        layoutInfo: TextLayoutInfo,
        layoutResult: TextLayoutSnapshot?,
        rtl: Boolean,
        width: Int
    ): FloatRect {
        // Without a layout result, the cursor starts from the zero rectangle.
        val cursor = if (layoutResult != null) {
            layoutResult.cursorRect(layoutInfo.offsetMapping.toTransformed(offset))
        } else {
            FloatRect.zero
        }
        val thickness = density.roundToPx(CursorMetrics.thickness)
        val left = cursor.left
        // With width 100, left 10 and thickness 2, LTR gives left 10 and right 12. RTL gives left
        // 88 and right 90.
        return FloatRect.copyWith(
            cursor,
            if (rtl) width - left - thickness else left,
            if (rtl) width - left else thickness + left,
            0.0f,
            10
        )
    }

    /**
     * Counts consecutive taps into single, double or triple clicks and reports the press to
     * handler. It then tracks the pointer until release or cancel, consumes the up changes, and
     * resets handler.
     */
    @JvmStatic
    suspend fun handleTapSequence(
        scope: PointerScope,
        handler: TapGestureHandler,
        counter: TapCounter,
        event: PointerEventData
    ) {
        val previous = counter.lastChange as PointerChange?
        val current = (event.changes as List<*>)[0] as PointerChange
        // A tap continues the sequence only if it comes within the double-tap timeout of the
        // previous one and lands within slop of it. Otherwise the count restarts at 1.
        if (previous != null) {
            val elapsed = current.uptimeMillis - previous.uptimeMillis
            val config = counter.config as GestureConfig
            if (elapsed < config.doubleTapTimeout()) {
                // Slop is chosen from the previous pointer's type. A mouse scales touchSlop by
                // GestureDefaults.mouseSlopFactor.
                val slop = if (PointerTypes.matches(previous.type, 2)) {
                    config.touchSlop() * GestureDefaults.mouseSlopFactor
                } else {
                    config.touchSlop()
                }
                if (OffsetMath.distance(OffsetMath.minus(previous.position, current.position)) < slop) {
                    counter.count++
                } else {
                    counter.count = 1
                }
            } else {
                counter.count = 1
            }
        } else {
            counter.count = 1
        }
        // Stored before the press is offered, so a refused press still counts toward the next
        // sequence.
        counter.lastChange = current
        val first = (event.changes as List<*>)[0] as PointerChange
        // Counts above 3 stay triple clicks. A fourth quick tap reports tripleClick again.
        val clickType = when (counter.count) {
            1 -> ClickTypes.singleClick
            2 -> ClickTypes.doubleClick
            else -> ClickTypes.tripleClick
        }
        // A refused press ends handling without tracking and without resetting handler.
        if (!handler.onPress(first.position, clickType)) {
            return
        }
        // Tracks the first pointer by id with TapDetectedHandler. A true result means the pointer
        // lifted normally.
        val released = GestureDefaults.trackPointer(scope, first.id, TapDetectedHandler(21, handler, clickType))
        if (released) {
            val changes = scope.owner.lastEvent.changes as List<*>
            val size = changes.size
            for (i in 0 until size) {
                val change = changes[i] as PointerChange
                if (PointerChecks.changedToUp(change)) {
                    change.consume()
                }
            }
        }
        // Runs whether the pointer lifted or was cancelled, but not when the press was refused
        // above.
        handler.reset()
    }

    /**
     * Waits for the first pointer to pass touch slop, then runs the listener through a drag.
     * onStart comes first, then onStop after a normal release, or onCancel otherwise.
     */
    @JvmStatic
    suspend fun trackDragAfterSlop(scope: PointerScope, listener: DragListener, event: PointerEventData) {
        try {
            val first = (event.changes as List<*>).first() as PointerChange
            // No slop change, for example when the pointer lifts first, ends the gesture without
            // any listener call.
            val change = GestureDefaults.awaitSlopChange(scope, first.id) as PointerChange? ?: return
            val position = change.position
            val config = scope.viewConfiguration()
            val slop = if (PointerTypes.matches(first.type, 2)) {
                config.touchSlop() * GestureDefaults.mouseSlopFactor
            } else {
                config.touchSlop()
            }
            if (!(OffsetMath.distance(OffsetMath.minus(first.position, position)) < slop)) {
                return
            }
            // Receives the position of the slop-crossing change, not the original down position.
            listener.onStart(position)
            val finished = GestureDefaults.trackPointer(scope, change.id, DragUpdateHandler(listener, 1))
            // After a clean release the remaining up changes are consumed, so other detectors do
            // not treat them as their own release.
            if (finished) {
                val changes = scope.owner.lastEvent.changes as List<*>
                val size = changes.size
                for (i in 0 until size) {
                    val pending = changes[i] as PointerChange
                    if (PointerChecks.changedToUp(pending)) {
                        pending.consume()
                    }
                }
                listener.onStop()
                return
            }
            // Reached when tracking ended without a normal release.
            listener.onCancel()
        } catch (e: CancellationException) {
            // Coroutine cancellation also reports onCancel and is then rethrown, so the enclosing
            // scope still sees the cancellation.
            listener.onCancel()
            throw e
        }
    }

    /**
     * Wraps block in an ObserverAdapter before registering it, so it follows owner's lifecycle
     * rules for observation.
     */
    @JvmStatic
    fun observe(data: LiveValue, owner: LifecycleHost, block: Callback1) {
        data.observe(owner, ObserverAdapter(block, true))
    }

    /**
     * Adds one pair from query[start, end) to params. equalIndex is the first '=' or -1. Names and
     * values are trimmed of whitespace, and a pair whose trimmed name is empty is dropped
     * entirely.
     */
    @JvmStatic
    fun addQueryPair(
        params: QueryParametersBuilder,
        query: String,
        start: Int,
        equalIndex: Int,
        end: Int,
        decode: Boolean
    ) {
        // Without '=', the name is added with an empty value list. For example, "flag" yields flag
        // with no values.
        if (equalIndex == -1) {
            val nameStart = trimStartIndex(start, end, query)
            val nameEnd = trimEndIndex(nameStart, end, query)
            if (nameEnd > nameStart) {
                val name = if (decode) {
                    UrlCodec.decodeQueryComponent(query, nameStart, nameEnd, false, 12)
                } else {
                    query.substring(nameStart, nameEnd)
                }
                params.appendAll(name, emptyList<String>())
            }
            return
        }
        // The name is trimmed within [start, equalIndex), so "  a = b " gives name "a".
        val nameStart = trimStartIndex(start, equalIndex, query)
        val nameEnd = trimEndIndex(nameStart, equalIndex, query)
        if (nameEnd > nameStart) {
            val name = if (decode) {
                UrlCodec.decodeQueryComponent(query, nameStart, nameEnd, false, 12)
            } else {
                query.substring(nameStart, nameEnd)
            }
            // The value may be empty. "a=" yields a with value "".
            val valueStart = trimStartIndex(equalIndex + 1, end, query)
            val valueEnd = trimEndIndex(valueStart, end, query)
            val value = if (decode) {
                UrlCodec.decodeQueryComponent(query, valueStart, valueEnd, true, 8)
            } else {
                query.substring(valueStart, valueEnd)
            }
            params.append(name, value)
        }
    }

    /**
     * Clamps to [0, 255]. -5 becomes 0 and 300 becomes 255.
     */
    @JvmStatic
    fun clampToByte(value: Int): Int {
        if (value < 0) {
            return 0
        }
        if (value > 255) {
            return 255
        }
        return value
    }

    /**
     * Decodes by wrapping bundle and arguments in a BundleDecoder that deserializer reads from.
     */
    @JvmStatic
    fun decodeFromBundle(deserializer: Deserializer, bundle: Bundle, arguments: LinkedHashMap<*, *>): Any? {
        return deserializer.deserialize(BundleDecoder(bundle, arguments))
    }

    /** A filled button showing text (its description when given), running onClick. */
    @JvmStatic
    fun primaryButton(text: String?, modifier: Modifier, color: Long, contentDescription: String?, onClick: Callback0, composer: Composer, changed: Int) {
        // The group opened here is closed by composer.end(false) at the end. Both must stay
        // paired.
        composer.startReplaceGroup(-1746271574)
        // contentDescription is attached only when it differs from text. An equal value becomes
        // null.
        val button = NodeEmitter.described(NodeEmitter.clickable(modifier, onClick), if (contentDescription != text) contentDescription else null)
        NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_CENTER, false), button) {
            // A null text emits the clickable node with no label inside.
            if (text != null) {
                NodeEmitter.text(composer, text, ModifierCompanion.instance, (composer.consume(TypographyLocals.local) as AppTypography).labelLarge)
            }
        }
        composer.end(false)
    }

    /** A progress animated to target (frames are not rendered here, so it arrives at once). */
    @JvmStatic
    fun animateProgress(target: Float, composer: Composer): ValueState = FloatAnimations.animate(target, null, null, composer, 0, 28)

    /** The HCT solver's pieces (HctMath). */
    @JvmField val luminanceWeights = HctMath.luminanceWeights
    @JvmField val adaptMatrix = HctMath.linrgbFromScaledDiscount
    @JvmField val criticalPlanes = HctMath.criticalPlanes

    /**
     * These forward unchanged to HctMath, so their ranges and results are HctMath's.
     */
    @JvmStatic fun inverseAdapt(adapted: Double): Double = HctMath.inverseChromaticAdaptation(adapted)
    @JvmStatic fun isBounded(x: Double): Boolean = HctMath.isBounded(x)
    @JvmStatic fun hueOf(linrgb: DoubleArray): Double = HctMath.hueOf(linrgb)
    @JvmStatic fun isCyclicOrder(a: Double, b: Double, c: Double): Boolean = HctMath.isCyclicOrder(a, b, c)
    @JvmStatic fun delinearize(component: Double): Double = HctMath.trueDelinearized(component)
}
