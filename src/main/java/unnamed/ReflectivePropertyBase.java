/*
 * Base for Kotlin property references that take one receiver. Delegate and getter lookups are
 * forwarded to the reflected property object.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public abstract class ReflectivePropertyBase extends PropertyReference implements KPropertyAccessor {
    @Override
    public CallableReference computeReflected() {
        ReflectionFactory.INSTANCE.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((KPropertyAccessor) getReflected()).getDelegate(obj);
    }

    @Override
    public KProperty1.Getter getGetter() {
        ((KPropertyAccessor) getReflected()).getGetter();
        return null;
    }

    public KProperty.Getter getBaseGetter() {
        getGetter();
        return null;
    }

    /**
     * Lets the reference be called as a one-argument function that returns the property value for
     * the given receiver.
     */
    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
