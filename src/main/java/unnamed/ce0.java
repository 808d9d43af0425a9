package unnamed;

/** A Json configuration being built; c and g are two of its flags (no caller shows which). */
public final class ce0 {
    public boolean c;
    public boolean g;
}
