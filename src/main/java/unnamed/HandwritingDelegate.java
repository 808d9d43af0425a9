/*
 * Forwards handwriting gestures to the wrapped InputConnection held by its InputConnectionBridge
 * base.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends InputConnectionBridge {
    public HandwritingDelegate(InputConnection inputConnection, Function1 state) {
        // The state function is only passed to the base class; nothing here reads it.
        super(inputConnection, state);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        InputConnection target = this.delegate;
        // With no delegate, the gesture is dropped and the consumer is never called with a result.
        if(target != null) {
            target.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        InputConnection target = this.delegate;
        // A missing delegate reports that no preview was shown by returning false.
        return target != null ? target.previewHandwritingGesture(gesture, cancellationSignal) : false;
    }
}
