package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A semantics block that sets one property to value on the configuration it is run on; kind
 * names the property (25: the role).
 */
public final class PropertySetterLambda extends Lambda implements Function1 {
    public final Object value;
    public final int kind;

    public PropertySetterLambda(Object value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 25:
                ((SemanticsReceiver) receiver).set(SemanticsProperties.ROLE, value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no semantics property of kind " + kind);
        }
    }
}
