/*
 * Recomposition callback. Given a composer and a boxed int, it re-runs
 * NowPlayingComposables.Render with the captured metadata, modifier, action handler, index, queue
 * controller and completion content. The variant set at construction picks a switch branch, but
 * both branches do the same steps, so every variant renders identically. The int argument is only
 * checked; the flags passed on come from the captured value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.MediaMetadataCompat;

public final class NowPlayingAction implements Function2
{
    public final int variant;
    public final MediaMetadataCompat $nowPlaying;
    public final Modifier $modifier;
    public final PlayerActionHandler $action;
    public final int $index;
    public final MediaQueueController $config;
    public final ComposableContent3 $onDone;
    public final int $flags;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final ComposeComposer composeComposer = (ComposeComposer)o;
                ((Integer)o2).getClass();
                final MediaMetadataCompat $nowPlaying = this.$nowPlaying;
                // Null metadata fails here with a named-parameter error, before Render is called.
                Intrinsics.checkParameterIsNotNull($nowPlaying, "$nowPlaying");
                final ComposableContent3 $onDone = this.$onDone;
                // Sets bit 0 of the captured flags before BitMath.updateChangedFlags processes
                // them. For example, captured flags 6 become 7 before the update.
                final int flags = BitMath.updateChangedFlags(this.$flags | 0x1);
                final MediaQueueController $config = this.$config;
                NowPlayingComposables.Render($nowPlaying, this.$modifier, this.$action, this.$index, $config, $onDone, composeComposer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final ComposeComposer composeComposer = (ComposeComposer)o;
                ((Integer)o2).getClass();
                final MediaMetadataCompat $nowPlaying = this.$nowPlaying;
                Intrinsics.checkParameterIsNotNull($nowPlaying, "$nowPlaying");
                final ComposableContent3 $onDone = this.$onDone;
                final int flags = BitMath.updateChangedFlags(this.$flags | 0x1);
                final MediaQueueController $config = this.$config;
                NowPlayingComposables.Render($nowPlaying, this.$modifier, this.$action, this.$index, $config, $onDone, composeComposer, flags);
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * variant is last in the parameter list and only selects the switch branch.
     */
    public NowPlayingAction(final MediaMetadataCompat $nowPlaying, final Modifier $modifier, final PlayerActionHandler $action, final int $index, final MediaQueueController $config, final ComposableContent3 $onDone, final int $flags, final int variant) {
        this.variant = variant;
        this.$nowPlaying = $nowPlaying;
        this.$modifier = $modifier;
        this.$action = $action;
        this.$index = $index;
        this.$config = $config;
        this.$onDone = $onDone;
        this.$flags = $flags;
    }
}
