/*
 * A database helper for one namespace's downloads: the parent gets the context and the namespace,
 * and the other constructor arguments are only kept in fields.
 */
package unnamed;

import android.content.Context;

/** The database of a namespace's downloads, made from the download manager's settings. */
public class FetchDatabaseManager extends DatabaseHelper {
    public final FetchDownloader downloader;
    public final DatabaseMigration[] migrations;
    public final NamespaceLogger logger;
    public final FetchSupport storage;

    public FetchDatabaseManager(Context context, String namespace, FetchDownloader downloader, DatabaseMigration[] migrations, NamespaceLogger logger, FetchSupport storage) {
        super(context, namespace);
        this.downloader = downloader;
        this.migrations = migrations;
        this.logger = logger;
        this.storage = storage;
    }
}
