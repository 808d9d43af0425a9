package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference without arguments (arity, receiver, owner, name, signature, flags, kind): kind 3 is HomeViewModel.retry. */
public final class FunctionReferenceLambda extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((HomeViewModel) this.receiver).retry();
        return Unit.INSTANCE;
    }
}
