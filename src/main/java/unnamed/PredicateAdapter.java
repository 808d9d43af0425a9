/*
 * Adapts a Kotlin one-argument function to a Java Predicate: test calls the function and unboxes
 * its result, which must be a non-null Boolean.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A Boolean function as a Java predicate. */
public final class PredicateAdapter implements Predicate {
    public final Function1 function;
    public final int kind;

    public PredicateAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
