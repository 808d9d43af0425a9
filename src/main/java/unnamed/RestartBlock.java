/*
 * Captures the arguments of one DialogWrapperHelper.DialogContent call so the composer can run it
 * again; invoke replays that call with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composes a composable again with the arguments it was called with; kind 0: the popup
 * (DialogWrapperHelper.DialogContent).
 */
public final class RestartBlock extends Lambda implements Function2 {
    public final DialogState state;
    public final Function0 onDismiss;
    public final DialogParams params;
    public final ComposableContent3 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RestartBlock(DialogState state, Function0 onDismiss, DialogParams params, ComposableContent3 content, int changed, int defaults, int kind) {
        // Arity 2 matches Function2: invoke takes the composer and a second argument it does not
        // read.
        super(2);
        this.state = state;
        this.onDismiss = onDismiss;
        this.params = params;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the captured changed mask is set before BitMath.updateChangedFlags; defaults
        // passes through as captured.
        DialogWrapperHelper.DialogContent(state, onDismiss, params, content, (ComposeComposer) composer, BitMath.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
