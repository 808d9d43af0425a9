/*
 * Wraps a compiled SQLite statement: insert returns the new row id, or -1 on failure, and update
 * returns the number of rows changed.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends ProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    public final long insert() {
        return this.statement.executeInsert();
    }

    public final int update() {
        return this.statement.executeUpdateDelete();
    }
}
