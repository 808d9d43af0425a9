package unnamed;

/** A resolved typeface that will not change. */
public final class ImmutableFontResult implements ValueState {
    public final Object value;

    public ImmutableFontResult(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
