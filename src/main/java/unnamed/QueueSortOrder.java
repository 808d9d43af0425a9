package unnamed;

/** The order in which queued downloads start: oldest first (ASC) or newest first (DESC). */
public enum QueueSortOrder {
    ASC,
    DESC
}
