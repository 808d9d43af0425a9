package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local whose value is provided with create (LocalNavigator is one). */
public final class ScreenGraphFactory extends StaticCompositionLocal {
    public ScreenGraphFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }

    /** The entry that provides value for this local. */
    public ProvidedEntry create(Object value) {
        return provides(value);
    }
}
