package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A disposable effect that updates a target from a value; kind 4: the popup takes a new position
 * provider (nothing to undo when it leaves).
 */
public final class UpdateLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object value;

    public UpdateLambda(int kind, Object target, Object value) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 4:
                ((ViewHandle) target).positionProvider = (DialogState) value;
                return (Disposable) () -> {
                };
            default:
                throw new IllegalStateException("no update of kind " + kind);
        }
    }
}
