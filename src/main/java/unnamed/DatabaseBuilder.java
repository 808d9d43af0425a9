package unnamed;

import android.content.Context;

/**
 * Builds a database of the given abstract type through its generated implementation (the same
 * name with _Impl), which opens lazily on first use.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class<? extends RoomDatabaseBase> type;
    public final String name;
    /** Whether a version change without a migration must fail rather than recreate the tables. */
    public boolean migrationRequired = true;
    /** Whether the tables may be dropped and created again when no migration exists. */
    public boolean destructiveFallback;
    public boolean debugMode;

    public DatabaseBuilder(Context context, Class<? extends RoomDatabaseBase> type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    public RoomDatabaseBase build() {
        RoomDatabaseBase database;
        try {
            database = (RoomDatabaseBase) Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find the implementation of " + type.getName(), e);
        }
        database.init(context, name, destructiveFallback || !migrationRequired);
        return database;
    }
}
