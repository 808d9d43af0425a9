package unnamed;

/**
 * The receiver of a press handler: the scope in which a press that has started is followed until
 * it is released or cancelled.
 */
public interface PressGestureScope {
    /** Waits until the press ends: true when the pointer went up, false when the press was cancelled. */
    Object tryAwaitRelease(kotlin.coroutines.Continuation<? super Boolean> continuation);
}
