package unnamed;

/** The query a QueryKey is made for; its value is what keys compare. */
public final class QueryRequest {
    public final Object value;

    public QueryRequest(Object value) {
        this.value = value;
    }
}
