package unnamed;

/** One of the code's names for the composer (see Mv); the one composer is ComposeComposer. */
public abstract class UiComposer extends ComposerImpl {
    /** True while the current group is composed for the first time. */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to the current one. */
    public int compoundKeyHash;

    public final int getCompositeKeyHash() { return compoundKeyHash; }
}
