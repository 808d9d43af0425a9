/*
 * Stands for a chain with no elements: both folds return the initial value unchanged and then()
 * returns its argument, so starting a chain here adds nothing to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty modifier: the start of every chain; then() gives the other chain back.
 */
public final class ModifierCompanion implements MaterialTheme, ModifierRoot {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        // True with no elements to test, so materialize() hands an empty chain back as it is,
        // since all() finds no composed element.
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
