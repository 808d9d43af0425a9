package unnamed;

/**
 * The part of a paragraph that resolves its typefaces: the resolver, and the chain of trackers of
 * the typefaces it resolved that may still change.
 */
public final class FontResolvingParagraph {
    public final FontResolver fontResolver;
    public TypefaceTracker typefaceTracker;

    public FontResolvingParagraph(FontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}
