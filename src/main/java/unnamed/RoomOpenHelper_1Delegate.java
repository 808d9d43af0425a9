package unnamed;

/**
 * A schema written against the other names of the schema calls: createTables, dropTables,
 * onCreate, onPreMigrate(db) and validateSchema. The open helper reaches them through
 * SchemaCallbackBase's calls.
 */
public abstract class RoomOpenHelper_1Delegate extends SchemaCallbackBase {
    public RoomOpenHelper_1Delegate(int version) {
        super(version);
    }

    public abstract void createTables(SqliteDatabaseHandle db);

    public abstract void dropTables(SqliteDatabaseHandle db);

    public abstract void onPreMigrate(SqliteDatabaseHandle db);

    public abstract IndexedBuilder validateSchema(SqliteDatabaseHandle db);

    @Override
    public final void createAllTables(SqliteDatabaseHandle db) {
        createTables(db);
    }

    @Override
    public final void dropAllTables(SqliteDatabaseHandle db) {
        dropTables(db);
    }

    /** No migrations exist, so nothing calls this without a database. */
    @Override
    public final void onPreMigrate() {
    }

    @Override
    public void onPostMigrate(SqliteDatabaseHandle db) {
    }

    @Override
    public final IndexedBuilder onValidateSchema(SqliteDatabaseHandle db) {
        return validateSchema(db);
    }
}
