package unnamed;

/** One of the code's names for the type of the composer's empty-slot marker (ComposerKt.Empty). */
public interface EmptyValue {
}
