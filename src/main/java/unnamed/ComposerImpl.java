package unnamed;

/** One of the code's names for the composer (see Mv); the one composer is ComposeComposer. */
public abstract class ComposerImpl extends Mv {
}
