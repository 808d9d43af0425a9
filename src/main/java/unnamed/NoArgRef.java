package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference without arguments built as (arity, receiver, owner, name, signature, flags,
 * kind): kind picks the HomeViewModel method (1 openSearch, 2 openRecentItems).
 */
public final class NoArgRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NoArgRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        if (kind == 1) {
            viewModel.openSearch();
        } else {
            viewModel.openRecentItems();
        }
        return Unit.INSTANCE;
    }
}
