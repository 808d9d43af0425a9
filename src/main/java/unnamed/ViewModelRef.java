package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument reference built as (arity, receiver, owner, name, signature, flags, kind):
 * kind picks the HomeViewModel method invoke calls (1 openRecentItemDetail, 2 removeRecentItem,
 * 3 openSubject, 4 openCreator).
 */
public final class ViewModelRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ViewModelRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        String p0 = (String) value;
        switch (kind) {
            case 1:
                viewModel.openRecentItemDetail(p0);
                break;
            case 2:
                viewModel.removeRecentItem(p0);
                break;
            case 3:
                viewModel.openSubject(p0);
                break;
            default:
                viewModel.openCreator(p0);
                break;
        }
        return Unit.INSTANCE;
    }
}
