package unnamed;

/**
 * Resolves a font family, weight, style and synthesis to the state of a typeface: an
 * {@link ImmutableFontResult} when the typeface is final, else a state that may change once a
 * font finishes loading.
 */
public interface FontResolver {
    ValueState resolve(Defaults fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
