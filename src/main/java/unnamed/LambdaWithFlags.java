/*
 * Adapts one of three composable functions to a two-argument function. invoke casts its first
 * argument to the composer, chooses the target by kind, and forwards the stored content with the
 * stored flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LambdaWithFlags implements Function2 {
    public final int kind;
    public final ComposableContent3 content;
    public final int changedFlags;

    public LambdaWithFlags(ComposableContent3 fn, int changedFlags, int kind) {
        this.kind = kind;
        this.content = fn;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        ComposeComposer c = (ComposeComposer) composer;
        ((Integer) changed).intValue();
        ComposableContent3 fn = this.content;
        int flags = this.changedFlags;
        // Kinds 0 and 1 pick their own target; any other value, not only 2, reaches BottomNavHost.
        switch (kind) {
            case 0:
                // flags | 1 sets the lowest bit before BitMath.updateChangedFlags runs, so a
                // stored 4 is passed in as 5.
                ComposeRenderer.RenderContent(fn, c, BitMath.updateChangedFlags(flags | 1));
                break;
            case 1:
                ComposeUtils2.ContentHolder(fn, c, BitMath.updateChangedFlags(flags | 1));
                break;
            default:
                BottomNavKt.BottomNavHost(fn, c, BitMath.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
