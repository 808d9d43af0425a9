package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local that a provider can give a value (see CompositionLocal). */
public class CompositionLocalKey extends CompositionLocal {
    public CompositionLocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
