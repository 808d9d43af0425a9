package unnamed;

/** Hands each result on to the next callback after its handler's delegate. */
public final class ChainedOwner extends OwnerBase {
    public ResultCallback next;
}
