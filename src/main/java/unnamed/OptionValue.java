package unnamed;

/**
 * The value of an option.
 */
public interface OptionValue {
}
