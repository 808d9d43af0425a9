package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * A database built from a schema delegate: it opens (creating or validating the tables) on first
 * use, compiles statements, runs queries and transactions.
 */
public abstract class RoomDatabaseBase implements TransactionalDatabase, KY0 {
    /** The open connection; the schema delegate's onOpen stores it. */
    public volatile SqliteDatabaseHandle db;
    /** Open and migration callbacks; none are registered by the builders in this program. */
    public ArrayList callbacks;
    public RoomOpenHelper openHelper;

    /** The schema this database creates, validates and opens with. */
    public abstract SchemaCallbackBase createSchemaDelegate();

    /** name null keeps the database in memory. */
    public void init(Context context, String name, boolean destructiveFallback) {
        this.openHelper = new RoomOpenHelper(context, name, createSchemaDelegate(), destructiveFallback);
    }

    public void internalInit(SqliteDatabaseHandle db) {
        this.db = db;
    }

    /** Opens the database on first use. */
    public SqliteDatabaseHandle getOpenDatabase() {
        return openHelper.getWritableHandle();
    }

    @Override
    public SqliteStatementWrapper compileStatement(String sql) {
        return getOpenDatabase().compileStatement(sql);
    }

    @Override
    public Cursor query(RoomStatement query) {
        return getOpenDatabase().query(query);
    }

    @Override
    public void startTransaction() {
        getOpenDatabase().beginTransaction();
    }

    @Override
    public void markSuccessful() {
        getOpenDatabase().setTransactionSuccessful();
    }

    @Override
    public void finishTransaction() {
        getOpenDatabase().endTransaction();
    }

    public void close() {
        openHelper.close();
    }
}
