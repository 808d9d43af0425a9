package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TextCache.renderContent (kind 0, the one kind the code builds): composes
 * the empty Box again with its modifier and the original flags.
 */
public final class RenderClosure implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public RenderClosure(Modifier modifier, int flags, int kind) {
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextCache.renderContent(modifier, (ComposeComposer) composer, BitMath.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
