/*
 * A no-argument action that picks one of three behaviors by kind, using target and argument as the
 * objects that behavior acts on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public SwitchAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlayerSession session = (PlayerSession)this.target;
                TimerStoppedCallback onStopped = (TimerStoppedCallback)this.argument;
                EmptyParams params = EmptyParams.INSTANCE;
                // The timer stop is logged before the timer is cancelled, and onStopped runs last,
                // after the cancel.
                session.analytics.log("player_timer_stopped", params);
                session.sleepTimer.cancel();
                onStopped.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                ((ActionHandler)this.target).invoke((String)this.argument);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 is a clipboard write.
            default:
                ClipboardWriter writer = (ClipboardWriter)this.target;
                // A null writer throws here, before the text is read or written.
                Intrinsics.checkParameterIsNotNull(writer, "$clipboardManager");
                String text = (String)this.argument;
                writer.write(new ClipboardEntry(6, text, null));
                return Unit.INSTANCE;
        }
    }
}
