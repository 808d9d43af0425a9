/*
 * A one-argument function whose caseId picks its behaviour. Case 0 wraps the argument and both
 * captured functions in a new TrackedSnapshot with a fresh id. Any other id calls first and then
 * second with the same argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DualActionFunction extends Lambda implements Function1 {
    public final int caseId;
    public final Function1 first;
    public final Function1 second;

    public DualActionFunction(final Function1 first, final Function1 second, final int caseId) {
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseId) {
            case 0: {
                final InvalidIdSet invalid = (InvalidIdSet)o;
                int id;
                // Reading and incrementing nextId under the shared lock keeps ids unique when
                // several threads create snapshots.
                synchronized (GlobalListHolder.lock) {
                    id = GlobalListHolder.nextId;
                    GlobalListHolder.nextId = id + 1;
                }
                return new TrackedSnapshot(id, invalid, this.first, this.second);
            }
            case 1: {
                // first always runs before second; if first throws, second is skipped.
                this.first.invoke(o);
                this.second.invoke(o);
                return Unit.INSTANCE;
            }
            default: {
                this.first.invoke(o);
                this.second.invoke(o);
                return Unit.INSTANCE;
            }
        }
    }
}
