/*
 * Exposes a float state as a no-argument supplier: each call reads the delegate's current value
 * and returns it boxed as a Float. caseIndex only chooses which property name appears in the
 * null-check message; all four branches read the value the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressSupplier implements Function0 {
    public final StateDelegate state;
    public final int caseIndex;

    public ProgressSupplier(StateDelegate stateDelegate, int i) {
        this.caseIndex = i;
        this.state = stateDelegate;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                StateDelegate stateDelegate = this.state;
                Intrinsics.checkParameterIsNotNull(stateDelegate, "$progressState$delegate");
                // The value is read at call time, not at construction, so each call returns the
                // latest state; a value that is not a Number fails with ClassCastException.
                return Float.valueOf(((Number) stateDelegate.getValue()).floatValue());
            case 1:
                StateDelegate stateDelegate2 = this.state;
                Intrinsics.checkParameterIsNotNull(stateDelegate2, "$progress$delegate");
                return Float.valueOf(((Number) stateDelegate2.getValue()).floatValue());
            case 2:
                StateDelegate stateDelegate3 = this.state;
                Intrinsics.checkParameterIsNotNull(stateDelegate3, "$progress$delegate");
                return Float.valueOf(((Number) stateDelegate3.getValue()).floatValue());
            default:
                StateDelegate stateDelegate4 = this.state;
                Intrinsics.checkParameterIsNotNull(stateDelegate4, "$bufferedProgress$delegate");
                return Float.valueOf(((Number) stateDelegate4.getValue()).floatValue());
        }
    }
}
