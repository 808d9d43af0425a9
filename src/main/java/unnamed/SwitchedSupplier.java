/*
 * Zero-argument function whose result depends on kind: 0 returns the list's size, and any other
 * kind resolves the first element as a TypeArgument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SwitchedSupplier implements Function0 {
    public final int kind;
    public final List items;

    public SwitchedSupplier(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List carouselItems = this.items;
                Intrinsics.checkNotNullParameter(carouselItems, "$carouselItems");
                return carouselItems.size();
            case 1:
                List types = this.items;
                Intrinsics.checkNotNullParameter(types, "$types");
                // Every kind other than 0 behaves this way and needs a non-empty list; an empty
                // one fails at get(0).
                return ((TypeArgument) types.get(0)).resolve();
            default:
                List types2 = this.items;
                Intrinsics.checkNotNullParameter(types2, "$types");
                return ((TypeArgument) types2.get(0)).resolve();
        }
    }
}
