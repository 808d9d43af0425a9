package unnamed;

/** The callback a FontLoaderImpl is built with. Nothing in the tree calls a member of it. */
public interface LoaderCallback {
}
