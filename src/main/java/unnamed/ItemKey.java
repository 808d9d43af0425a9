package unnamed;

/** A lazy grid item's span (compose's GridItemSpan): how many cells of its line the item takes. */
public final class ItemKey {
    public final long span;

    public ItemKey(long span) {
        this.span = span;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).span == span;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(span);
    }
}
