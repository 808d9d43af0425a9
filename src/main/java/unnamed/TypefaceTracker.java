package unnamed;

/**
 * Remembers the typeface a resolution gave when a paragraph used it; the trackers a paragraph
 * made form a chain through next, newest first.
 */
public final class TypefaceTracker {
    public final ValueState result;
    public final TypefaceTracker next;
    public final Object typeface;

    public TypefaceTracker(ValueState result, TypefaceTracker next) {
        this.result = result;
        this.next = next;
        this.typeface = result.getValue();
    }
}
