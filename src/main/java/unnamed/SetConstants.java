package unnamed;

/** Sizes of the small sets. */
public final class SetConstants {
    public static final int singleSize = 1;

    private SetConstants() {
    }
}
