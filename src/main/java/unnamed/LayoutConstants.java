package unnamed;

/**
 * Base sizes of the layout, in dp.
 */
public final class LayoutConstants {
    public static final float BASE_SIZE = 0.0f;

    private LayoutConstants() {
    }
}
