package unnamed;

/** A database's transaction calls under the names the download store uses. */
public interface AppRoomDatabase {
    /** Throws when called on the main thread, where the database may not be used. */
    void assertNotMainThread();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
