package unnamed;

/** The stored downloads of a namespace over its database manager. */
public class FetchDatabaseManagerWrapper extends DownloadStore {
    public FetchDatabaseManagerWrapper(FetchDatabaseManager databaseManager) {
        super(databaseManager);
    }
}
