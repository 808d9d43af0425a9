package unnamed;

/** A Json configuration being built: c ignores unknown keys, g coerces input values. */
public final class ce0 {
    public boolean c;
    public boolean g;
}
