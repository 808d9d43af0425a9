package unnamed;

import kotlin.jvm.functions.Function0;

/** A static composition local whose default comes from the given factory. */
public class StaticValueLocal extends StaticCompositionLocal {
    public StaticValueLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
