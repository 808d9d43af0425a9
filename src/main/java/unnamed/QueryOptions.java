package unnamed;

/** The options a QueryKey is made with; their value is what keys compare. */
public final class QueryOptions {
    public final Object value;

    public QueryOptions(Object value) {
        this.value = value;
    }
}
