package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A value that composables read with consume and that an enclosing provider may replace. */
public class CompositionLocal {
    final LocalValueHolder defaultHolder;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultHolder = map -> defaultFactory.invoke();
    }

    /**
     * Composes content with the given entries provided: inside it, consume of each entry's local
     * gives the entry's value.
     */
    public static void provide(ProvidedEntry[] values, Function2 content, Mv composer, int changed) {
        ComposeComposer c = ((ComposeComposer) composer).startRestartGroup(-1390796515);
        c.startProviders(values);
        content.invoke(c, changed >> 3 & 14);
        c.endProviders();
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> {
                provide(values, content, (Mv) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** An entry that provides value for this local to the content inside a provider. */
    public final ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }
}
