package unnamed;

/**
 * Adds only the SizedMarker type; the int goes unchanged to Logger3.
 */
public final class SizedLambda extends Logger3 implements SizedMarker {
    public SizedLambda(int i) {
        super(i);
    }
}
