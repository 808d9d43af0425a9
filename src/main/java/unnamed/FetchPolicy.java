package unnamed;

/** How a keyed query is fetched (QueryKey compares it by identity). */
public final class FetchPolicy {
}
