/*
 * Joins two modifier chains into one without copying them. Each operation delegates to outer and
 * inner in turn, so outer's elements act as though they come before inner's. foldIn walks outer
 * then inner, foldOut walks inner then outer, and any and all stop at the first side that settles
 * the answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two modifier chains joined: outer's elements come first, then inner's.
 */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        // The result of folding outer becomes the starting value for inner, so elements are
        // visited in chain order.
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        // Reverse walk: inner is folded first and its result is handed to outer.
        return outer.foldOut(inner.foldOut(initial, operation), operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && Intrinsics.areEqual(outer, ((CombinedModifier) other).outer)
                && Intrinsics.areEqual(inner, ((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        // Order-sensitive, like equals, which compares the two sides by position.
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("[").append((String) foldIn("", (acc, element) -> {
            String s = (String) acc;
            return s.isEmpty() ? element.toString() : s + ", " + element;
        })).append(']').toString();
    }
}
