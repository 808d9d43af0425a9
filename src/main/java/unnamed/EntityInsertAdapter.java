package unnamed;

/** Inserts entity rows with a shared statement that bind fills from each entity. */
public abstract class EntityInsertAdapter extends SharedStatement {
    public EntityInsertAdapter(StatementDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    public final void insert(Object entity) {
        insertAndReturnId(entity);
    }

    public final void insert(Iterable<?> entities) {
        SqliteStatementWrapper statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.insert();
            }
        } finally {
            release(statement);
        }
    }

    /** Returns the new row id, or -1 if the insert failed. */
    public final long insertAndReturnId(Object entity) {
        SqliteStatementWrapper statement = acquire();
        try {
            bind(statement, entity);
            return statement.insert();
        } finally {
            release(statement);
        }
    }
}
