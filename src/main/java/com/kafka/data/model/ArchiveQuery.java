package com.kafka.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A search of the archive: its terms in order (the search builds the remote and the local query
 * from them, and may drop terms from the list).
 */
public final class ArchiveQuery {
    private final List<QueryItem> queries = new ArrayList<>();

    public List<QueryItem> getQueries() {
        return queries;
    }
}
