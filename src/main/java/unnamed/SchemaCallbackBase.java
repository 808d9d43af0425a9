package unnamed;

/** A database schema at one version: creates, drops, validates and opens its tables. */
public abstract class SchemaCallbackBase {
    public final int version;

    public SchemaCallbackBase(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SqliteDatabaseHandle db);

    /** Runs after the tables were created in a new database. */
    public void onCreate() {
    }

    public abstract void dropAllTables(SqliteDatabaseHandle db);

    public abstract void onPreMigrate();

    public abstract void onOpen(SqliteDatabaseHandle db);

    public abstract void onPostMigrate(SqliteDatabaseHandle db);

    /** Returns (true, null) when the tables match the schema, else (false, the difference). */
    public abstract IndexedBuilder onValidateSchema(SqliteDatabaseHandle db);
}
