package unnamed;

/**
 * Holder of a default value; DEFAULT is the shared instance.
 */
public final class DefaultValueHolder {
    public static final DefaultValueHolder DEFAULT = new DefaultValueHolder();
}
