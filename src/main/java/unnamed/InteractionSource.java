package unnamed;

/**
 * Converts a value (AppUtils: to its text).
 */
public interface InteractionSource {
    Object convert(Object value);
}
