/*
 * Acts as a one-argument function whose behaviour is fixed by kind. Kind 0 treats the argument as
 * a key event, maps it to a focus direction and returns whether the event was consumed. Any other
 * kind runs an Action on the thread behind the view's Android handler. The key path first offers
 * the move to view.focusEventHandler, then uses the platform FocusFinder to look for a focusable
 * view outside this one, and only then asks the focus handler to move focus itself.
 */
package unnamed

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

/**
 * view supplies the focus rectangle, the focus handler and the Android handler, and kind is set
 * once at construction to pick the branch of invoke.
 */
class KeyFocusHandler(val view: HostView, val kind: Int) :
    LambdaBase(1),
    Function1<Any?, Any?> {
    /**
     * p1 is cast according to kind, so an argument of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val keyEvent = p1 as KeyEventWrapper
                val nativeKeyEvent = keyEvent.nativeKeyEvent

                // keyIdentity gives the value that each branch below tests against the
                // ComposeUtils constants through KeyCodes.matches.
                val keyMath = KeyEventUtils.keyIdentity(nativeKeyEvent)
                val keyMathKeyCodes = KeyCodes.keyMask
                // The first matching branch wins, several constants share one direction code, and
                // an unmatched key gives null, so the event is not consumed.
                val focusDirection =
                    when {
                        KeyCodes.matches(keyMath, ComposeUtils.durationH) -> {
                            // For a durationH match, isReversed selects code 2 instead of 1.
                            val direction =
                                if (KeyEventUtils.isReversed(nativeKeyEvent)) {
                                    FocusDirection(2)
                                } else {
                                    FocusDirection(1)
                                }
                            direction
                        }
                        KeyCodes.matches(keyMath, ComposeUtils.durationF) -> FocusDirection(4)
                        KeyCodes.matches(keyMath, ComposeUtils.durationE) -> FocusDirection(3)
                        KeyCodes.matches(keyMath, ComposeUtils.durationC) ||
                            KeyCodes.matches(keyMath, ComposeUtils.durationK) -> FocusDirection(5)
                        KeyCodes.matches(keyMath, ComposeUtils.durationD) ||
                            KeyCodes.matches(keyMath, ComposeUtils.durationL) -> FocusDirection(6)
                        KeyCodes.matches(keyMath, ComposeUtils.durationG) ||
                            KeyCodes.matches(keyMath, ComposeUtils.durationI) ||
                            KeyCodes.matches(
                                keyMath,
                                ComposeUtils.durationM,
                            ) -> FocusDirection(7)
                        KeyCodes.matches(keyMath, ComposeUtils.durationB) ||
                            KeyCodes.matches(keyMath, ComposeUtils.durationJ) -> FocusDirection(8)
                        else -> null
                    }

                val focusDirectionDirection = focusDirection
                // The move is attempted only when the key action equals 2; any other action, or a
                // null direction, returns false.
                if (
                    focusDirectionDirection != null &&
                    KeyEventTypes.equal(
                        KeyEventUtils.action(nativeKeyEvent),
                        2,
                    )
                ) {
                    val focusRect = view.focusRect
                    val keyEventIn = focusDirectionDirection.code()
                    val predicate =
                        FilterPredicate(
                            focusDirectionDirection,
                            1,
                        )
                    // The first attempt passes the current focus rectangle and a predicate built
                    // with flag 1, and a null result counts as handled, so only an explicit false
                    // reaches the fallback.
                    val handled =
                        view.focusEventHandler.dispatch(
                            keyEventIn,
                            focusRect,
                            predicate,
                        )
                    if (handled ?: true) {
                        true
                    } else {
                        // The fallback runs only for codes that UiHelpers2.isTextInputType
                        // accepts; other codes return false.
                        if (UiHelpers2.isTextInputType(focusDirectionDirection.code())) {
                            val num = toFocusSearchDirection(focusDirectionDirection.code())
                            // A direction with no search equivalent and a missing focus rectangle
                            // both throw IllegalStateException rather than returning false.
                            val searchDirection = num ?: throw IllegalStateException("Invalid focus direction")
                            val focusDirection_ = searchDirection.toInt()
                            val rect =
                                focusRect?.let { ComposeUtils.toRectInt(it) }
                                    ?: throw IllegalStateException("Invalid rect")
                            // Look for the next focusable view that is not inside this view.
                            var currentView: View? = view
                            // FocusFinder is asked repeatedly for the next focusable view,
                            // starting from this view. When a candidate is a descendant of this
                            // view, the outer search continues from that candidate, so views
                            // inside this one are skipped. The loop ends on null, on a view
                            // outside this one, or on this view itself.
                            search@ while (currentView != null) {
                                val nextView =
                                    FocusFinder.getInstance().findNextFocus(
                                        view.rootView as ViewGroup,
                                        currentView,
                                        focusDirection_,
                                    )
                                when {
                                    nextView == null -> {
                                        currentView = nextView
                                        break@search
                                    }
                                    nextView != view -> {
                                        currentView = nextView
                                        var parent = nextView.parent
                                        while (parent != null) {
                                            // Meeting this view while walking up the parents means
                                            // the candidate lies inside it.
                                            if (parent === view) continue@search
                                            parent = parent.parent
                                        }
                                        break@search
                                    }
                                    else -> {
                                        currentView = nextView
                                        break@search
                                    }
                                }
                            }
                            // Landing back on this view counts as finding nothing.
                            val nextView = currentView.takeIf { it != view }
                            // If an outside view exists and isWithinRect accepts it for this
                            // direction and rectangle, the event is reported consumed with no
                            // further calls; otherwise the focus handler moves focus itself.
                            if (nextView == null || !isWithinRect(nextView, focusDirection_, rect)) {
                                val moved =
                                    view
                                        .focusEventHandler
                                        .moveFocus(focusDirectionDirection.code(), false, false)
                                // A move that does not happen still returns true.
                                if (!moved) {
                                    true
                                } else {
                                    // After a successful move, the event is dispatched again with
                                    // no rectangle and a predicate built with flag 0, and a null
                                    // result again counts as handled.
                                    val dispatchResult =
                                        view
                                            .focusEventHandler
                                            .dispatch(
                                                focusDirectionDirection.code(),
                                                null,
                                                FilterPredicate(
                                                    focusDirectionDirection,
                                                    0,
                                                ),
                                            )
                                    val handled = dispatchResult
                                    handled ?: true
                                }
                            } else {
                                true
                            }
                        } else {
                            false
                        }
                    }
                } else {
                    false
                }
            }
            else -> {
                // The command runs inline when the current thread's Looper is the one behind
                // view.handler, including when both are null; otherwise it is posted to that
                // handler wrapped in an ActionRunnable.
                val command = p1 as Action
                val in_ = view.handler
                val out_ = in_?.looper
                val cm = Looper.myLooper()
                if (out_ != cm) {
                    view.handler?.post(ActionRunnable(command, 2))
                } else {
                    command.invoke()
                }
                // This branch always returns Unit.
                Unit
            }
        }
}
