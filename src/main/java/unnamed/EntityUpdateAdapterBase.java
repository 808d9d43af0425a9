/*
 * Runs an update or delete for one entity or for many. acquire takes the shared statement, the
 * subclass's bind fills it from each entity, update runs it, and release returns it in a finally
 * block even when bind or update throws.
 */
package unnamed;

/** Updates or deletes entity rows with a shared statement that bind fills from each entity. */
public abstract class EntityUpdateAdapterBase extends SharedStatement {
    public EntityUpdateAdapterBase(StatementDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    public final int handle(Object entity) {
        SqliteStatementWrapper statement = acquire();
        try {
            bind(statement, entity);
            return statement.update();
        } finally {
            release(statement);
        }
    }

    public final int handleMultiple(Iterable<?> entities) {
        SqliteStatementWrapper statement = acquire();
        int changed = 0;
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                // Sums the counts each update returns, so entities giving 1, 0 and 2 return 3; a
                // throw midway returns no count.
                changed += statement.update();
            }
        } finally {
            release(statement);
        }
        return changed;
    }
}
