package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference built as (arity, receiver, owner, name, signature, flags, kind): kind
 * picks the receiver's method that invoke calls (0: ProfileController.openProfile, 7:
 * ItemDetailViewModel2.updateFavorite).
 */
public final class MethodReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ((ItemDetailViewModel2) this.receiver).updateFavorite();
        } else {
            ((ProfileController) this.receiver).openProfile();
        }
        return Unit.INSTANCE;
    }
}
