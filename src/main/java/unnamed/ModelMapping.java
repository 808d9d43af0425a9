package unnamed;

/** What AutofillHolder.build makes. */
public final class ModelMapping {
}
