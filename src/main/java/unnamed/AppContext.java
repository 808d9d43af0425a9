package unnamed;

/** The context a ConfigHolder's Config keeps. */
public final class AppContext {
}
