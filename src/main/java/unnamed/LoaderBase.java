package unnamed;

/**
 * A loader of one source, fixed at construction.
 */
public abstract class LoaderBase {
    public final LoaderSource source;

    public LoaderBase(LoaderSource source) {
        this.source = source;
    }
}
