package unnamed;

/** The scope the navigation host composes a destination's content in. */
public final class Payload {
    public static final Payload INSTANCE = new Payload();

    private Payload() {
    }
}
