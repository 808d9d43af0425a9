package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Set builders that SetsKt extends.
 */
public abstract class SetsBase {
    /** An immutable set holding only element. */
    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }
}
