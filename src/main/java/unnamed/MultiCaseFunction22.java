/*
 * A two-argument callback whose caseId picks one of three behaviours, with capture as the object
 * it closes over. Case 0 handles a player error, case 1 applies a new speed, and any other id logs
 * an error through a reporter. The first argument is cast to SerializerScope before the switch, so
 * every case needs it to be one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCaseFunction22 implements Function2 {
    public final int caseId;
    public final Object capture;

    public MultiCaseFunction22(final Object o, final int caseId) {
        this.caseId = caseId;
        this.capture = o;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int id = this.caseId;
        final SerializerScope serializerScope = (SerializerScope)o;
        switch (id) {
            default: {
                final Throwable t = (Throwable)o2;
                final ErrorReporter reporter = (ErrorReporter)this.capture;
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                Intrinsics.checkNotNullParameter(serializerScope, "<this>");
                Intrinsics.checkNotNullParameter(t, "it");
                // Logs the throwable with an empty message.
                reporter.logger.error("", t);
                return Unit.INSTANCE;
            }
            case 1: {
                final SpeedParams params = (SpeedParams)o2;
                final PlaybackState2 player = (PlaybackState2)this.capture;
                Intrinsics.checkNotNullParameter(player, "this$0");
                Intrinsics.checkNotNullParameter(serializerScope, "$this$onPlaybackParamsChanged");
                Intrinsics.checkNotNullParameter(params, "it");
                final Float speed = params.speed;
                final MutableValueFlow speedState = player.speedState;
                // getClass throws NullPointerException on a null flow before the update is
                // attempted.
                speedState.getClass();
                speedState.updateState(null, speed);
                return Unit.INSTANCE;
            }
            case 0: {
                final Throwable t = (Throwable)o2;
                final PlaybackState2 player = (PlaybackState2)this.capture;
                Intrinsics.checkNotNullParameter(player, "this$0");
                Intrinsics.checkNotNullParameter(serializerScope, "$this$onError");
                Intrinsics.checkNotNullParameter(t, "throwable");
                player.logger.error("AudioPlayer error", t);
                // The listener is called before playing is cleared and the new state is published,
                // so it still sees the earlier playing flag.
                player.errorListener.invoke(player, t);
                player.playing = false;
                player.updateState(new PlayerStateUpdate(2));
                return Unit.INSTANCE;
            }
        }
    }
}
