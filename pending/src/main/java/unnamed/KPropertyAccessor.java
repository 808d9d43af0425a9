package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Extends Callback1, so an accessor can be passed wherever a Callback1 is expected.
 */
public interface KPropertyAccessor extends KPropertyBase, Function1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    PropertyGetter getGetter();
}
