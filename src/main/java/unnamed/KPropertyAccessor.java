/*
 * Kotlin property contract that can also be called as a one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface KPropertyAccessor extends KProperty, Function1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    KProperty.Getter getGetter();
}
