package unnamed

/** Where a query's results come from: the server when it can be reached, else the cache (DEFAULT), or only one of them. */
enum class FetchSource { DEFAULT, SERVER, CACHE }
