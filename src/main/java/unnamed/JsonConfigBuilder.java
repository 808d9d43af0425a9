package unnamed;

/** A Json configuration being built; c and g are two of its flags (no caller shows which). */
public final class JsonConfigBuilder {
    public boolean c;
    public boolean g;
}
