/*
 * Captures every argument of a PlaybackProgress composition so it can be run again with a new
 * composer. invoke passes the stored playback state, progress values, drag callback and drag state
 * back to ComposeUtils.PlaybackProgress. The second argument of invoke is ignored, and the changed
 * flags come from the captured value instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.support.v4.media.session.PlaybackStateCompat;

public final class ProgressDragInvoker implements Function2 {
    public final PlaybackStateCompat playbackState;
    public final ProgressState progressState;
    public final Float seekValue;
    public final Function1 setDraggingProgress;
    public final float progressScale;
    public final long durationMs;
    public final long positionMs;
    public final float progressValue;
    public final MediaQueueController dragState;
    /**
     * Change flags captured at the original call; invoke derives the flags for the re-run from
     * them.
     */
    public final int changed;

    public ProgressDragInvoker(PlaybackStateCompat playbackState, ProgressState progressState, Float seekValue, Function1 setDraggingProgress, float progressScale, long durationMs, long positionMs, float progressValue, MediaQueueController dragState, int changed) {
	this.playbackState = playbackState;
	this.progressState = progressState;
	this.seekValue = seekValue;
	this.setDraggingProgress = setDraggingProgress;
	this.progressScale = progressScale;
	this.durationMs = durationMs;
	this.positionMs = positionMs;
	this.progressValue = progressValue;
	this.dragState = dragState;
	this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
	ComposeComposer composeComposer = (ComposeComposer) composer;
	// Bit 0 is set on the captured flags before they go through updateChangedFlags, so a value of
	// 4 becomes 5 first.
	ComposeUtils.PlaybackProgress(this.playbackState, this.progressState, this.seekValue, this.setDraggingProgress, this.progressScale, this.durationMs, this.positionMs, this.progressValue, this.dragState, composeComposer, BitMath.updateChangedFlags(this.changed | 1));
	// Always returns Unit, since the composition yields no value.
	return Unit.INSTANCE;
    }
}
