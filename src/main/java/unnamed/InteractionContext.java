package unnamed;

/** The interaction context a ConfigHolder's Config keeps. */
public final class InteractionContext {
}
