/*
 * The one fill style, shared through INSTANCE, since the private constructor allows no other.
 */
package unnamed;

/**
 * Fills the shape.
 */
public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}
