package unnamed;

/** Where a keyed query is answered from (QueryKey compares it by identity). */
public final class QuerySource {
}
