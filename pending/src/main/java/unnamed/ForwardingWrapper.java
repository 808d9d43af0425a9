package unnamed;

/**
 * Holds a single wrapped value, fixed at construction, with no further behaviour.
 */
public final class ForwardingWrapper implements WrapperType {
    public final WrappedType value;

    public ForwardingWrapper(WrappedType value) {
        this.value = value;
    }
}
