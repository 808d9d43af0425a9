package unnamed;

/**
 * A type argument whose type is worked out on demand.
 */
public interface TypeArgument {
    Object resolve();
}
