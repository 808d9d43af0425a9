/*
 * Supplier that builds a ListState or a GridState from the same two ints.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyFactory extends Lambda implements Function0 {
    public final int $a;
    public final int $b;
    public final int writeField;

    public LazyFactory(int first, int second, int writeField) {
        super(0);
        this.writeField = writeField;
        this.$a = first;
        this.$b = second;
    }

    @Override
    public final Object invoke() {

        // 0 gives ListState, and any other value gives GridState, with the two ints passed in
        // constructor order.
        switch (this.writeField) {
            case 0:
                return new ListState(this.$a, this.$b);
            default:
                return new GridState(this.$a, this.$b);
        }
    }
}
