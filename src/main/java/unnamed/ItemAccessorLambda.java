/*
 * A zero-argument function that, on each call, asks the owner's item provider for the item at a
 * fixed index, so it returns the provider's contents at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemAccessorLambda extends Lambda implements Function0 {
    public final int index;
    public final ItemOwner owner;

    public ItemAccessorLambda(ItemOwner owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return this.owner.itemProvider.getItem(this.index);
    }
}
