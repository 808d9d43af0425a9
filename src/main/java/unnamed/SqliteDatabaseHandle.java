/*
 * Wraps one SQLiteDatabase and forwards each call to it, covering SQL execution, compiled
 * statements, cursors and transaction control. Transactions follow the platform's order:
 * beginTransaction, then setTransactionSuccessful once the work has succeeded, then
 * endTransaction. endTransaction commits only if the transaction was marked successful.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database: statements, queries and transactions. */
public final class SqliteDatabaseHandle {
    public final SQLiteDatabase database;

    public SqliteDatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public SqliteStatementWrapper compileStatement(String sql) {
        return new SqliteStatementWrapper(database.compileStatement(sql));
    }

    /** Runs sql with the query's arguments bound by index into the compiled query. */
    public Cursor query(RoomStatement query) {
        // The factory runs after the SQL is compiled, so bindTo fills the placeholders on the
        // compiled program before the cursor is built. The selection-argument array stays empty
        // because binding happens there instead.
        return database.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(new ProgramWrapper(sqliteQuery));
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null);
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    /**
     * This gives the same result as query(String): the SQL runs with no bind arguments.
     */
    public Cursor rawQuery(String sql) {
        return query(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public void close() {
        database.close();
    }
}
