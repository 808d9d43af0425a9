package unnamed;

/**
 * Extends Callback1, so an accessor can be passed wherever a Callback1 is expected.
 */
public interface KPropertyAccessor extends KPropertyBase, Callback1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    PropertyGetter getGetter();
}
