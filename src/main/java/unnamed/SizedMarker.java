package unnamed;

/** Marks a SizedLambda. */
public interface SizedMarker {
}
