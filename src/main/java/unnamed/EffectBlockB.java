/*
 * Carries four popup arguments captured at construction and, as a no-argument Kotlin function,
 * hands them to the popup's updateParameters each time it is invoked, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The popup's side effect: after each composition, gives the popup its current arguments.
 */
public final class EffectBlockB extends Lambda implements Function0 {
    public final ViewHandle popup;
    public final Function0 onDismissRequest;
    public final DialogParams params;
    public final String testTag;
    public final LayoutDirection3 layoutDirection;

    public EffectBlockB(ViewHandle popup, Function0 onDismissRequest, DialogParams params, String testTag, LayoutDirection3 layoutDirection) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.popup = popup;
        this.onDismissRequest = onDismissRequest;
        this.params = params;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        // Passes the captured values unchanged, in the order updateParameters declares them.
        popup.updateParameters(onDismissRequest, params, testTag, layoutDirection);
        return Unit.INSTANCE;
    }
}
