package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local whose value is expected to change rarely (see CompositionLocal). */
public class StaticCompositionLocal extends CompositionLocalKey {
    public StaticCompositionLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
