/*
 * Adapts a Runnable to a Choreographer frame callback, running it once per frame it is posted for
 * and ignoring the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable compose;

    public RunnableFrameCallback(Runnable r) {
        this.compose = r;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.compose.run();
    }
}
