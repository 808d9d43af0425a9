package unnamed;

/** The owner of a DelegatingResultHandler: a ChainedOwner or a GatedOwner. */
public abstract class OwnerBase {
}
