package unnamed;

/** An adapter whose shared statement deletes entity rows (handle, handleMultiple). */
public abstract class EntityDeletionAdapter extends EntityUpdateAdapterBase {
    public EntityDeletionAdapter(StatementDatabase database) {
        super(database);
    }
}
