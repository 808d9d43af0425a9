package unnamed;

/** An adapter whose shared statement deletes entity rows (handle, handleMultiple). */
public abstract class EntityDeletionAdapter extends EntityUpdateAdapterBase {
    public EntityDeletionAdapter(KY0 database) {
        super(database);
    }
}
