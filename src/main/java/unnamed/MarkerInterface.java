package unnamed;

/** The type of the composer's empty-slot marker, under the code's names for it. */
public interface MarkerInterface extends EmptyValue, Empty {
}
