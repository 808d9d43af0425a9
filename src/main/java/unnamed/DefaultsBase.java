package unnamed;

/**
 * Base of the holders of default constants (IntDefaults).
 */
public abstract class DefaultsBase {
}
