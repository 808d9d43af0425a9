package unnamed;

/**
 * The cached layout of a text substitution's text; kept with the substitution and reset when the
 * text changes.
 */
public final class TextLayoutCache {
}
