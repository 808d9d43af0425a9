package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement shared by the callers of a DAO method: acquire hands out the cached
 * statement, or a new one while another caller holds it; release gives it back.
 */
public abstract class SharedStatement {
    public final StatementDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SqliteStatementWrapper statement;

    public SharedStatement(StatementDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqliteStatementWrapper acquire() {
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    /** Called after each run of the statement: gives it back and tells the database of the write. */
    public void release(SqliteStatementWrapper used) {
        database.onWritten(createQuery());
        if (used == statement) {
            lock.set(false);
        }
    }
}
