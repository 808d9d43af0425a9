package unnamed;

/**
 * A scoped binding: the wrapped provider is asked once, on first use (double-checked), and every
 * later get returns that one instance.
 */
public final class ScopedProvider implements InstanceProvider {
    private static final Object UNINITIALIZED = new Object();

    private volatile InstanceProvider provider;
    private volatile Object instance = UNINITIALIZED;

    public ScopedProvider(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
