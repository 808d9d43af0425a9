package unnamed;

import com.kafka.data.model.ArchiveQuery;

/** The archive query whose stored items a view model observes. */
public final class ArchiveParams {
    public final ArchiveQuery query;

    public ArchiveParams(ArchiveQuery query) {
        this.query = query;
    }
}
