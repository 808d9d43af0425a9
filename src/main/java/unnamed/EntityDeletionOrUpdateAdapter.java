package unnamed;

/** The entity update/delete adapter under its short names: c is createQuery, e is bind. */
public abstract class EntityDeletionOrUpdateAdapter extends EntityDeletionAdapter {
    public EntityDeletionOrUpdateAdapter(StatementDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(BindableStatement statement, Object entity);

    @Override
    public final String createQuery() {
        return c();
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        e(statement, entity);
    }
}
