/*
 * Wraps a HomeViewModel receiver as a two-argument function that forwards an item id and a
 * collection to openItemDetail.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The reference to HomeViewModel.openItemDetail(itemId, collection), its source left at the default. */
public final class ItemDetailRef extends FunctionReferenceBase implements Function2 {
    public ItemDetailRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    /**
     * A non-String argument or another receiver type throws ClassCastException, and Unit is
     * returned because the call yields nothing.
     */
    @Override
    public Object invoke(Object itemId, Object collection) {
        ((HomeViewModel) this.receiver).openItemDetail((String) itemId, (String) collection);
        return Unit.INSTANCE;
    }
}
