package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The default saver of remembered values: a value is kept as it is and restored as it was kept. */
public abstract class Savers {
    public static final RetryListener DEFAULT = new RetryListener((Function2) (scope, value) -> value, (Function1) saved -> saved);

    private Savers() {
    }
}
