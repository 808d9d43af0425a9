/*
 * Routes a stylus handwriting gesture, or its preview, to the singleton GestureHandler when an
 * input target exists. For a full gesture, the integer result goes back to the caller's
 * IntConsumer, either through the given Executor or directly on the calling thread. With no
 * target, a full gesture reports 3 and a preview reports false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final void dispatchGesture(InputTarget inputTarget, ViewRoot viewRoot, HandwritingGesture handwritingGesture, DispatchContext dispatchContext, Executor executor, IntConsumer intConsumer, Function1 block) {
        int result;
        if (inputTarget != null) {
            result = GestureHandler.INSTANCE.handleGesture(
                    inputTarget, handwritingGesture, viewRoot,
                    dispatchContext, block
            );
        } else {
            // result code reported when there is no input target
            result = 3;
        }


        // A null consumer means the caller wants no result; the gesture has already been handled
        // above by this point.
        if (intConsumer == null) {
            return;
        }

        // With no executor, the result is delivered synchronously on the thread that dispatched
        // the gesture.
        if (executor != null) {
            executor.execute(new DispatchRunnable(intConsumer, result, 0));
        } else {
            intConsumer.accept(result);
        }
    }

    /**
     * Returns the handler's answer for the preview, or false when there is no input target; the
     * cancellation signal is passed on unchanged.
     */
    public final boolean dispatchPreviewGesture(InputTarget inputTarget, ViewRoot viewRoot, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (inputTarget != null) {
            return GestureHandler.INSTANCE.handlePreviewGesture(inputTarget, previewableHandwritingGesture, viewRoot, cancellationSignal);
        }
        return false;
    }

}
