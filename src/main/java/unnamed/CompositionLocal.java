package unnamed;

import kotlin.jvm.functions.Function0;

/** A value that composables read with consume and that an enclosing provider may replace. */
public class CompositionLocal {
    final LocalValueHolder defaultHolder;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultHolder = map -> defaultFactory.invoke();
    }

    /** An entry that provides value for this local to the content inside a provider. */
    public final ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }
}
