package unnamed;

/** What AutofillHolder.build is given to build a ModelMapping from. */
public final class Configurator {
}
