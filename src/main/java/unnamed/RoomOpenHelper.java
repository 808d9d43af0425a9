/*
 * Every caller reaches the database through getWritableHandle, which has SQLiteOpenHelper open the
 * file and on the way call onCreate, onUpgrade or onDowngrade, then onOpen. Each of these passes
 * the same SQLiteDatabase through wrap, so the schema delegate and callers share one cached handle
 * per opened database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a database for a schema delegate: creates the tables on first open, drops and recreates
 * them when the version changed and destructive fallback is allowed (no migrations exist), and
 * checks the tables against the schema on every open.
 */
public final class RoomOpenHelper extends SQLiteOpenHelper {
    public final SchemaCallbackBase delegate;
    public final boolean destructiveFallback;
    private SqliteDatabaseHandle handle;

    public RoomOpenHelper(Context context, String name, SchemaCallbackBase delegate, boolean destructiveFallback) {
        // The delegate's version is what SQLiteOpenHelper compares with the stored version to
        // choose create, upgrade or downgrade.
        super(context, name, null, delegate.version);
        this.delegate = delegate;
        this.destructiveFallback = destructiveFallback;
    }

    public synchronized SqliteDatabaseHandle getWritableHandle() {
        return wrap(getWritableDatabase());
    }

    private synchronized SqliteDatabaseHandle wrap(SQLiteDatabase database) {
        // A new wrapper is made only when a different SQLiteDatabase object arrives, such as after
        // close and reopen; otherwise the earlier handle is reused.
        if (handle == null || handle.database != database) {
            handle = new SqliteDatabaseHandle(database);
        }
        return handle;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        delegate.createAllTables(wrap(database));
        delegate.onCreate();
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        recreate(database, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        recreate(database, oldVersion, newVersion);
    }

    private void recreate(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Without destructive fallback any version change fails: a stored version 2 opened by a
        // version 3 schema throws, naming 2 and 3.
        if (!destructiveFallback) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        SqliteDatabaseHandle db = wrap(database);
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        SqliteDatabaseHandle db = wrap(database);
        IndexedBuilder result = delegate.onValidateSchema(db);
        // A check that comes back not frozen stops the open with its store text, before the
        // delegate's onOpen runs.
        if (!result.frozen) {
            throw new IllegalStateException("The database has an invalid schema: " + result.store);
        }
        delegate.onOpen(db);
    }
}
