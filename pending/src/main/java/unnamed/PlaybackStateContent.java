/*
 * Holds the arguments of one PlaybackProgress call so the call can be replayed later with a
 * composer supplied at that time. Each invoke reads the stored fields, recomputes the changed bits
 * from the stored flags and calls ComposeRenderer.PlaybackProgress, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Restart lambda that calls PlaybackProgress again with the arguments captured from the first
 * call.
 */
public final class PlaybackStateContent implements Function2 {
    /**
     * Set once in the constructor and never reassigned; invoke checks it for null again before
     * each replay.
     */
    public final PlaybackStateCompat playbackState;
    public final Modifier metadata;
    public final long position;
    public final float speed;
    public final MediaQueueController progress;
    /**
     * Changed bits from the original call; the replay derives its changed value from these, not
     * from invoke's second argument.
     */
    public final int flags;

    public PlaybackStateContent(PlaybackStateCompat playbackState, Modifier metadata, long position, float speed, MediaQueueController progress, int flags) {
        this.playbackState = playbackState;
        this.metadata = metadata;
        this.position = position;
        this.speed = speed;
        this.progress = progress;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // A second argument that is null or not an Integer fails the cast or the getClass call
        // before anything is replayed; its value is otherwise unused.
        ComposeComposer composer = (ComposeComposer) composerParam;
        ((Integer) changedParam).getClass();
        PlaybackStateCompat playbackState = this.playbackState;
        Intrinsics.checkParameterIsNotNull(playbackState, "$playbackState");
        // The lowest bit is forced on before updating, e.g. flags 6 becomes 7.
        int changed = BitMath.updateChangedFlags(flags | 1);
        MediaQueueController progress = this.progress;
        ComposeRenderer.PlaybackProgress(playbackState, metadata, this.position, speed, progress, composer, changed);
        return Unit.INSTANCE;
    }
}
